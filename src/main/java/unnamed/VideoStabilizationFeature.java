/*
 * Feature that carries a camera stabilization mode and reports itself as VIDEO_STABILIZATION.
 * isSupported decides by the mode's ordinal. Ordinals 0 and 1 are always supported, ordinal 2
 * depends on isStabilizationSupported, ordinal 3 depends on isPreviewStabilizationSupported, and
 * any other ordinal throws NoWhenBranchMatchedException. DEFAULT is StabilizationMode.OFF.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.camera.core.impl.stabilization.StabilizationMode;

public final class VideoStabilizationFeature extends Feature2 {

    public static final StabilizationMode DEFAULT;

    public final StabilizationMode mode;

    public final FeatureKind type;

    static {
        new Companion(null);
        DEFAULT = StabilizationMode.OFF;
    }

    public VideoStabilizationFeature(StabilizationMode mode) {
        this.mode = mode;
        this.type = FeatureKind.VIDEO_STABILIZATION;
    }

    @Override // unnamed.Feature2
    public final FeatureKind getKind() {
        return this.type;
    }

    @Override // unnamed.Feature2
    public final boolean isSupported(CameraCapabilities capabilities, SessionInfo session) {
        // The check uses the enum's position rather than its constant, so a change to the order of
        // StabilizationMode's constants would change which modes are supported.
        int ordinal = this.mode.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            return true;
        }
        if (ordinal == 2) {
            return capabilities.isStabilizationSupported();
        }
        if (ordinal == 3) {
            return capabilities.isPreviewStabilizationSupported();
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final String toString() {
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ')';
    }


    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
