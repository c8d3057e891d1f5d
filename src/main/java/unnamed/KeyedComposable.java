/*
 * Function2 that renders CallElapsedTime for the stored key when it is called with a composer and
 * an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyedComposable implements Function2 {
    public final long key;

    public KeyedComposable(long key, int i) {
        super();
        this.key = key;
    }

    @Override
    public Object invoke(Object object1, Object object2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object1;
        ((Integer) object2).getClass();
        int flags = CommonUtils.updateChangedFlags(1);
        PostCallEventContentKt.CallElapsedTime(this.key, composer, flags);
        return Unit.INSTANCE;
    }
}
