package unnamed;

/**
 * Holds the enabled flag plus optional dismiss and result callbacks; the no-argument form leaves
 * both callbacks null.
 */
public final class ActionConfig {
    public final boolean enabled;

    public final ed4<n97> onDismiss;

    public final vd4<Object, ? super ResultContext, zfb> onResult;

    public ActionConfig(boolean enabled, ed4<n97> dismiss, vd4<Object, ? super ResultContext, zfb> result) {
        this.enabled = enabled;
        this.onDismiss = dismiss;
        this.onResult = result;
    }

    /**
     * Mask constructor: bit 1 forces enabled to false, bits 2 and 4 null the dismiss and result
     * callbacks.
     */
    public ActionConfig(boolean z, ed4 function0, vd4 function2, int i, cu2 nothing) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? null : function0, (i & 4) != 0 ? null : function2);
    }

    public ActionConfig() {
        this(false, null, null, 7, null);
    }
}
