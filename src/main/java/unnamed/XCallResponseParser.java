/*
 * Turns an xcall response string into an Either. Left holds a SessionResult.BadResponse with a
 * reason, and Right holds the data element or null. The "result" field must equal "OK", ignoring
 * case. A missing or JSON-null "data" gives Right(null), a string "data" is parsed again as JSON,
 * and any other element is returned as is. Any exception during parsing becomes a BadResponse that
 * carries the exception's message.
 */
package unnamed;

import java.util.Objects;
import kotlin.Result;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonNull;
import arrow.core.Either;

public final class XCallResponseParser {
    public static final XCallResponseParser instance = new XCallResponseParser();

    public static Either<SessionResult, JsonElement> parseXCallResponse(String json) {
        Objects.requireNonNull(json);
        try {
            // A top-level value that is not an object throws here and is caught below.
            JsonObject asJsonObject = JsonParser.parseString(json).getAsJsonObject();
            JsonElement jsonElement = asJsonObject.get("result");
            // getAsString can throw for non-primitive values; the catch turns that into a
            // BadResponse.
            String asString = jsonElement != null ? jsonElement.getAsString() : null;
            if (asString == null) {
                return new Either.Left(new SessionResult.BadResponse("no 'result' field in xcall response"));
            }
            // For example "ok" passes, while "ERROR" gives the reason "xcall result is 'ERROR'".
            if (!asString.equalsIgnoreCase("OK")) {
                return new Either.Left(new SessionResult.BadResponse("xcall result is '" + asString + "'"));
            }
            JsonElement jsonElement2 = asJsonObject.get("data");
            if (jsonElement2 == null) {
                return new Either.Right(null);
            }
            if (jsonElement2 instanceof JsonNull) {
                return new Either.Right(null);
            }
            // "data" may carry its JSON payload encoded as a string
            if (jsonElement2 instanceof JsonPrimitive) {
                JsonElement jsonElementParse2 = JsonParser.parseString(jsonElement2.getAsString());
                // A string holding an object or array is accepted; a primitive such as 42 or a
                // plain word gives "xcall data is not valid JSON: 42".
                if (!(jsonElementParse2 instanceof JsonObject) && !(jsonElementParse2 instanceof JsonArray)) {
                    return new Either.Left(new SessionResult.BadResponse("xcall data is not valid JSON: " + jsonElement2.getAsString()));
                }
                jsonElement2 = jsonElementParse2;
            }
            return new Either.Right(jsonElement2);
        } catch (Throwable e) {
            Object failure = new Result.Failure(e);
            // The caught exception is recovered from the Failure, so the reason reads "cannot
            // decode xcall response: " followed by its message, or "null" when it has none.
            Throwable error = (failure instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) failure).exception : null);
            return error != null ? new Either.Left(new SessionResult.BadResponse("cannot decode xcall response: " + error.getMessage())) : (Either) failure;
        }
    }
}
