/*
 * Dynamic-range capability source that reports only DynamicRange.SDR and supplies no
 * DynamicRangeProfiles object. The static initializer builds registry, a DynamicRangesCompat
 * around a fresh instance, and the one-element set every query returns.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Preconditions;
import androidx.camera.core.DynamicRange;

public final class DynamicRangeCapabilities2 implements DynamicRangesCompat.ProfilesImpl {
    public static final Companion Companion;
    public static final DynamicRangesCompat registry;
    public static final Set<DynamicRange> supportedRanges;

    @Override
    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        return null;
    }

    @Override
    public final Set<DynamicRange> getSupportedRanges() {
        return supportedRanges;
    }

    static {
        Companion = new Companion(null);
        registry = new DynamicRangesCompat(new DynamicRangeCapabilities2());
        supportedRanges = SetsKt.setOf(DynamicRange.SDR);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    // Only the standard dynamic range is supported.
    @Override
    public final Set<DynamicRange> querySupportedRanges(DynamicRange range) {
        // A null range fails here with NullPointerException; any range other than SDR makes
        // checkArgument throw IllegalArgumentException with the range in its message. Otherwise
        // the shared set is returned, not a new one.
        range.getClass();
        boolean supported = Intrinsics.areEqual(DynamicRange.SDR, range);
        Preconditions.checkArgument(supported, ("DynamicRange is not supported: " + range));
        return supportedRanges;
    }
}
