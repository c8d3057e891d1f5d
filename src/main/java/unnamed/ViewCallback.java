/*
 * Serves two callbacks for a SemanticsOwnerHolder, picked by kind. Kind 0 forwards an
 * AccessibilityEvent to the parent of the owner's view and returns whether the parent accepted it.
 * Any other kind observes snapshot reads again for an ObservedScope.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewCallback implements Function1 {
    public final int kind;
    public final SemanticsOwnerHolder owner;

    public ViewCallback(SemanticsOwnerHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        SemanticsOwnerHolder owner = this.owner;
        switch (kind) {
            case 0:
                {
                    AccessibilityEvent event = (AccessibilityEvent) value;
                    View view = owner.view;
                    return view.getParent().requestSendAccessibilityEvent(view, event);
                }
            default:
                {
                    ObservedScope scope = (ObservedScope) value;
                    SemanticsLock lock = SemanticsOwnerHolder.STATE_LOCK;
                    // Only a scope still contained in its registry is observed again. The owner's
                    // changeCallback is the change handler, and an ObserverBlock of kind 4 is the
                    // block whose reads are tracked.
                    if (scope.registry.contains(scope)) {
                        SnapshotObserverHolder snapshotObserver = owner.view.getSnapshotObserver();
                        ViewCallback callback = owner.changeCallback;
                        ObserverBlock block = new ObserverBlock(4, scope, owner);
                        snapshotObserver.observer.observeReads(scope, callback, block);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
