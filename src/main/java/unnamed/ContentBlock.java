/*
 * Holds three values and a flags int so ContentBlockKt.Content can be invoked again later as a
 * two-argument function given a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBlock implements Function2 {
    public final boolean animated;
    public final long duration;
    public final Modifier content;
    public final int changed;

    public ContentBlock(boolean z, long j, Modifier content, int changed) {
        this.animated = z;
        this.duration = j;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int argument is ignored; the stored flags get their lowest bit set before going
        // through updateChangedFlags.
        ContentBlockKt.Content(this.animated, this.duration, this.content, composer, Preconditions.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
