package unnamed;

/**
 * The call failed for a reason that is neither an HTTP status nor I/O, such as a missing body.
 */
public final class UnexpectedErrorInfo extends ApiError2 {
    public final Throwable error;

    public UnexpectedErrorInfo(Throwable error) {
        super(null);
        this.error = error;
    }

    @Override
    public String toString() {
        return "UnexpectedErrorInfo(error=" + error + ")";
    }
}
