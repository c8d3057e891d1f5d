/*
 * Value holder for an open-camera attempt, made of a cameraState and an errorCode that may each be
 * null, with field-by-field equals, a hashCode and a toString listing both fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OpenCameraResult {
    public final androidx.camera.camera2.pipe.compat.b cameraState;
    public final ErrorCode errorCode;

    // Default-arguments constructor: bits 0 and 1 of mask leave the matching argument null
    public OpenCameraResult(androidx.camera.camera2.pipe.compat.b cameraState, ErrorCode errorCode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cameraState, (mask & 2) != 0 ? null : errorCode, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenCameraResult)) {
            return false;
        }
        OpenCameraResult result = (OpenCameraResult) other;
        if (!Intrinsics.areEqual(cameraState, result.cameraState)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorCode, result.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        androidx.camera.camera2.pipe.compat.b cameraState = this.cameraState;
        int hash = (cameraState == null ? 0 : cameraState.hashCode()) * 31;
        ErrorCode errorCode = this.errorCode;
        // Uses errorCode.code, not errorCode.hashCode(); for example a null cameraState and code 5
        // give 0 * 31 + 5 = 5.
        return hash + (errorCode != null ? Integer.hashCode(errorCode.code) : 0);
    }

    @Override
    public final String toString() {
        return "OpenCameraResult(cameraState=" + cameraState + ", errorCode=" + errorCode + ")";
    }

    /**
     * Stores both values as given, nulls included.
     */
    public OpenCameraResult(androidx.camera.camera2.pipe.compat.b cameraState, ErrorCode errorCode, DefaultConstructorMarker marker) {
        this.cameraState = cameraState;
        this.errorCode = errorCode;
    }
}
