package unnamed;

public final class LimitedFlow implements t14 {
    public final t14 upstream;
    public final int limit;

    public LimitedFlow(t14 upstream, int limit) {
        this.upstream = upstream;
        this.limit = limit;
    }

    @Override
    public final Object collect(u14 collector, vg2 continuation) {
        // Each collect starts with a fresh LimitState, so separate collections never share a
        // count.
        LimitState limitState = new LimitState();

        DropFlowCollector<Object> dropFlowCollector = new DropFlowCollector<>(limitState, limit, collector);
        Object result = upstream.collect(dropFlowCollector, continuation);

        // A suspension marker is passed straight back; any other upstream result is replaced by
        // zfb.a.
        if (result == aj2.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return zfb.a;
        }
    }
}
