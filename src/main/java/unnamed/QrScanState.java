package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The QR scan screen's state: whether the camera may run, the code of the QR sign-in that a scan
 * started (null until one did), and a loading flag. Equality covers all three fields.
 */
public final class QrScanState {
    public final boolean cameraPermissionGranted;
    public final String pendingLogin;
    public final boolean isLoading;

    public QrScanState(boolean cameraPermissionGranted, String pendingLogin, boolean isLoading) {
        this.cameraPermissionGranted = cameraPermissionGranted;
        this.pendingLogin = pendingLogin;
        this.isLoading = isLoading;
    }

    /**
     * Mask bit 1 substitutes false for cameraPermissionGranted, bit 2 null for pendingLogin and
     * bit 4 false for isLoading.
     */
    public QrScanState(boolean cameraPermissionGranted, String pendingLogin, boolean isLoading, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : cameraPermissionGranted, (mask & 2) != 0 ? null : pendingLogin, (mask & 4) != 0 ? false : isLoading);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QrScanState)) return false;
        QrScanState state = (QrScanState) other;
        return this.cameraPermissionGranted == state.cameraPermissionGranted
                && Intrinsics.areEqual(this.pendingLogin, state.pendingLogin) && this.isLoading == state.isLoading;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.cameraPermissionGranted) * 31;
        result = (result + (this.pendingLogin == null ? 0 : this.pendingLogin.hashCode())) * 31;
        return result + Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return "QrScanState(cameraPermissionGranted=" + this.cameraPermissionGranted + ", pendingLogin=" + this.pendingLogin
                + ", isLoading=" + this.isLoading + ")";
    }
}
