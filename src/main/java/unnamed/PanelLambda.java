/*
 * Adds up to two labelled actions to a qp9 receiver when enabled: the title action always, plus
 * one chosen by the sheet state held in state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

public final class PanelLambda implements Function1 {
    public final boolean enabled;
    public final pz9 state;
    public final String title;
    public final String subtitle;
    public final String label;
    public final Function0 action;
    public final CoroutineScope scope;
    @Override
    public final Object invoke(Object obj) {
        qp9 receiver = (qp9) obj;
        pz9 sheetState = this.state;
        // When disabled, nothing is set on the receiver.
        if (this.enabled) {
            p2 p2Var = new p2(this.title, new jf0(4, this.action));
            KProperty<Object>[] properties = op9.a;
            receiver.d(wo9.v, p2Var);
            // If the sheet is currently PartiallyExpanded, the subtitle entry goes under wo9.t;
            // otherwise the label entry under wo9.u is added only when e.e().c(PartiallyExpanded)
            // holds, so both never appear together.
            if (((rz9) ((u7a) sheetState.e.g).getValue()) == rz9.PartiallyExpanded) {
                receiver.d(wo9.t, new p2(this.subtitle, new lu(sheetState, this.scope, sheetState, 18)));
            } else if (sheetState.e.e().c(rz9.PartiallyExpanded)) {
                receiver.d(wo9.u, new p2(this.label, new uv3(25, sheetState, this.scope)));
            }
        }
        return Unit.INSTANCE;
    }
    public PanelLambda(boolean z, pz9 state, String str, String str2, String str3, Function0 function0, CoroutineScope scope) {
        this.enabled = z;
        this.state = state;
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
        this.action = function0;
        this.scope = scope;
    }
}
