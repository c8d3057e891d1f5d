/*
 * Models the content part of an HTTP Archive entry for Gson, where each field is written under the
 * JSON key named in its annotation. Values come in one of three ways: through the full
 * six-argument constructor, from a recorded HttpTransaction's response, or from the shared EMPTY
 * instance. The nullable arguments are defaulted through a bitmask constructor. Equality, hashing
 * and toString cover all six fields.
 */
package unnamed;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class HarContent {
    public static final Companion Companion = new Companion(null);
    /**
     * Mask 48 sets bits 16 and 32, so encoding and comment are null while size is 0, compression
     * is 0, mimeType is text/plain and text is empty.
     */
    public static final HarContent EMPTY = new HarContent(0L, 0, "text/plain", "", null, null, 48, null);
    /**
     * Every field is nullable except in practice mimeType, which none of the constructors here
     * defaults to null.
     */
    @SerializedName("comment")
    private final String comment;
    @SerializedName("compression")
    private final Integer compression;
    @SerializedName("size")
    private final Long contentSize;
    @SerializedName("encoding")
    private final String encoding;
    @SerializedName("mimeType")
    private final String mimeType;
    @SerializedName("text")
    private final String text;

    public HarContent(HttpTransaction httpTransaction) {
        // Mask 50 is 2 + 16 + 32, so compression, encoding and comment become null. Size comes
        // from the response payload size and text from the response body. A response with no
        // content type is recorded as application/octet-stream.
        this(httpTransaction.getResponsePayloadSize(), null, mimeTypeOrDefault(httpTransaction.getResponseContentType()), httpTransaction.getResponseBody(), null, null, 50, null);
    }

    public HarContent(Long l, Integer num, String str, String str2, String str3, String str4) {
        this.contentSize = l;
        this.compression = num;
        this.mimeType = str;
        this.text = str2;
        this.encoding = str3;
        this.comment = str4;
    }

    public HarContent(Long l, Integer num, String str, String str2, String str3, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit replaces one argument with null: 1 the size, 2 compression, 8 text, 16
        // encoding and 32 comment. No bit touches mimeType, so it is always taken as given.
        this((i & 1) != 0 ? null : l, (i & 2) != 0 ? null : num, str, (i & 8) != 0 ? null : str2, (i & 16) != 0 ? null : str3, (i & 32) != 0 ? null : str4);
    }

    // Falls back to a generic binary type when the response has no content type.
    private static String mimeTypeOrDefault(String responseContentType) {
        return responseContentType == null ? "application/octet-stream" : responseContentType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HarContent) {
                HarContent harContent = (HarContent) obj;
                // Fields are compared with null-safe equality, so two contents with null text and
                // otherwise equal fields compare equal.
                return Intrinsics.areEqual(this.contentSize, harContent.contentSize) && Intrinsics.areEqual(this.compression, harContent.compression) && Intrinsics.areEqual(this.mimeType, harContent.mimeType) && Intrinsics.areEqual(this.text, harContent.text) && Intrinsics.areEqual(this.encoding, harContent.encoding) && Intrinsics.areEqual(this.comment, harContent.comment);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain, in which a null field contributes 0. The mimeType
        // step goes through HashUtils.hash, which receives the running total, 31 and the string.
        Long l = this.contentSize;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        Integer num = this.compression;
        int e = HashUtils.hash((hashCode + (num == null ? 0 : num.hashCode())) * 31, 31, this.mimeType);
        String str = this.text;
        int hashCode2 = (e + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.encoding;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.comment;
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Long l = this.contentSize;
        Integer num = this.compression;
        String str = this.mimeType;
        String str2 = this.text;
        String str3 = this.encoding;
        String str4 = this.comment;
        // The text begins with "Content(" rather than the class name.
        StringBuilder sb = new StringBuilder("Content(size=");
        sb.append(l);
        sb.append(", compression=");
        sb.append(num);
        sb.append(", mimeType=");
        sb.append(str).append(", text=").append(str2).append(", encoding=");
        return sb.append(str3).append(", comment=").append(str4).append(")").toString();
    }

    /**
     * Has no members, and its constructor only receives the marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
