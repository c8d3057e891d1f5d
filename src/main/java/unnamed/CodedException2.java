/*
 * Error that carries a message and a numeric code, and overrides DefaultError's accessors to
 * return its own stored copies.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class CodedException2 extends DefaultError {
    private final ErrorMessage message;
    private final int code;

    public CodedException2(ErrorMessage errorMessage, int code) {
        super(errorMessage, code);
        errorMessage.getClass();
        this.message = errorMessage;
        this.code = code;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public ErrorMessage getMessage() {
        return this.message;
    }

    /**
     * Kotlin default-argument constructor. When mask has the 2 bit set, the code argument is
     * ignored and 0 is used, so mask 2 with code 7 gives code 0.
     */
    public CodedException2(ErrorMessage errorMessage, int code, int mask, DefaultConstructorMarker marker) {
        this(errorMessage, (mask & 2) != 0 ? 0 : code);
    }
}
