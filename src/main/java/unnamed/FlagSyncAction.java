/*
 * Acts as a one-argument callback that writes a value derived from its argument into target,
 * except while flag holds true, and returns Unit. kind picks how the argument is read: 0 and 1
 * both take value() from a TextLayoutResult, and every other kind writes the Boolean argument as
 * is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagSyncAction implements Function1 {

    public final int kind;

    public final MutableOrderState flag;

    public final MutableOrderState target;

    public FlagSyncAction(MutableOrderState flag, MutableOrderState target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TextLayoutResult finalResult = (TextLayoutResult) obj;
                // A null argument throws NullPointerException here, before flag is read or target
                // is touched.
                finalResult.getClass();
                // flag must hold a Boolean. It is read again on every call, so a change to flag
                // takes effect on the next invocation.
                if (!((Boolean) this.flag.getValue()).booleanValue()) {
                    this.target.setValue(finalResult.value());
                }
                return Unit.INSTANCE;
            case 1:
                TextLayoutResult tr = (TextLayoutResult) obj;
                tr.getClass();
                if (!((Boolean) this.flag.getValue()).booleanValue()) {
                    this.target.setValue(tr.value());
                }
                return Unit.INSTANCE;
            default:
                Boolean value = (Boolean) obj;
                value.getClass();
                if (!((Boolean) this.flag.getValue()).booleanValue()) {
                    this.target.setValue(value);
                }
                return Unit.INSTANCE;
        }
    }
}
