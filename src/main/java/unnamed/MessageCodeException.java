/*
 * Error type that carries an ErrorMessage and an integer code, passes both to DefaultError and
 * returns them through its own getters.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class MessageCodeException extends DefaultError {
    private final ErrorMessage message;
    private final int code;

    public MessageCodeException(ErrorMessage errorMessage, int code, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument bridge: bit 2 of mask means code was omitted, so a mask of 2
        // gives code 0 whatever value was passed.
        this(errorMessage, (mask & 2) != 0 ? 0 : code);
    }

    public MessageCodeException(ErrorMessage message, int code) {
        super(message, code);
        this.message = message;
        this.code = code;
    }

    @Override // unnamed.DefaultError
    public int getCode() {
        return this.code;
    }

    @Override // unnamed.DefaultError
    public ErrorMessage getMessage() {
        return this.message;
    }
}
