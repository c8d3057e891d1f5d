package unnamed;

/**
 * Asynchronous source. fetchRange takes an offset and a limit, the other fetch calls take only a
 * continuation, and the current state is exposed as a holder.
 */
public interface SuspendableSource {
    Object fetchRange(final int offset, final int limit, final ContinuationImpl2 continuation);
    Object load(final ContinuationImpl2 continuation);
    Object refresh(final ContinuationImpl2 continuation);
    StateFlowHolder getState();
    void release();
}
