package unnamed;

@hs2(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 163, m = "lastOrNull", v = 1)
public final class LastOrNullContinuation<T> extends xg2 {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public LastOrNullContinuation(vg2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so the re-entered dxd.N treats this call as a resumption, not
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return dxd.N(null, this);
    }
}
