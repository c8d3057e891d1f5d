/*
 * Throws IllegalArgumentException with the given message, so fail never returns normally.
 */
package unnamed;

public final class Preconditions2 {
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
