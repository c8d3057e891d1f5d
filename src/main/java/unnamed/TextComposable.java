/*
 * Two composable lambdas share this class, and which constructor ran decides between them. Kind 0
 * draws ReactionsComponents.ReactionIcon for resId and value. Kind 1 draws the string resource
 * resId as body-styled text, passing value to TextComponents.Text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final int kind;
    public final int resId;
    public final long value;

    /**
     * The third argument only tells this overload apart; it is not stored, and kind is fixed at 0.
     */
    public TextComposable(int resId, long value, int marker) {
        this.kind = 0;
        this.resId = resId;
        this.value = value;
    }

    public TextComposable(int resId, long value) {
        this.kind = 1;
        this.resId = resId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlag) {
        int k = this.kind;
        int id = this.resId;
        switch (k) {
            case 0:
                androidx.compose.runtime.a a = (androidx.compose.runtime.a) composer;
                ((Integer) changedFlag).getClass();
                // The incoming flag is only type-checked, and ReactionIcon gets
                // updateChangedFlags(1) instead.
                int n = Preconditions.updateChangedFlags(1);
                ReactionsComponents.ReactionIcon(id, this.value, a, n);
                return Unit.INSTANCE;

            default:
                androidx.compose.runtime.a a2 = (androidx.compose.runtime.a) composer;
                int flags = (Integer) changedFlag;
                // Example: flags 2 gives flags&3 == 2, so p receives 0 and false; flags 3 passes 1
                // and true.
                if (a2.p(1 & flags, (flags & 3) != 2)) {
                    ComposeMarker marker = androidx.compose.runtime.b.a_4;
                    String text = EnumEntriesFactory.stringResource(a2, id);
                    TextStyles.Companion.getClass();
                    TextStyleSpec style = TextStyleValues.bodyStyle;
                    TextComponents.Text(text, null, this.value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, a2, 0, 0, 131066);
                } else {
                    a2.B();
                }
                return Unit.INSTANCE;
        }
    }
}
