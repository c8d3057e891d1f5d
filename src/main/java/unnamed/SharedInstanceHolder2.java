/*
 * Holds one SharedInstance in a volatile static field, so a write is seen by other threads.
 */
package unnamed;

public abstract class SharedInstanceHolder2 {
    public static volatile SharedInstance sharedInstance;
}
