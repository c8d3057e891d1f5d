/*
 * Adapts a Kotlin no-argument callback to a cancel() method, guarded by a state object created
 * with 0. Once that state has moved off 0, any later cancel() call returns without running the
 * callback again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelableAction implements m31 {
    public final Function0<Unit> cancelAction;
    public final zt state;

    public CancelableAction(Function0<Unit> cancelAction) {
        this.cancelAction = cancelAction;
        this.state = new zt(0);
    }

    @Override
    public final void cancel() {
        // cancelAction runs only when compareAndSet(0, 1) succeeds. The state starts at 0.
        if (this.state.compareAndSet(0, 1)) {
            this.cancelAction.invoke();
        }
    }
}
