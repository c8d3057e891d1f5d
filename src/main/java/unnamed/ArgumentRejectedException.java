/*
 * An IllegalArgumentException subtype whose constructor throws NullPointerException on a null
 * message.
 */
package unnamed;

public final class ArgumentRejectedException extends IllegalArgumentException {
    public ArgumentRejectedException(String value) {
        super(value);
        value.getClass();
    }
}
