/*
 * Stores the arguments of one ChatItemLayouts.MessageSelectionRow call and replays them each time
 * it is invoked with a composer, so the row can be drawn again with the same inputs. The int
 * second argument is unboxed and then ignored. The changed flags come from fq2.c0 applied to a
 * fixed constant, not from the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BooleanComposableInvoker implements Function2 {
    public final boolean date;
    public final boolean selected;
    public final boolean value;
    public final ji6 config;
    public final boolean visible;
    public final Function0 flag;
    public final Function3 state;

    public BooleanComposableInvoker(boolean z, boolean z2, boolean z3, ji6 config, boolean z4, Function0 function0, Function3 composableContent, int i) {
        this.date = z;
        this.selected = z2;
        this.value = z3;
        this.config = config;
        this.visible = z4;
        this.flag = function0;
        this.state = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to the composer; any other type throws ClassCastException
        // before the row is drawn.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = fq2.c0(1572865);
        ChatItemLayouts.MessageSelectionRow(this.date, this.selected, this.value, this.config, this.visible, this.flag, this.state, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
