/*
 * Compose callback that holds the arguments for one poll option icon. Each call ignores the
 * incoming change value and forwards the stored index, alpha, content and two flag words to
 * PollTabKt.PollOptionIcon, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
    public final int index;
    public final float alpha;
    public final Function0 content;
    public final int flags;
    public final int mask;

    public RenderLambda(int index, float alpha, Function0 content, int flags, int mask) {
        this.index = index;
        this.alpha = alpha;
        this.content = content;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object p1, Object i) {
        androidx.compose.runtime.a renderer$iv = (androidx.compose.runtime.a) p1;
        @SuppressWarnings("unused") int $changed = ((Integer) i).intValue();
        // Bit 0 is forced on in the stored flags before they go through ComposeFlags.update, so
        // the result comes from the captured flags alone and not from the caller's value.
        int mask = ComposeFlags.update(this.flags | 1);
        PollTabKt.PollOptionIcon(this.index, this.alpha, this.content, renderer$iv, mask, this.mask);
        return Unit.INSTANCE;
    }
}
