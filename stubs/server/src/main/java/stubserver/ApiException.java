package stubserver;

// Stand-in for the backend's error replies: an HTTP status with a JSON body {status, code, message, extra}.

import com.google.gson.JsonObject;

final class ApiException extends RuntimeException {
    final int status;
    final String code;
    final JsonObject extra;

    ApiException(int status, String code, String message) {
        this(status, code, message, null);
    }

    ApiException(int status, String code, String message, JsonObject extra) {
        super(message);
        this.status = status;
        this.code = code;
        this.extra = extra;
    }

    JsonObject body() {
        JsonObject o = Json.obj("status", "error", "code", code, "message", getMessage());
        if (extra != null) o.add("extra", extra);
        return o;
    }

    static ApiException badRequest(String code, String message) {
        return new ApiException(400, code, message);
    }

    static ApiException forbidden(String code, String message) {
        return new ApiException(403, code, message);
    }

    static ApiException notFound(String what) {
        return new ApiException(404, "not_found", what + " not found");
    }
}
