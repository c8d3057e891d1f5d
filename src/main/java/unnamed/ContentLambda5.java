/*
 * Keeps an index, a content callback and the caller's change flags so PollOptionsFooter can be
 * called again. invoke takes the composer from its first argument and ignores the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes PollOptionsFooter.
public final class ContentLambda5 implements Function2 {
    public final int index;
    public final Function0 content;
    public final int changed;

    public ContentLambda5(int index, Function0 content, int changed) {
        this.index = index;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object;
        // Bit 0 is set on the stored flags before updateChangedFlags, so a stored value of 0 goes
        // in as 1.
        int c = ComposerUtils.updateChangedFlags(this.changed | 1);
        PollTabKt.PollOptionsFooter(this.index, this.content, composer, c);
        return Unit.INSTANCE;
    }
}
