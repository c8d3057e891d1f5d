/*
 * Adapts a Listener to a no-argument Kotlin function chosen by kind. A kind of 0 calls onComplete,
 * and every other value, negative ones included, calls onCancel; both paths return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenerCallback implements Function0 {
    public final int kind;
    public final Listener listener;

    public ListenerCallback(Listener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.listener.onComplete();
                return Unit.INSTANCE;
            }
            default:
                this.listener.onCancel();
                return Unit.INSTANCE;
        }
    }
}
