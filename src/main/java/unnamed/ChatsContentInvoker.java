/*
 * Holds every argument of one LazyListLayouts.LazyList call and replays that call when invoked
 * with a composer, returning Unit. The fields match LazyList's parameters by position rather than
 * by name: style holds a ScrollListState, state a ContentPadding, shape a FlingSpec and colors an
 * OverscrollSpec. The second invoke argument is cast to Integer and its value is never read, so a
 * null or non-Integer value throws before LazyList runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatsContentInvoker implements Function2 {
    public final Modifier modifier;
    public final ScrollListState style;
    public final ContentPadding state;
    public final boolean checked;
    public final boolean enabled;
    public final FlingSpec shape;
    public final boolean isLoading;
    public final OverscrollSpec colors;
    public final Alignment.HorizontalAlignment horizontalAlignment;
    public final Arrangements.Vertical verticalArrangement;
    public final Alignment.VerticalAlignment verticalAlignment;
    public final Arrangements.Horizontal horizontalArrangement;
    public final Function1 onClick;
    /**
     * changedFlags and changedFlags2 are the two flag words LazyList received; the replay needs
     * both because LazyList takes more parameters than one int can hold slots for.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * defaultFlags is passed back to LazyList exactly as stored, with no update.
     */
    public final int defaultFlags;

    public ChatsContentInvoker(final Modifier modifier, final ScrollListState style, final ContentPadding state, final boolean checked, final boolean enabled, final FlingSpec shape, final boolean isLoading, final OverscrollSpec colors, final Alignment.HorizontalAlignment horizontalAlignment, final Arrangements.Vertical verticalArrangement, final Alignment.VerticalAlignment verticalAlignment, final Arrangements.Horizontal horizontalArrangement, final Function1 onClick, final int changedFlags, final int changedFlags2, final int defaultFlags) {
        this.modifier = modifier;
        this.style = style;
        this.state = state;
        this.checked = checked;
        this.enabled = enabled;
        this.shape = shape;
        this.isLoading = isLoading;
        this.colors = colors;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o;
        ((Integer)o2).getClass();
        // Bit 0 is forced on in the first word before ComposeFlags.updateChanged. The second word
        // goes through updateChanged without that bit, so only the first word carries it.
        final int updatedChanged = ComposeFlags.updateChanged(this.changedFlags | 0x1);
        final int updatedChanged2 = ComposeFlags.updateChanged(this.changedFlags2);
        LazyListLayouts.LazyList(this.modifier, this.style, this.state, this.checked, this.enabled, this.shape, this.isLoading, this.colors, this.horizontalAlignment, this.verticalArrangement, this.verticalAlignment, this.horizontalArrangement, this.onClick, composer, updatedChanged, updatedChanged2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
