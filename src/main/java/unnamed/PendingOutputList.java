/*
 * List of configured outputs, each tying a stream id to a DeferrableSurface and a g01 graph, with
 * every list access guarded by one lock. e records an entry, and c calls a() on a given surface
 * once for each matching entry. a() walks all entries, passes each stream id with null to the
 * graph's g0, calls a() on the surface and then clears the list.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PendingOutputList implements m15 {
    public final Object lock = new Object();
    /**
     * Duplicates are allowed, so a surface recorded twice is handled twice by both c and a().
     */
    public final ArrayList outputs = new ArrayList();

    public static final class ConfiguredOutput {
        public final DeferrableSurface deferrableSurface;
        public final g01 graph;
        public final int streamId;

        public ConfiguredOutput(int streamId, DeferrableSurface deferrableSurface, g01 graph, DefaultConstructorMarker marker) {
            // A null surface or graph is rejected before any field is assigned.
            deferrableSurface.getClass();
            graph.getClass();
            this.streamId = streamId;
            this.deferrableSurface = deferrableSurface;
            this.graph = graph;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ConfiguredOutput) {
                    ConfiguredOutput configuredOutput = (ConfiguredOutput) obj;
                    if (this.streamId != configuredOutput.streamId || !this.deferrableSurface.equals(configuredOutput.deferrableSurface) || !this.graph.equals(configuredOutput.graph)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the fields as ((streamId hash * 31 + surface hash) * 31) + graph hash, over
            // the same three fields that equals compares.
            return this.graph.hashCode() + ((this.deferrableSurface.hashCode() + (Integer.hashCode(this.streamId) * 31)) * 31);
        }

        @Override
        public final String toString() {
            return "ConfiguredOutput(streamId=" + dga.a(this.streamId) + ", deferrableSurface=" + this.deferrableSurface + ", graph=" + this.graph + ")";
        }
    }

    @Override
    public final void a() {
        synchronized (this.lock) {
            ArrayList arrayList = this.outputs;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ConfiguredOutput configuredOutput = (ConfiguredOutput) arrayList.get(i);
                // Each entry's graph is called before its surface, and the list is emptied only
                // after every entry has been processed.
                configuredOutput.graph.g0(configuredOutput.streamId, null);
                configuredOutput.deferrableSurface.a();
            }
            this.outputs.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void c(DeferrableSurface deferrableSurface) {
        synchronized (this.lock) {
            ArrayList arrayList = this.outputs;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ConfiguredOutput configuredOutput = (ConfiguredOutput) arrayList.get(i);
                configuredOutput.getClass();
                // Entries stay in the list; an unmatched surface causes no call, and two matching
                // entries call a() twice.
                if (configuredOutput.deferrableSurface.equals(deferrableSurface)) {
                    deferrableSurface.a();
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void e(int i, DeferrableSurface deferrableSurface, g01 graph) {
        // Arguments are null-checked before the lock is taken, so a rejected call adds nothing.
        deferrableSurface.getClass();
        graph.getClass();
        synchronized (this.lock) {
            this.outputs.add(new ConfiguredOutput(i, deferrableSurface, graph, null));
        }
    }
}
