/*
 * Cancels an active subscription held in shared state: on dispose, a Started value is wrapped as
 * Cancelled, passed to the optional callback, and the state is then cleared.
 */
package unnamed;

public final class SubscriptionDisposable3 implements Disposable2 {
    public final MutableOrderState state;
    public final DisposeCallback callback;

    public SubscriptionDisposable3(MutableOrderState mutableOrderState, DisposeCallback disposeCallback) {
        this.state = mutableOrderState;
        this.callback = disposeCallback;
    }

    @Override // unnamed.Disposable2
    public final void dispose() {
        SubscriptionValue.Started started = (SubscriptionValue.Started) this.state.getValue();
        // Empty state means nothing is running, so a repeated dispose does nothing.
        if (started != null) {
            SubscriptionValue.Cancelled cancelled = new SubscriptionValue.Cancelled(started);
            DisposeCallback disposeCallback = this.callback;
            if (disposeCallback != null) {
                disposeCallback.emit(cancelled);
            }
            // The state is cleared after the callback runs, so the callback still sees the
            // subscription as started.
            this.state.setValue(null);
        }
    }
}
