package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Maps failed server calls to DefaultError. An HTTP error body that is a JSON object gives its
 * message (see ApiErrorException.getErrorMessage) and the status code, as the sign-in, unique-name
 * or current-password refusal or two-step request that its codes name, or the unknown e-mail of a
 * password recovery that its code names; anything else gives the
 * unknown error, or the no-internet, timeout or SSL message for I/O errors.
 */
public class BaseErrorMapper extends ResultMapper<ApiError2, DefaultError> {

    public BaseErrorMapper(Gson gson) {
        super(DefaultError::new, gson);
    }

    @Override
    public DefaultError map(int code, JsonObject json) {
        ApiErrorException body = new ApiErrorException(code, json);
        String text = body.getErrorMessage();
        ErrorMessage message = text.trim().isEmpty() ? ErrorMessage.Defaults.unknown : new PlainErrorMessage(text);
        // The refusals that the sign-in, unique-name and password screens tell apart by the body's codes.
        if (body.getTwoStepVerify()) return new TwoStepRequired(message, code);
        if (body.getWrongCredentials()) return new AuthError.InvalidCredentials(message, code);
        if (body.getCaptchaRequired()) return new AuthError.CaptchaRequired(message, code);
        if (body.getAccountBlocked()) return new AuthError.Blocked(message, code);
        if (body.getTooManyRequests()) return new AuthError.TooManyAttempts(message, code);
        if (body.getUniqueNameAlreadyTaken()) return new UniqueNameTakenException(message, code);
        if (body.getUniqueNameInvalid()) return new MessageCodeException(message, code);
        if (body.getUniqueNameAlreadyChanged()) return new ChangeNotAllowedException(message, code);
        if (body.getCurrentPasswordIsWrong()) return new SpecialError(message, code);
        if (new JsonPrimitive("user_not_found").equals(json.get("code"))) return new CodedException(message, code);
        return new DefaultError(message, code);
    }
}
