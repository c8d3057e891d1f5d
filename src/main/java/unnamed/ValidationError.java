/*
 * An application error that carries one integer code.
 */
package unnamed;

public final class ValidationError extends AppError {
    public final int code;

    public ValidationError(int code) {
        this.code = code;
    }
}
