/*
 * Assembles lists of camera session output configurations, gated on the device's API level and its
 * session configuration query version. The two static lists are built lazily by ConfigSupplier on
 * first use and reused afterwards.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigFactory {
    public static final LazyValue configsApi35 = LazyKt.lazy(new ConfigSupplier(25));
    public static final LazyValue configsApi36 = LazyKt.lazy(new ConfigSupplier(26));

    public static ArrayList buildPreviewAndJpegConfigs(OutputSpec.Size preview, OutputSpec.Size jpeg) {
        ArrayList arrayList = new ArrayList<>();
        PermutationMatcher permutationMatcher = new PermutationMatcher();
        OutputSpec.Builder builder = OutputSpec.DEFAULT_BUILDER;
        OutputSpec.Format priv = OutputSpec.Format.PRIV;
        permutationMatcher.addItem(OutputSpec.Builder.create(builder, priv, preview));
        // getBestPermutation receives the JPEG output, the result list and the matcher. The
        // matcher it returns then gets a PRIV preview and a JPEG_R output before being appended.
        PermutationMatcher next = PermutationMatchers.getBestPermutation(permutationMatcher, OutputSpec.Builder.create(builder, OutputSpec.Format.JPEG, jpeg), arrayList, permutationMatcher);
        next.addItem(OutputSpec.Builder.create(builder, priv, preview));
        next.addItem(OutputSpec.Builder.create(builder, OutputSpec.Format.JPEG_R, jpeg));
        arrayList.add(next);
        return arrayList;
    }

    public static ArrayList buildSessionConfigs(Source source, SessionMode sessionMode) {
        ArrayList arrayList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 35) {
            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.INFO_SESSION_CONFIGURATION_QUERY_VERSION;
            Object version = source.get(key);
            // A device on SDK 35 or later that reports no query version fails here.
            if (version == null) {
                Intrinsics.throwIllegalState("Required value was null.");
                return null;
            }
            int intValue = ((Number) version).intValue();
            // Example: query version 36 with PREVIEW adds only the API 35 list, ON adds only the
            // API 36 list, and any other mode adds both. Below SDK 35 the list stays empty.
            if (intValue >= 35 && sessionMode != SessionMode.ON) {
                arrayList.addAll((Collection) (List) configsApi35.getValue());
            }
            if (intValue >= 36 && sessionMode != SessionMode.PREVIEW) {
                arrayList.addAll((Collection) (List) configsApi36.getValue());
                return arrayList;
            }
        }
        return arrayList;
    }
}
