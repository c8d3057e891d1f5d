/*
 * Error type that carries an ErrorMessage and an int code, stores both and also hands them to
 * DefaultError.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class UniqueNameTakenException extends DefaultError {

    private final ErrorMessage message;
    private final int code;

    public UniqueNameTakenException(ErrorMessage message, int code, int mask, DefaultConstructorMarker marker) {
        // If the bit with value 2 is set in mask, the code argument is ignored and 0 is used; for
        // example, mask 2 with code 409 gives code 0.
        this(message, (mask & 2) != 0 ? 0 : code);
    }

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public ErrorMessage getMessage() {
        return this.message;
    }

    public UniqueNameTakenException(ErrorMessage message, int code) {
        super(message, code);
        this.message = message;
        this.code = code;
    }
}
