/*
 * Joins Set and Collection with rh5 and adds no members of its own.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ExtendedSet<E> extends Set<E>, Collection<E>, rh5 {
}
