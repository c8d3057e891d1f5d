package unnamed;

/**
 * Why a call to the server failed: an HTTP error status (HttpErrorInfo), an I/O failure
 * (NetworkErrorInfo) or anything else (UnexpectedErrorInfo). EitherCall and EitherCallback make
 * them; the error mappers turn them into messages.
 */
public abstract class ApiError2 {
    public ApiError2(Object marker) {
    }
}
