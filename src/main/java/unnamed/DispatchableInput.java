/*
 * Lets an input cancel itself through the InputDispatcher it was added to, and raises an
 * IllegalStateException when none is set. An unhandled input is cancelled on the dispatcher, and
 * then the dispatcher is flushed. If work is still pending and this input is the queue's pending
 * entry at index -1, the queue finishes that entry and returns to Idle. handled is reset to false
 * at the end.
 */
package unnamed;

public abstract class DispatchableInput {
    public InputDispatcher dispatcher;
    public boolean handled;

    public final void cancel() {
        InputDispatcher inputDispatcher = this.dispatcher;
        if (inputDispatcher != null) {
            if (!this.handled) {
                inputDispatcher.cancelInput(this, null);
            }
            inputDispatcher.flush();
            if (inputDispatcher.hasPending()) {
                DispatchQueue dispatchQueue = inputDispatcher.queue;
                InputCallback callback = inputDispatcher.callback;
                // Only the pending input waiting at index -1 is finished here
                if (equals(dispatchQueue.pending) && -1 == dispatchQueue.pendingIndex) {
                    PendingEvent event = dispatchQueue.pendingEvent;
                    if (event == null) {
                        event = dispatchQueue.obtain(-1);
                    }
                    // The pending slots are cleared before the event completes or the callback
                    // action runs, so that code already sees an empty queue.
                    dispatchQueue.pendingEvent = null;
                    dispatchQueue.pendingIndex = 0;
                    dispatchQueue.pending = null;
                    if (event == null) {
                        if (callback != null) {
                            Runnable runnable = ((ActionCallback) ((CallbackHolder) callback).target).action;
                            if (runnable != null) {
                                runnable.run();
                            }
                        }
                    } else {
                        SwipeState.Idle idle = SwipeState.Idle.INSTANCE;
                        event.complete();
                    }
                    dispatchQueue.state.setValue(SwipeState.Idle.INSTANCE);
                }
            }
            this.handled = false;
            return;
        }
        InlineClassHelper.throwIllegalStateException("This input is not added to any dispatcher.");
    }

    public void onCancelChanged(boolean value) {
    }
}
