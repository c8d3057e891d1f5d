/*
 * Base for work requests and their builders, pairing a UUID, a WorkSpec and a tag set. A builder
 * starts with a random id, a WorkSpec for the given worker class and that class name as its first
 * tag; setBackoffPolicy adjusts the spec. build creates the request through the subclass, checks
 * the expedited limits, fills or trims the trace tag, then gives the builder a fresh id and spec
 * copy for its next build.
 */
package unnamed;

import androidx.work.ListenableWorker;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import androidx.work.BackoffPolicy;
import androidx.work.impl.model.WorkSpec;

public abstract class WorkRequestBase {

    public static final Companion Companion = new Companion(null);
    public final UUID id;
    public final WorkSpec workSpec;
    public final Set<String> tags;

    public WorkRequestBase(UUID id, WorkSpec workSpec, Set<String> tags) {
        // getClass acts as a null check, so a null id, spec or tag set fails before any field is
        // assigned.
        id.getClass();
        workSpec.getClass();
        tags.getClass();
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public static abstract class WorkRequestBuilder<B extends WorkRequestBuilder<B, ?>, W extends WorkRequestBase> {
        public UUID id;
        public WorkSpec workSpec;
        public boolean backoffCriteriaSet;
        public final Set<String> tags;

        public WorkRequestBuilder(Class<? extends ListenableWorker> klass) {
            klass.getClass();
            UUID uuidRandomUUID = UUID.randomUUID();
            uuidRandomUUID.getClass();
            this.id = uuidRandomUUID;
            String string = id.toString();
            String className = klass.getName();
            this.workSpec = new WorkSpec(Objects.requireNonNull(string), className);
            String[] names = {klass.getName()};
            // LinkedHashSet keeps insertion order, so the worker class name stays first among the
            // tags.
            LinkedHashSet<String> linkedHashSet1 = new LinkedHashSet<>(MapsKt.mapCapacity(1));
            linkedHashSet1.add(names[0]);
            this.tags = linkedHashSet1;
        }

        /**
         * Always sets linear backoff with a 10000 ms delay, since coerceIn between 10000 and
         * 18000000 leaves 10000 unchanged; backoffCriteriaSet records that this was called.
         */
        public final WorkRequestBuilder setBackoffPolicy() {
            BackoffPolicy policy = BackoffPolicy.LINEAR;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            timeUnit.getClass();
            this.backoffCriteriaSet = true;
            WorkSpec workSpec = this.workSpec;
            workSpec.backoffPolicy = policy;
            WorkSpec.Companion companion = WorkSpec.Companion;
            workSpec.backoffDelayDuration = RangesKt.coerceIn(10000L, 10000L, 18000000L);
            return self();
        }

        public abstract ConcreteWorkRequest buildInternal();

        public final W build() {
            // The request is created before the checks below, so an invalid expedited setup throws
            // after buildInternal has run, and nothing is returned.
            W w = (W) buildInternal();
            Constraints constraints = this.workSpec.constraints;
            boolean z = false;
            // Any content URI trigger or any of the flags e, c or d rules the constraints out for
            // expedited work.
            if (!((Collection) constraints.contentUriTriggers).isEmpty() || constraints.e || constraints.c || constraints.d) {
                z = true;
            }
            WorkSpec workSpec = this.workSpec;
            if (workSpec.expedited) {
                if (z) {
                    Intrinsics.throwIllegalState("Expedited jobs only support network and storage constraints");
                    return null;
                }
                if (workSpec.initialDelay > 0L) {
                    Intrinsics.throwIllegalState("Expedited jobs cannot be delayed");
                    return null;
                }
            }
            String str = workSpec.traceTag;
            if (str == null) {
                // Derive the trace tag from the simple name of the worker class
                Companion companion = WorkRequestBase.Companion;
                String workerClassName = workSpec.workerClassName;
                companion.getClass();
                // Example: a worker class named a.b.SyncWorker gives the trace tag SyncWorker; a
                // name without dots is used whole.
                List strList = StringsKt.split(workerClassName, new String[]{"."}, false, 0);
                String simpleName = strList.size() == 1 ? (String) strList.get(0) : (String) CollectionsKt.last(strList);
                // Trace tags are capped at 127 characters, whether derived here or set by the
                // caller.
                workSpec.traceTag = simpleName.length() > 127 ? StringsKt.take(simpleName, 127) : simpleName;
            } else if (str.length() > 127) {
                this.workSpec.traceTag = StringsKt.take(str, 127);
            }
            // A fresh id and a WorkSpec copy under it let the same builder produce another request
            // without reusing the returned request's id.
            UUID uuidRandomUUID = UUID.randomUUID();
            uuidRandomUUID.getClass();
            this.id = uuidRandomUUID;
            String string3 = id.toString();
            WorkSpec other = this.workSpec;
            this.workSpec = new WorkSpec(Objects.requireNonNull(string3), other);
            return w;
        }

        public abstract ConcreteWorkRequest.Builder self();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
