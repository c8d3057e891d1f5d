/*
 * Wraps a camera2 DynamicRangeProfiles and turns its long profile constants into ec3 values
 * through the fc3.a lookup map. a() converts the supported profiles, c(range) first maps the range
 * back to a profile and then converts that profile's capture request constraints, and b() hands
 * back the wrapped object. Constants missing from the map are dropped.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.EmptySet;

public final class DynamicRangeCapabilities implements hc3.b {

    public final DynamicRangeProfiles profiles;

    public DynamicRangeCapabilities(DynamicRangeProfiles dynamicRangeProfiles) {
        this.profiles = dynamicRangeProfiles;
    }

    /**
     * Keeps the input's iteration order; for example, three profiles of which one is absent from
     * fc3.a give an unmodifiable two-element set.
     */
    public static Set convertProfiles(Set set) {
        if (set.isEmpty()) {
            return EmptySet.INSTANCE;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Number number : (Set<Number>) set) {
            long longValue = number.longValue();
            ec3 range = (ec3) fc3.a.get(longValue);
            // The warning is logged only when t16.i() returns true, but the unknown profile is
            // skipped either way.
            if (range == null && t16.i()) {
                Log.w("CXCP", "Dynamic range profile cannot be converted to a DynamicRange object: " + longValue);
            }
            if (range != null) {
                linkedHashSet.add(range);
            }
        }
        return Collections.unmodifiableSet(linkedHashSet);
    }

    @Override
    public final Set<ec3> a() {
        Set<Long> supportedProfiles = this.profiles.getSupportedProfiles();
        return convertProfiles(supportedProfiles);
    }

    @Override
    public final DynamicRangeProfiles b() {
        return this.profiles;
    }

    @Override
    public final Set<ec3> c(ec3 range) {
        LinkedHashMap linkedHashMap = fc3.a;
        Long profile = fc3.a(range, this.profiles);
        // With no matching profile, ux6.z receives the range and a message prefix; if that call
        // returns, c() yields null rather than an empty set.
        if (profile == null) {
            ux6.z(range, "DynamicRange is not supported: ");
            return null;
        }
        Set<Long> profileCaptureRequestConstraints = this.profiles.getProfileCaptureRequestConstraints(profile);
        return convertProfiles(profileCaptureRequestConstraints);
    }
}
