/*
 * Error value that pairs an ErrorMessage with an integer code, and the code defaults to 0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class DefaultError {
    private final ErrorMessage message;
    private final int code;

    public DefaultError(ErrorMessage message, int code) {
        this.message = message;
        this.code = code;
    }

    public DefaultError(ErrorMessage message) {
        this(message, 0);
    }

    public int getCode() {
        return this.code;
    }

    public ErrorMessage getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        // Only the message appears in the text, not the code.
        return "DefaultError(message=" + getMessage() + ")";
    }

    /**
     * This is a Kotlin default-arguments constructor. When bit 2 of mask is set, the code is
     * treated as omitted and becomes 0, so mask 2 with code 7 gives 0. With mask 0 the code stays
     * 7.
     */
    public DefaultError(ErrorMessage message, int code, int mask, DefaultConstructorMarker marker) {
        this(message, (mask & 2) != 0 ? 0 : code);
    }
}
