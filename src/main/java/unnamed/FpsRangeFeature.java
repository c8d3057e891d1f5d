/*
 * Describes a frame-rate range feature with fixed min and max values, and reports its feature type
 * as `FPS_RANGE`.
 */
package unnamed;

import android.util.Range;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FpsRangeFeature extends vm4 {

    public final int minFps;
    public final int maxFps;
    public final xt3 featureType;

    public FpsRangeFeature(int minFps, int maxFps) {
        this.minFps = minFps;
        this.maxFps = maxFps;
        // The type is fixed here, not passed in, so every instance reports `FPS_RANGE` from `a()`.
        featureType = xt3.FPS_RANGE;
    }


    @Override
    public final xt3 a() {
        return featureType;
    }

    @Override
    public final String toString() {
        return  "FpsRangeFeature(" +
                "minFps=" + minFps + ", maxFps=" + maxFps + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }


    }


    public static final Range<Integer> FPS_RANGE_DEFAULT;


    static {
        // The `Companion` is created and discarded; only the static default range is kept.
        new Companion(null);

        // The default range runs from 30 to 30, a single fixed rate.
        FPS_RANGE_DEFAULT = new Range<>(30, 30);
    }
}
