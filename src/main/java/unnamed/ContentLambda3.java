/*
 * Captures the arguments of one ComposableRenderer.render call and, when invoked with a composer
 * and an Integer, calls render again with the same captured values and that composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final long durationMillis;
    public final int flags;
    public final int modifierFlags;
    public final Function0 action;
    public final ln6 state;
    public final int changedFlags;
    public final int index;

    public ContentLambda3(long durationMillis, int flags, int modifierFlags, Function0 action, ln6 state, int changedFlags, int index) {
        this.durationMillis = durationMillis;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
        this.action = action;
        this.state = state;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object prev, Object obj) {
        // The Integer second argument is only cast and null-checked after this composer cast; its
        // value is not used.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) prev;
        ((Integer) obj).getClass();
        // The low bit is forced on before fq2.c0 sees the flags; for example, changedFlags 6
        // becomes 7.
        int updatedFlags = fq2.c0(this.changedFlags | 1);
        ComposableRenderer.render(this.durationMillis, this.flags, this.modifierFlags, this.action, this.state, composer, updatedFlags, this.index);
        return Unit.INSTANCE;
    }
}
