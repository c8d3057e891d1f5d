/*
 * Applies a camera exposure compensation value that must lie within a float range.
 * applyCompensation checks the value against both inclusive bounds and maps the compensation
 * request key to it. On API 34 and up, when OverrideSupport accepts the camera metadata, it also
 * adds override parameters, then hands the map to i0.i. createDefaultRequestOptions passes the
 * same key, plus CONTROL_SETTINGS_OVERRIDE on API 34 and up, to requestOptions.g with
 * i0.a.DEFAULT.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.Range;

import androidx.camera.camera2.impl.i0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ExposureCompensationController implements CompensationProvider {

    public final CameraRef camera;

    public final Range<Float> range;

    public ExposureCompensationController(CameraRef camera, Range<Float> range) {
        // The getClass() calls serve as null checks: a null camera or range throws
        // NullPointerException here.
        camera.getClass();
        range.getClass();
        this.camera = camera;
        this.range = range;
    }

    @Override
    public final fx2<Unit> applyCompensation(float valueToSet, i0 requestOptions) {
        requestOptions.getClass();
        float minimum = getMinimum();
        // Both bounds are inclusive. With range [-2, 2], 2.0 is accepted and 2.5 falls through to
        // the failure.
        if (valueToSet <= getMaximum() && minimum <= valueToSet) {
            Pair[] compensationCompatibleKeys = new Pair[1];
            CaptureRequest.Key key = ExposureCompensationMetadata.compensationKey();
            Float value = valueToSet;
            compensationCompatibleKeys[0] = new Pair<>(key, value);
            // Sized for one entry; a LinkedHashMap keeps insertion order, so the compensation key
            // comes before any override entries.
            LinkedHashMap permittedKeys = new LinkedHashMap<>(MapCapacity.forSize(1));
            MapsKt.putAll(permittedKeys, compensationCompatibleKeys);
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 34) {
                Source.Companion companion = Source.COMPANION;
                Source metadata = this.camera.getMetadata();
                companion.getClass();
                metadata.getClass();
                if (sdk >= 34 && OverrideSupport.isSupported(metadata)) {
                    OverrideParameters.addTo(permittedKeys);
                }
            }
            return i0.i(requestOptions, permittedKeys);
        }
        // Out-of-range values end here, and so does NaN, because it fails both comparisons.
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    @Override
    public final fx2<Unit> createDefaultRequestOptions(i0 requestOptions) {
        requestOptions.getClass();
        CaptureRequest.Key[] arr = new CaptureRequest.Key[1];
        (arr[0] = ExposureCompensationMetadata.compensationKey()).getClass();
        ArrayList requestParametersList = (ArrayList) CollectionsKt.arrayListOf(arr);
        if (Build.VERSION.SDK_INT >= 34) {
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_SETTINGS_OVERRIDE;
            key.getClass();
            requestParametersList.add(key);
        }
        return requestOptions.g(requestParametersList, i0.a.DEFAULT);
    }

    @Override
    public final float getMaximum() {
        // The bound is unboxed as a float; a null bound throws at getClass.
        Comparable upper = this.range.getUpper();
        upper.getClass();
        return ((Number) upper).floatValue();
    }

    @Override
    public final float getMinimum() {
        Comparable lower = this.range.getLower();
        lower.getClass();
        return ((Number) lower).floatValue();
    }
}
