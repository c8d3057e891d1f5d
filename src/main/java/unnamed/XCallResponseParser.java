package unnamed;

import java.util.Objects;

public final class XCallResponseParser {
    public static final XCallResponseParser instance = new XCallResponseParser();

    /**
     * Only a null json throws. Any other problem comes back as a BadResponse failure rather than
     * an exception.
     */
    public static RequestResult parseXCallResponse(String json) {
        Objects.requireNonNull(json);
        try {
            JsonObject asJsonObject = JsonParser.parseString(json).getAsJsonObject();
            JsonElement jsonElement = asJsonObject.get("result");
            // A non-primitive "result" makes getAsString throw, which the catch below turns into a
            // failure.
            String asString = jsonElement != null ? jsonElement.getAsString() : null;
            if (asString == null) {
                return new RequestResult.Failure(new SessionResult.BadResponse("no 'result' field in xcall response"));
            }
            // The comparison ignores case, so "ok" and "Ok" also count as success.
            if (!asString.equalsIgnoreCase("OK")) {
                return new RequestResult.Failure(new SessionResult.BadResponse("xcall result is '" + asString + "'"));
            }
            JsonElement jsonElement2 = asJsonObject.get("data");
            // A missing "data" field and a JSON null both succeed with a null payload.
            if (jsonElement2 == null) {
                return new RequestResult.Success(null);
            }
            if (jsonElement2 instanceof JsonNull) {
                return new RequestResult.Success(null);
            }
            // "data" may carry its JSON payload encoded as a string
            if (jsonElement2 instanceof JsonPrimitive) {
                JsonElement jsonElementParse2 = JsonParser.parseString(jsonElement2.getAsString());
                // A string that parses to a primitive, such as "42", is rejected. Only an object
                // or an array is accepted.
                if (!(jsonElementParse2 instanceof JsonObject) && !(jsonElementParse2 instanceof JsonArray)) {
                    return new RequestResult.Failure(new SessionResult.BadResponse("xcall data is not valid JSON: " + jsonElement2.getAsString()));
                }
                jsonElement2 = jsonElementParse2;
            }
            return new RequestResult.Success(jsonElement2);
        } catch (Throwable e) {
            Object failure = new Result.Failure(e);
            Throwable error = Result.exceptionOrNull(failure);
            // Errors from the outer and the nested parse both end as a BadResponse carrying the
            // exception message.
            return error != null ? new RequestResult.Failure(new SessionResult.BadResponse("cannot decode xcall response: " + error.getMessage())) : (RequestResult) failure;
        }
    }
}
