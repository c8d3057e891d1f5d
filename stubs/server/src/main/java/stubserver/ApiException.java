package stubserver;

// Stand-in for the backend's error replies: an HTTP status with a JSON body {status, code, message, extra}.

import com.google.gson.JsonObject;

final class ApiException extends RuntimeException {
    final int status;
    final String code;
    final JsonObject extra;
    /** Each field's refusal code ("non_field": the request as a whole), where the app's sign-in reads it. */
    JsonObject codes;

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
        if (codes != null) o.add("codes", codes);
        return o;
    }

    static ApiException badRequest(String code, String message) {
        return new ApiException(400, code, message);
    }

    static ApiException refused(String code, String message) {
        ApiException e = badRequest(code, message);
        e.codes = Json.obj("non_field", code);
        return e;
    }

    static ApiException forbidden(String code, String message) {
        return new ApiException(403, code, message);
    }

    static ApiException notFound(String what) {
        return new ApiException(404, "not_found", what + " not found");
    }
}
