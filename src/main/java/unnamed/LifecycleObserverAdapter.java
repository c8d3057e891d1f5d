/*
 * The kind given at construction fixes both how target is cast and which events matter. Kind 0
 * pushes each event's target state into a MutableStateFlow, and kind 1 sets StartTracker.started
 * to true on ON_START and false on ON_STOP while ignoring other events. Any other kind disposes a
 * FlushTask on ON_DESTROY. A target whose type does not fit its kind fails with ClassCastException
 * at the first event.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Forwards lifecycle events to the target selected by kind.
 */
public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.l
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int i = kind;
        Object target = this.target;
        switch (i) {
            // Every event is forwarded here, not just start or stop, so the flow follows each
            // lifecycle transition.
            case 0:
                ((MutableStateFlow) target).setValue(event.getTargetState());
                return;
            case 1:
                StartTracker tracker = (StartTracker) target;
                int state = StartTracker.INITIAL_STATE;
                if (event == Lifecycle.Event.ON_START) {
                    tracker.started = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    tracker.started = false;
                }
                return;
            default:
                FlushTask task = (FlushTask) target;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    task.dispose();
                }
                return;
        }
    }
}
