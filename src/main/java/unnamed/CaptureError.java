/*
 * Immutable value pairing a capture request id with the ImageCaptureException that failed it,
 * exposed through the CaptureRequests.CaptureFailure getters. Equality and hashing are based on
 * both fields.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

public final class CaptureError extends CaptureRequests.CaptureFailure {
    public final ImageCaptureException imageCaptureException;
    public final int requestId;

    public CaptureError(int requestId2, ImageCaptureException imageCaptureException2) {
        this.requestId = requestId2;
        this.imageCaptureException = imageCaptureException2;
    }

    @Override
    public final ImageCaptureException getImageCaptureException() {
        return this.imageCaptureException;
    }

    @Override
    public final int getRequestId() {
        return this.requestId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any CaptureFailure through its getters, so another implementation with
        // the same id and an equal exception counts as equal.
        if (!(obj instanceof CaptureRequests.CaptureFailure)) {
            return false;
        }
        CaptureRequests.CaptureFailure other = (CaptureRequests.CaptureFailure) obj;
        if (this.requestId != other.getRequestId() || !this.imageCaptureException.equals(other.getImageCaptureException())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the id with the 1000003 multiplier, then XORs in the exception's hash; equal id
        // and exception pairs therefore always give equal hashes.
        return ((this.requestId ^ 1000003) * 1000003) ^ this.imageCaptureException.hashCode();
    }

    @Override
    public final String toString() {
        return "CaptureError{requestId=" + this.requestId + ", imageCaptureException=" + this.imageCaptureException + "}";
    }
}
