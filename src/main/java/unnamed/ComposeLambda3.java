/*
 * Stores the arguments of one of two row composables and replays that call when invoked with a
 * composer and an Integer. The constructor that was used fixes kind: 0 leads to
 * ActionRows.ActionRow and 1 leads to SlotRows.SlotRow. Both calls take the shared fields plus two
 * Object slots whose types depend on kind. Each call also receives fq2.c0(flags | 1) as its last
 * argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final int kind;
    public final String text;
    /**
     * Holds a RowAppearance when kind is 0 and the first Function0 action when kind is 1.
     * secondarySlot likewise holds an eza or the second action, and invoke casts both slots to
     * match.
     */
    public final Object primarySlot;
    public final ln6 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final Object secondarySlot;
    public final Function0 onClick;
    public final Function2 secondaryContent;
    public final int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Bit 0 is set on the stored flags before fq2.c0 transforms them, and the result is passed
        // to whichever call runs.
        int changed = fq2.c0(this.flags | 1);
        switch (this.kind) {
            case 0: {
                RowAppearance appearance = (RowAppearance) this.primarySlot;
                eza textStyle = (eza) this.secondarySlot;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                ((Integer) p2).getClass();
                ActionRows.ActionRow(this.text, appearance, this.modifier, this.enabled, this.selected, textStyle,
                        this.onClick, this.secondaryContent, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for kind 1, which only the second constructor sets.
            default: {
                Function0 firstAction = (Function0) this.primarySlot;
                Function0 secondAction = (Function0) this.secondarySlot;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                ((Integer) p2).getClass();
                SlotRows.SlotRow(this.text, this.enabled, this.selected, this.onClick, firstAction, secondAction,
                        this.modifier, this.secondaryContent, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeLambda3(String text, RowAppearance appearance, ln6 modifier, boolean enabled, boolean selected, eza textStyle, Function0 onClick, Function2 secondaryContent, int flags) {
        this.kind = 0;
        this.text = text;
        this.primarySlot = appearance;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.secondarySlot = textStyle;
        this.onClick = onClick;
        this.secondaryContent = secondaryContent;
        this.flags = flags;
    }

    public ComposeLambda3(String text, boolean enabled, boolean selected, Function0 onClick, Function0 firstAction, Function0 secondAction, ln6 modifier, Function2 secondaryContent, int flags) {
        this.kind = 1;
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.primarySlot = firstAction;
        this.secondarySlot = secondAction;
        this.modifier = modifier;
        this.secondaryContent = secondaryContent;
        this.flags = flags;
    }
}
