/*
 * Holds registered observers in a set, so entries equal by equals collapse.
 */
package unnamed;

import java.util.HashSet;

public final class ObserverRegistry {
    public final HashSet<RegisteredObserver> observers = new HashSet<>();
}
