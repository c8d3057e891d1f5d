/*
 * Callback pair for start and stop, each receiving a StateSnapshot; NO_OP is a shared
 * implementation that only rejects a null snapshot with NullPointerException.
 */
package unnamed;

public interface StateListener {
    void onStarted(StateSnapshot state);

    void onStopped(StateSnapshot state);

    public final class NoOpStateListener implements StateListener {
        public static final NoOpStateListener NO_OP = new NoOpStateListener();

        @Override
        public final void onStarted(StateSnapshot state) {
            state.getClass();
        }

        @Override
        public final void onStopped(StateSnapshot state) {
            state.getClass();
        }
    }
}
