package unnamed;

/**
 * Collection goes straight to the wrapped flow. buffered passes this wrapper to zx9.d, so the
 * buffering it returns wraps this object.
 */
public final class SharedFlowWrapper<T> implements SharedFlowSource<T>, t14, BufferedChannelFactory<T> {
    public final SharedFlowSource<T> flow;
    private final CoroutineJob job;

    public SharedFlowWrapper(SharedFlowSource<? extends T> flow, CoroutineJob job) {
        this.flow = (SharedFlowSource<T>) flow;
        this.job = job;
    }

    @Override
    public final t14<T> buffered(oi2 context, int capacity, gl0 onBufferOverflow) {
        return zx9.d(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector2 collector, vg2 continuation) {
        return this.flow.collect(collector, continuation);
    }
}
