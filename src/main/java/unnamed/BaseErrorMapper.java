package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Maps failed server calls to DefaultError. An HTTP error body that is a JSON object gives its
 * message (see ApiErrorException.getErrorMessage) and the status code; anything else gives the
 * unknown error, or the no-internet, timeout or SSL message for I/O errors.
 */
public class BaseErrorMapper extends ResultMapper<ApiError2, DefaultError> {

    public BaseErrorMapper(Gson gson) {
        super(DefaultError::new, gson);
    }

    @Override
    public DefaultError map(int code, JsonObject json) {
        String message = new ApiErrorException(code, json).getErrorMessage();
        if (message.trim().isEmpty()) {
            return new DefaultError(ErrorMessage.Defaults.unknown, code);
        }
        return new DefaultError(new PlainErrorMessage(message), code);
    }
}
