/*
 * A no-argument action whose kind chooses what it does to its ActionTarget: kind 0 reapplies
 * target.payload with target.payloadOptions, and any other kind refreshes target.parent when one
 * is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction2
implements Function0 {
    public final int kind;
    public final ActionTarget target;

    public DeferredAction2(ActionTarget actionTarget, int n) {
        this.kind = n;
        this.target = actionTarget;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ActionTarget target = this.target;
        switch (kind) {
            case 0: {
                ActionPayload payload = target.payload;
                // getClass() throws NullPointerException when payload is null, before applyPayload
                // runs.
                payload.getClass();
                target.applyPayload(payload, target.payloadOptions);
                return Unit.INSTANCE;
            }
            default: {
                ActionTarget parent = target.parent;
                if (parent != null) {
                    parent.refresh();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
