/*
 * Wraps a camera StreamConfigurationMap through its superclass and overrides three lookups so
 * that, while the quirk is present, format 4101 gets null, is left out of the list, or gets 0. The
 * quirk is looked up again on every call.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.PixelJpegRSupportedQuirk;

import java.util.ArrayList;

// Format 4101 is hidden while the PixelJpegRSupportedQuirk is active.
public final class QuirkStreamConfigMap extends androidx.camera.camera2.compat.a {
    public QuirkStreamConfigMap(StreamConfigurationMap streamConfigurationMap) {
        super(streamConfigurationMap);
    }

    public static boolean hasPixelJpegRQuirk() {
        return QuirkRegistry.get().find(PixelJpegRSupportedQuirk.class) != null;
    }

    @Override
    public final Size[] a(int i) {
        if (i == 4101 && hasPixelJpegRQuirk()) {
            return null;
        }
        return super.a(i);
    }

    @Override
    public final Integer[] b() {
        // Example: with the quirk, a super result of {1, 4101, 2} becomes a new array {1, 2};
        // without it the super array is returned unchanged, and null stays null.
        Integer[] numArr = super.b();
        if (!hasPixelJpegRQuirk()) {
            return numArr;
        }
        if (numArr == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (Integer i : numArr) {
            if (i.intValue() != 4101) {
                arrayList.add(i);
            }
        }
        return (Integer[]) arrayList.toArray(new Integer[0]);
    }

    @Override
    public final long c(Size size, int i) {
        // size is null-checked before the format test, so a null size throws NullPointerException
        // for every format.
        size.getClass();
        if (i == 4101 && hasPixelJpegRQuirk()) {
            return 0;
        }
        return super.c(size, i);
    }
}
