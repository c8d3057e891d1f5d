/*
 * Reference-counts each Surface registered here and tells listeners when a surface gains its first
 * use or loses its last. registerSurface increments the count under the lock and returns a
 * SurfaceToken. Closing that token decrements the count, and the entry is removed when it reaches
 * zero. Listeners are copied under the lock and called after it is released. Registering a surface
 * twice and closing both tokens gives counts 1, 2, 1, 0, with onSurfaceAdded fired at the first
 * step and onSurfaceRemoved at the last.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SurfaceUseCounter {
    public static final Companion Companion = new Companion(null);
    /**
     * Static, so token ids come from one sequence shared by every counter instance.
     */
    public static final yt idSequence = wt.b(0);
    public final Object lock = new Object();
    /**
     * Maps each Surface to its number of open tokens; a surface is present only while its count is
     * above zero.
     */
    public final LinkedHashMap useCounts = new LinkedHashMap();
    public final LinkedHashSet listeners = new LinkedHashSet();

    public interface Listener {
        void onSurfaceAdded(Surface surface);

        void onSurfaceRemoved(Surface surface);
    }

    public final class SurfaceToken implements AutoCloseable {
        public final ut closeFlag;
        public final Surface surface;
        public final int useId;

        public SurfaceToken(Surface surface) {
            surface.getClass();
            this.surface = surface;
            SurfaceUseCounter.Companion.getClass();
            this.useId = SurfaceUseCounter.idSequence.b();
            this.closeFlag = wt.a(false);
        }

        @Override
        public final void close() {
            // The body runs only when closeFlag.a() returns true.
            if (this.closeFlag.a()) {
                SurfaceUseCounter surfaceUseCounter = SurfaceUseCounter.this;
                surfaceUseCounter.getClass();
                Surface surface = this.surface;
                List listenersSnapshot = null;
                synchronized (surfaceUseCounter.lock) {
                    Integer num = (Integer) surfaceUseCounter.useCounts.get(surface);
                    // A token whose surface has no entry fails with an IllegalStateException
                    // naming the surface and the token.
                    if (num == null) {
                        throw new IllegalStateException(("Surface " + surface + " (" + this + ") has no use count").toString());
                    }
                    int count = num.intValue() - 1;
                    surfaceUseCounter.useCounts.put(surface, Integer.valueOf(count));
                    if (count == 0) {
                        listenersSnapshot = CollectionsKt.toList(surfaceUseCounter.listeners);
                        surfaceUseCounter.useCounts.remove(surface);
                    }
                    Unit unit = Unit.INSTANCE;
                }
                // Listeners are notified outside the lock
                if (listenersSnapshot != null) {
                    for (Listener listener : (List<Listener>) listenersSnapshot) {
                        listener.onSurfaceRemoved(surface);
                    }
                }
            }
        }

        @Override
        public final String toString() {
            return "SurfaceToken-" + this.useId;
        }
    }

    public final SurfaceToken registerSurface(Surface surface) {
        surface.getClass();
        // An invalid surface is only logged under the CXCP tag; it is still counted and still gets
        // a token.
        if (!surface.isValid()) {
            Log.w("CXCP", "registerSurface: Surface " + surface + " isn't valid!");
        }
        SurfaceToken surfaceToken;
        List listenersSnapshot;
        synchronized (this.lock) {
            surfaceToken = new SurfaceToken(surface);
            Integer num = (Integer) this.useCounts.get(surface);
            int count = (num != null ? num.intValue() : 0) + 1;
            this.useCounts.put(surface, Integer.valueOf(count));
            // Only the change from 0 to 1 takes a listener snapshot, so later registrations of the
            // same surface notify no one.
            listenersSnapshot = count == 1 ? CollectionsKt.toList(this.listeners) : null;
            Unit unit = Unit.INSTANCE;
        }
        // Listeners are notified outside the lock
        if (listenersSnapshot != null) {
            for (Listener listener : (List<Listener>) listenersSnapshot) {
                listener.onSurfaceAdded(surface);
            }
        }
        return surfaceToken;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
