/*
 * Holds an enabled flag plus two optional callbacks: one run on dismiss and one handed a result
 * together with a ResultContext.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionConfig {
    public final boolean enabled;

    public final Function0<n97> onDismiss;

    public final Function2<Object, ? super ResultContext, Unit> onResult;

    public ActionConfig(boolean enabled, Function0<n97> dismiss, Function2<Object, ? super ResultContext, Unit> result) {
        this.enabled = enabled;
        this.onDismiss = dismiss;
        this.onResult = result;
    }

    /**
     * Each set bit in i swaps its argument for a default. Bit 1 gives enabled false, bit 2 gives a
     * null onDismiss and bit 4 gives a null onResult, so mask 7 drops all three, as the
     * no-argument constructor does.
     */
    public ActionConfig(boolean z, Function0 function0, Function2 function2, int i, DefaultConstructorMarker nothing) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? null : function0, (i & 4) != 0 ? null : function2);
    }

    public ActionConfig() {
        this(false, null, null, 7, null);
    }
}
