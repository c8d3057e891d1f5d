/*
 * Immutable pair of a capture frame rate and a temporal layer count, compared and hashed on both
 * fields and printed with an "smta:" prefix.
 */
package unnamed;

public final class CaptureLayerInfo implements gj6.a {
    public final float captureFrameRate;
    public final int temporalLayerCount;

    public CaptureLayerInfo(float captureFrameRate, int temporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.temporalLayerCount = temporalLayerCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || CaptureLayerInfo.class != o.getClass()) {
            return false;
        }
        CaptureLayerInfo captureLayerInfo = (CaptureLayerInfo) o;
        // Rates are compared with ==, so a NaN rate never equals another instance, while 0.0 and
        // -0.0 compare equal.
        return this.captureFrameRate == captureLayerInfo.captureFrameRate && this.temporalLayerCount == captureLayerInfo.temporalLayerCount;
    }

    @Override
    public final int hashCode() {
        // The layer count is added after Logger4.g folds in the rate with 527 and 31.
        return Logger4.g(527, 31, this.captureFrameRate) + this.temporalLayerCount;
    }

    @Override
    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.temporalLayerCount;
    }
}
