/*
 * Captures every argument of an AuthScreen call so Compose can invoke it again as a restartable
 * function that takes the composer and a changed-flags integer. When called, it re-runs AuthScreen
 * with the stored state, the nine callbacks and the modifier, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final AuthState state;
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final Function0 action4;
    public final Function0 action5;
    public final Function0 action6;
    public final Function0 action7;
    public final Function0 action8;
    public final Function0 action9;
    public final Modifier modifier;
    /**
     * Changed-flags bitmask from the original call, reused on every re-invocation.
     */
    public final int changed;

    public ContentWrapper(AuthState state, Function0 action1, Function0 action2, Function0 action3, Function0 action4, Function0 action5, Function0 action6, Function0 action7, Function0 action8, Function0 action9, Modifier modifier, int changed) {
        this.state = state;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer; the second, the Compose changed integer, is only
        // null-checked and otherwise ignored in favour of the stored flags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = this.changed;
        // OR-ing in 1 sets the lowest bit before the flags pass through updateChangedFlags; for
        // instance a stored value of 6 becomes 7 first.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AuthScreenKt.AuthScreen(this.state, this.action1, this.action2, this.action3, this.action4, this.action5, this.action6, this.action7, this.action8, this.action9, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
