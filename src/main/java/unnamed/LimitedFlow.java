package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class LimitedFlow implements Flow {
    public final Flow upstream;
    public final int limit;

    public LimitedFlow(Flow upstream, int limit) {
        this.upstream = upstream;
        this.limit = limit;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each collect starts with a fresh Ref.IntRef, so separate collections never share a
        // count.
        Ref.IntRef limitState = new Ref.IntRef();

        DropFlowCollector<Object> dropFlowCollector = new DropFlowCollector<>(limitState, limit, collector);
        Object result = upstream.collect(dropFlowCollector, continuation);

        // A suspension marker is passed straight back; any other upstream result is replaced by
        // Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
