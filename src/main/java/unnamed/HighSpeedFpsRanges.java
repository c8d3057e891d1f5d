/*
 * Answers which high-speed video frame-rate ranges a camera offers for an output size, reading
 * them from the platform StreamConfigurationMap inside a lazily built compat wrapper.
 * getSizeFpsRanges narrows the per-size list for one or two surfaces of equal size.
 * getHighSpeedFpsRanges turns a lookup failure or a missing map into an empty list. intersectLists
 * keeps the elements common to several lists. The four lazy values are each computed on first use
 * and then cached.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import androidx.camera.camera2.compat.StreamConfigurationMapCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HighSpeedFpsRanges {
    public static final Companion Companion = new Companion(null);
    public final LazyValue lazyCameraInfo;
    public final LazyValue lazyFpsRanges;
    public final LazyValue lazySizes;
    public final LazyValue lazyStreamConfigMap;
    public final Source cameraInfo;
    public static final Range<Integer> FIXED_HIGH_SPEED_RANGE = new Range<>(120, 120);

    public HighSpeedFpsRanges(Source cameraInfo) {
        super();
        this.cameraInfo = cameraInfo;
        this.lazyFpsRanges = LazyKt.lazy(new HighSpeedFpsRangesLambda(this, 0));
        this.lazySizes = LazyKt.lazy(new HighSpeedFpsRangesLambda(this, 1));
        this.lazyStreamConfigMap = LazyKt.lazy(new HighSpeedFpsRangesLambda(this, 2));
        this.lazyCameraInfo = LazyKt.lazy(new HighSpeedFpsRangesLambda(this, 3));
    }

    public final Range<Integer>[] getSizeFpsRanges(List<Size> list) {
        // Accepts only one or two sizes that are all equal, so an empty list, three sizes, or two
        // different sizes such as [1920x1080, 1280x720] return null.
        if (list.size() < 1 || list.size() >= 3 || CollectionsKt.toList(CollectionsKt.toSet((Iterable) list)).size() != 1) {
            return null;
        }

        // An empty range list is mapped to null, so the caller gets the same null as for an
        // unsupported size list.
        List highSpeedFpsRanges = getHighSpeedFpsRanges(list.get(0));
        if (highSpeedFpsRanges.isEmpty()) {
            highSpeedFpsRanges = null;
        }
        if (highSpeedFpsRanges == null) {
            return null;
        }

        if (list.size() == 2) {
            // Two surfaces only allow fixed ranges, where lower and upper bounds match.
            ArrayList fixedRanges = new ArrayList<>();
            for (Object item : (Iterable) highSpeedFpsRanges) {
                Range range = (Range) item;
                if (Intrinsics.areEqual(range.getLower(), range.getUpper())) {
                    fixedRanges.add(item);
                }
            }
            highSpeedFpsRanges = fixedRanges;
        }
        // With two surfaces the filter can leave an empty array when no range has equal bounds;
        // for example [30,120] is dropped while [120,120] stays.
        return (Range[]) ((Collection) highSpeedFpsRanges).toArray(new Range[0]);

    }

    public final List<Range<Integer>> getHighSpeedFpsRanges(Size size) {
        Object object;
        // Any throwable from building the lazy map or querying the size is wrapped in
        // Result.Failure. The cast below turns that into null and then an empty list, as it does
        // for a null platform map.
        try {
            StreamConfigurationMapCompat streamConfigurationMapCompat = (StreamConfigurationMapCompat) this.lazyStreamConfigMap.getValue();
            androidx.camera.camera2.compat.a compatImpl = streamConfigurationMapCompat.c;
            StreamConfigurationMap streamConfigurationMap = compatImpl.a;
            if (streamConfigurationMap != null) {
                object = streamConfigurationMap.getHighSpeedVideoFpsRangesFor(size);
            } else {
                object = null;
            }
        } catch (Throwable th) {
            object = new Result.Failure(th);
        }

        Range[] fpsRanges = (Range[]) (object instanceof Result.Failure ? null : object);
        return fpsRanges != null ? CollectionsKt.toList(ArraysKt.asIterable(fpsRanges)) : EmptyList.INSTANCE;
    }

    public static List intersectLists(List list) {
        if (list.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // Order and duplicates follow the first list, and each later list only removes elements,
        // so [[1,2,3],[3,2,5]] gives [2,3]; an empty input gives an empty list.
        ArrayList intersection = CollectionSets.toArrayList((Collection) CollectionsKt.first(list));
        Iterator it = ((Iterable) CollectionsKt.drop((Iterable) list, 1)).iterator();
        while (it.hasNext()) {
            intersection.retainAll((Collection) it.next());
        }
        return intersection;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
