/*
 * Value object describing a request through its url, method, headers, optional body and extras,
 * with value-based equals, hashCode and toString. Two constructors take a bit mask and substitute
 * defaults for omitted arguments: GET, empty headers, no body and empty extras. The deprecated
 * four-argument constructor goes through the mask constructor with only the extras bit set.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequest {
    public final String url;
    public final String method;
    public final RequestHeaders headers;
    public final RequestPayload body;
    public final ExtrasMap extras;

    // Bits of mask select defaults for method, headers, body and extras
    public NetworkRequest(
            final String url,
            final String method,
            final RequestHeaders headers,
            final RequestPayload body,
            final ExtrasMap extras,
            final int mask,
            final DefaultConstructorMarker defaultConstructorMarker
    ) {
        // For example, mask 0x12 keeps headers and body as given but replaces the method with
        // "GET" and extras with ExtrasMap.EMPTY. Bit 0 is never tested, so url is always taken as
        // passed.
        this(url,
                (mask & 2) != 0 ? "GET" : method,
                (mask & 4) != 0 ? RequestHeaders.EMPTY : headers,
                (mask & 8) != 0 ? null : body,
                (mask & 0x10) != 0 ? ExtrasMap.EMPTY : extras);
    }

    public NetworkRequest(
            final String url,
            final String method,
            final RequestHeaders headers,
            final RequestPayload body,
            final ExtrasMap extras) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.extras = extras;
    }

    public NetworkRequest(
            final String url,
            final String method,
            final RequestHeaders headers,
            final RequestPayload body,
            final int mask,
            final DefaultConstructorMarker defaultConstructorMarker
    ) {
        // Applies the same method, headers and body rules, then hands off to the deprecated
        // constructor, which supplies ExtrasMap.EMPTY for extras.
        this(url,
                (mask & 2) != 0 ? "GET" : method,
                (mask & 4) != 0 ? RequestHeaders.EMPTY : headers,
                (mask & 8) != 0 ? null : body);
    }

    @DeprecatedApi
    public NetworkRequest(final String url, final String method, final RequestHeaders headers, final RequestPayload body) {
        // Mask 16 is bit 0x10, so the null passed for extras is replaced by ExtrasMap.EMPTY and
        // the other arguments are kept.
        this(url, method, headers, body, null, 16, null);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NetworkRequest)) return false;

        final var other = (NetworkRequest) obj;

        // areEqual compares null-safely, so two requests with null bodies are equal as long as the
        // other fields match.
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        if (!Intrinsics.areEqual(this.method, other.method)) return false;
        if (!Intrinsics.areEqual(this.headers, other.headers)) return false;
        if (!Intrinsics.areEqual(this.body, other.body)) return false;
        if (!Intrinsics.areEqual(this.extras, other.extras)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // url, headers and extras are dereferenced here, so hashCode requires them to be non-null.
        int result = HashUtils.hash(this.url.hashCode() * 31, 31, this.method);
        result = Logger4.mixHash(this.headers.values, result, 31);
        final var body = this.body;
        // A null body contributes 0 before the running value is multiplied by 31 again.
        result = (result + (body == null ? 0 : body.hashCode())) * 31;
        return this.extras.values.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "NetworkRequest(url=" + this.url + ", method=" + this.method + ", headers=" +
            this.headers +
            ", body=" +
            this.body +
            ", extras=" +
            this.extras +
            ")";
    }
}
