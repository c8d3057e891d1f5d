/*
 * Lifecycle callback that resumes the stored continuation with Unit when onStart fires, without
 * using the owner it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StartListener implements LifecycleCallbacks {
    public final Continuation continuation;

    public StartListener(final Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(final LifecycleOwnerRef player) {
        int flag = ResultFlags.DEFAULT;
        Unit u = Unit.INSTANCE;
        this.continuation.resumeWith(u);
    }
}
