/*
 * Function that forwards one event to a vua target, with kind choosing the event type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventCallback implements Function1 {
    public final int kind;
    public final vua target;

    public EventCallback(vua target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Reads field a of the n97 argument and passes it to c together with rn9.a.a.
                this.target.c(((n97) obj).a, rn9.a.a);
                return Unit.INSTANCE;
            case 1: {
                wx7 change = (wx7) obj;
                // The converted change reaches e before change.a() is called on it; kind 1 and any
                // other value run these same steps.
                this.target.e(nx7.f(change, false));
                change.a();
                return Unit.INSTANCE;
            }
            default: {
                wx7 change = (wx7) obj;
                this.target.e(nx7.f(change, false));
                change.a();
                return Unit.INSTANCE;
            }
        }
    }
}
