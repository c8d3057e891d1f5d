/*
 * Value object for an HTTP error that carries a status code, a message and a body, with equality,
 * hashing and text built from all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HttpErrorInfo extends ApiError2 {
    public final int code;

    public final String message;
    public final String body;

    public HttpErrorInfo(int i, String message, String body) {
        super(null);
        // A null message or body throws here, before any field is set, so both fields are non-null
        // afterwards.
        message.getClass();
        body.getClass();
        this.code = i;
        this.message = message;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the code, then the message, then the body
        // must match.
        if (this != obj) {
            if (!(obj instanceof HttpErrorInfo)) {
                return false;
            }
            HttpErrorInfo httpError2 = (HttpErrorInfo) obj;
            if (this.code != httpError2.code) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, httpError2.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.body, httpError2.body)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The body's hash is added to a combined hash of code and message, so equal objects give
        // equal hashes.
        return this.body.hashCode()
                + HashUtils.hash(Integer.hashCode(this.code) * 31, 31, this.message);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HttpError(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", body=");
        // Example: code 404, message "Not Found" and an empty body give "HttpError(code=404,
        // message=Not Found, body=)".
        return sb.append(this.body).append(')').toString();
    }
}
