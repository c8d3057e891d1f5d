/*
 * Restart callback for a composable: when invoked with a composer, it calls LabeledAction.render
 * again with the label, click handler, modifier, flags, content and default flags it captured, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContent4 implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int flags;
    public final Function2 content;
    public final int changed;
    public final int defaultFlags;

    public ComposableContent4(String label, Function0 onClick, Modifier modifier, int flags, Function2 content, int changed, int defaultFlags) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArgument;
        // The second argument is ignored; the change bits come from the captured value with bit 1
        // set, passed through Preconditions.updateChangedFlags.
        int changedInvalidate = Preconditions.updateChangedFlags(this.changed | 1);
        LabeledAction.render(this.label, this.onClick, this.modifier, this.flags, this.content, composer, changedInvalidate, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
