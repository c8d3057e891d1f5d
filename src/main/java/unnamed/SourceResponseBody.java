/*
 * Response body whose content type, content length and source are fixed at construction and
 * returned unchanged by the overrides. Nothing is validated, so null values pass straight through.
 */
package unnamed;

public final class SourceResponseBody extends ResponseErrorBody {
    public final long contentLengthValue;
    public final ContentMediaType contentTypeValue;
    public final BufferedInput bodySource;

    public SourceResponseBody(ContentMediaType mediaType, long contentLength, BufferedInput source) {
        this.contentTypeValue = mediaType;
        this.contentLengthValue = contentLength;
        this.bodySource = source;
    }

    @Override
    public final long contentLength() {
        return this.contentLengthValue;
    }

    @Override
    public final ContentMediaType contentType() {
        return this.contentTypeValue;
    }

    @Override
    public final BufferedInput source() {
        return this.bodySource;
    }
}
