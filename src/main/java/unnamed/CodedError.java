/*
 * Holds an ErrorMessage and an integer code, passing both to DefaultError and keeping its own
 * copies for the overridden getters.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class CodedError extends DefaultError {
    private final ErrorMessage message;
    private final int code;

    public CodedError(ErrorMessage errorMessage, int code) {
        // checkMessage runs inside the super call, so a null message throws NullPointerException
        // before DefaultError receives it.
        super(checkMessage(errorMessage), code);
        this.message = errorMessage;
        this.code = code;
    }

    private static ErrorMessage checkMessage(ErrorMessage errorMessage) {
        return Objects.requireNonNull(errorMessage);
    }

    public CodedError(ErrorMessage errorMessage, int code, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of defaults makes the code 0, whatever code was passed.
        this(errorMessage, (defaults & 2) != 0 ? 0 : code);
    }

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public ErrorMessage getMessage() {
        return this.message;
    }
}
