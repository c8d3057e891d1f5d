/*
 * Value object for a failed extension request, holding its metadata, whether an image was
 * captured, the frame number and an int reason. equals, hashCode and toString each cover all four
 * fields, so two failures with equal fields compare equal and hash alike. getFailureDetails
 * returns null at once, without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExtensionRequestFailure implements ExtensionFailure {
    public final t59 requestMetadata;
    public final boolean wasImageCaptured;
    public final long frameNumber;
    public final int reason;

    /**
     * The DefaultConstructorMarker parameter is not used.
     */
    public ExtensionRequestFailure(t59 requestMetadata,
                                   boolean wasImageCaptured,
                                   long frameNumber,
                                   int reason,
                                   DefaultConstructorMarker marker) {
        this.requestMetadata = requestMetadata;
        this.wasImageCaptured = wasImageCaptured;
        this.frameNumber = frameNumber;
        this.reason = reason;
    }

    @Override
    public final int getReason() {
        return this.reason;
    }

    @Override public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ExtensionRequestFailure)) return false;
        final ExtensionRequestFailure o = (ExtensionRequestFailure) other;
        // requestMetadata must be non-null here, or equals throws a NullPointerException.
        if (!this.requestMetadata.equals(o.requestMetadata)) return false;
        if (this.wasImageCaptured != o.wasImageCaptured) return false;
        if (this.frameNumber != o.frameNumber) return false;
        return this.reason == o.reason;
    }

    @Override public int hashCode() {
        // The fields are folded in declaration order, starting from requestMetadata's hash times
        // 31 and passing 31 at each HashUtils.hash step; reason's hash is added last.
        int hash = HashUtils.hash(HashUtils.hash(this.requestMetadata.hashCode() * 31, 31, this.wasImageCaptured), 31, this.frameNumber);
        return Integer.hashCode(this.reason) + hash;
    }

    @Override
    public final boolean isImageCaptured() {
        return this.wasImageCaptured;
    }

    @Override
    public final Object getFailureDetails(Continuation $completion) {
        return null;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExtensionRequestFailure(requestMetadata=");
        sb.append(this.requestMetadata);
        sb.append(", wasImageCaptured=");
        sb.append(this.wasImageCaptured);
        sb.append(", frameNumber=");
        // The frame number is printed through FrameNumberFormat instead of as a raw long.
        sb.append((Object) FrameNumberFormat.format(this.frameNumber));
        sb.append(", reason=");
        return sb.append(this.reason).append(')').toString();
    }
}
