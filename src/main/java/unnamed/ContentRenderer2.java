/*
 * Captures every argument of a layout render call so the call can be replayed: invoking it calls
 * ComposeLayoutKt.RenderLayout again with the stored values, the first invocation argument and
 * recomputed change flags. The second invocation argument is ignored and the result is always
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer2 implements Function2 {
    public final LayoutState layoutState;
    public final Modifier2 modifier;
    public final LayoutPadding padding;
    public final LayoutSpacing spacing;
    public final int offset;
    public final AlignmentSpec.Vertical verticalAlignment;
    public final SnapBehavior snapBehavior;
    public final boolean reverseLayout;
    public final Function1 keyFactory;
    public final LayoutOrientation orientation;
    public final ScrollConnection scrollConnection;
    public final ContextSource contextSource;
    public final Function2 content;
    /**
     * Change flags from the original call; invoke sets bit 0 before passing them through
     * ComposeFlags.updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed to RenderLayout unchanged on each replay.
     */
    public final int defaults;

    /**
     * Stores all fifteen values as given; none is checked.
     */
    public ContentRenderer2(final LayoutState layoutState, final Modifier2 modifier, final LayoutPadding padding,
                                            final LayoutSpacing spacing, final int offset, final AlignmentSpec.Vertical verticalAlignment,
                                            final SnapBehavior snapBehavior, final boolean reverseLayout, final Function1 keyFactory,
                                            final LayoutOrientation orientation, final ScrollConnection scrollConnection, final ContextSource contextSource,
                                            final Function2 content, final int changed, final int defaults) {
        this.layoutState = layoutState;
        this.modifier = modifier;
        this.padding = padding;
        this.spacing = spacing;
        this.offset = offset;
        this.verticalAlignment = verticalAlignment;
        this.snapBehavior = snapBehavior;
        this.reverseLayout = reverseLayout;
        this.keyFactory = keyFactory;
        this.orientation = orientation;
        this.scrollConnection = scrollConnection;
        this.contextSource = contextSource;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Each call reuses the same stored values, so a replay renders with exactly the arguments
     * captured at construction; only the runtime object in the first argument and the recomputed
     * flags can differ between calls.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        final int changedFlags = ComposeFlags.updateChangedFlags(this.changed | 0x1);
        ComposeLayoutKt.RenderLayout(this.layoutState, this.modifier, this.padding, this.spacing, this.offset, this.verticalAlignment, this.snapBehavior, this.reverseLayout, this.keyFactory, this.orientation, this.scrollConnection, this.contextSource, this.content, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
