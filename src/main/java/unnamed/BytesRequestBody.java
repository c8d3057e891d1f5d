/*
 * Wraps a body value and a media type as a request body: contentLength returns the body's l()
 * value, contentType returns the stored media type, and writeTo passes the whole body to the
 * sink's q0.
 */
package unnamed;

import java.io.IOException;

public final class BytesRequestBody extends b59 {

    public final xd6 mediaType;
    public final vn0 body;

    public BytesRequestBody(vn0 body, xd6 mediaType) {
        this.mediaType = mediaType;
        this.body = body;
    }

    @Override
    public final long contentLength() {
        return this.body.l();
    }

    @Override
    public final xd6 contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(ol0 sink) throws IOException {
        // Throws NullPointerException on a null sink before anything is written.
        sink.getClass();
        sink.q0(this.body);
    }
}
