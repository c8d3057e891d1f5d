package unnamed;

public class ApiException2 {
    private final ErrorMessage message;
    private final int code;

    public ApiException2(ErrorMessage message, int code) {
        this.message = message;
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public ErrorMessage getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        // The code is left out of this text.
        return "DefaultError(message=" + getMessage() + ")";
    }

    /**
     * When bit 2 of mask is set, code is ignored and stored as 0; marker is never read.
     */
    public ApiException2(ErrorMessage message, int code, int mask, cu2 marker) {
        this(message, (mask & 2) != 0 ? 0 : code);
    }
}
