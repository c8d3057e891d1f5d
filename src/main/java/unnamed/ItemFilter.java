/*
 * Decides whether a single DebugFlag item is accepted.
 */
package unnamed;

public interface ItemFilter {

    boolean matches(DebugFlag item);

}
