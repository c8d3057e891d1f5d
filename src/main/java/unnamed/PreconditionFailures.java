/*
 * Both helpers always throw: checkArgument raises IllegalArgumentException and checkState raises
 * IllegalStateException, each carrying the given message.
 */
package unnamed;

public final class PreconditionFailures {
    public static final void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String message) {
        throw new IllegalStateException(message);
    }
}
