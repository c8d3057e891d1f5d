/*
 * SharedFlow wrapper that forwards collect and getReplayCache to the wrapped flow. Buffered
 * variants are built through zx9.d with this wrapper as their source.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import java.util.List;

public final class SharedFlowWrapper<T> implements SharedFlow<T>, Flow, BufferedChannelFactory<T> {
    public final SharedFlow<T> flow;
    private final CoroutineJob job;

    public SharedFlowWrapper(SharedFlow<? extends T> flow, CoroutineJob job) {
        // The cast is unchecked and erased at runtime. Values the flow emits are passed on as T
        // without any check.
        this.flow = (SharedFlow<T>) flow;
        this.job = job;
    }

    @Override
    public final Flow<T> buffered(CoroutineContext context, int capacity, gl0 onBufferOverflow) {
        // Passes this wrapper, not the inner flow, as the source, together with the unchanged
        // context, capacity and overflow setting.
        return zx9.d(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector2 collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }

    @Override
    public final List<T> getReplayCache() {
        return this.flow.getReplayCache();
    }
}
