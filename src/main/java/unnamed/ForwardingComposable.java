/*
 * Binds the arguments of one of five composable calls so the call can be replayed later as a
 * (composer, flags) function. Each constructor stores two objects, two booleans and a changed
 * mask, and fixes kind. invoke casts first and second back to the types that kind's target
 * expects, then calls toggleRow, iconView, actionPanel, timestampView or itemRow. The flags passed
 * to invoke are only unboxed; what reaches the target is the stored mask with bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForwardingComposable implements Function2 {
    /**
     * Maps 0 to toggleRow, 1 to iconView, 2 to actionPanel, 3 to timestampView, and any other
     * value to itemRow. Three constructors fix it at 1, 4 or 2; the general constructor takes it
     * from the caller.
     */
    public final int kind;
    /**
     * Typed as Object because its type depends on kind: ToggleItem, IconSource, Function0, Long or
     * RowContent for kinds 0 to 4. second is a UiModifier, except for kinds 2 and 3, where it is a
     * Function0.
     */
    public final Object first;
    public final Object second;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;

    public ForwardingComposable(IconSource first, UiModifier second, boolean firstFlag, boolean secondFlag, int changed) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        int changed = this.changed;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    ToggleItem item = (ToggleItem) first;
                    UiModifier modifier = (UiModifier) second;
                    // Unboxing p2 on the next line throws NullPointerException when it is null;
                    // its value is never used.
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                    ((Integer) p2).getClass();
                    // Bit 0 is forced on before the mask reaches
                    // RuntimeHelpers.updateChangedFlags: a stored mask of 6 goes in as 7, and one
                    // of 7 stays 7.
                    int updatedFlags = RuntimeHelpers.updateChangedFlags(changed | 1);
                    ToggleRows.toggleRow(item, this.firstFlag, secondFlag, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    IconSource icon = (IconSource) first;
                    UiModifier modifier = (UiModifier) second;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                    ((Integer) p2).getClass();
                    int updatedFlags = RuntimeHelpers.updateChangedFlags(changed | 1);
                    InputViews.iconView(icon, modifier, this.firstFlag, secondFlag, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function0 firstAction = (Function0) first;
                    Function0 secondAction = (Function0) second;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                    ((Integer) p2).intValue();
                    int updatedFlags = RuntimeHelpers.updateChangedFlags(changed | 1);
                    ActionPanels.actionPanel(this.firstFlag, secondFlag, firstAction, secondAction, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Long timestamp = (Long) first;
                    Function0 action = (Function0) second;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                    ((Integer) p2).intValue();
                    int updatedFlags = RuntimeHelpers.updateChangedFlags(changed | 1);
                    TimestampViews.timestampView(timestamp, this.firstFlag, secondFlag, action, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    UiModifier modifier = (UiModifier) second;
                    RowContent content = (RowContent) first;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                    ((Integer) p2).getClass();
                    int updatedFlags = RuntimeHelpers.updateChangedFlags(changed | 1);
                    // The argument order differs from the field order: itemRow takes firstFlag,
                    // the modifier, secondFlag and then the row content.
                    ItemRows.itemRow(this.firstFlag, modifier, secondFlag, content, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Works for any kind, but the caller must pair first and second with the types that kind casts
     * to, or invoke throws ClassCastException. Kinds 0 and 3 have no dedicated constructor and are
     * built only through this one.
     */
    public ForwardingComposable(Object first, boolean firstFlag, boolean secondFlag, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = second;
        this.changed = changed;
    }

    public ForwardingComposable(boolean firstFlag, UiModifier second, boolean secondFlag, RowContent first, int changed) {
        kind = 4;
        this.firstFlag = firstFlag;
        this.second = second;
        this.secondFlag = secondFlag;
        this.first = first;
        this.changed = changed;
    }

    public ForwardingComposable(boolean firstFlag, boolean secondFlag, Function0 first, Function0 second, int changed) {
        kind = 2;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }
}
