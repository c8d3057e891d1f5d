package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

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
        supportedRanges = Sets.setOf(DynamicRange.SDR);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    // Only the standard dynamic range is supported.
    @Override
    public final Set<DynamicRange> querySupportedRanges(DynamicRange range) {
        range.getClass();
        boolean supported = Objects2.areEqual(DynamicRange.SDR, range);
        ArgumentChecks.checkArgument(supported, "DynamicRange is not supported: " + range);
        return supportedRanges;
    }
}
