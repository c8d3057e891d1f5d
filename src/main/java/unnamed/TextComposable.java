package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final int kind;
    public final int resId;
    public final long value;

    /**
     * The marker argument is unused. It only selects this constructor, which sets kind 0.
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
                Composer a = (Composer) composer;
                ((Integer) changedFlag).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                ReactionsComponents.ReactionIcon(id, this.value, a, n);
                return Unit.INSTANCE;

            default:
                Composer a2 = (Composer) composer;
                int flags = (Integer) changedFlag;
                // Only the lowest two bits of flags decide the call. With flags 2 the second
                // argument is false, and with flags 3 it is true.
                if (a2.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    String text = StringResources_androidKt.stringResource(id, a2, 0);
                    TextStyles.Companion.getClass();
                    TextStyleSpec style = TextStyleValues.bodyStyle;
                    ComposeInterop.Text(text, null, this.value, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, a2, 0, 0, 131066);
                } else {
                    a2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
