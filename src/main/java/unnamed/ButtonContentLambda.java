/*
 * Holds the eleven arguments of an ImageViewerMenu call so the call can be repeated later through
 * the two-argument Function2 interface. invoke takes the composer from its first argument and
 * ignores the second. It then passes the stored label, four flags, four callbacks, shape and
 * modifier, followed by flags computed fresh on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes ImageViewerMenu with the captured arguments.
public final class ButtonContentLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final boolean hovered;
    public final boolean pressed;
    public final boolean focused;
    public final Function0 onClick;
    public final Function0 onDoubleClick;
    public final Function0 onLongClick;
    public final Function0 onHelp;
    public final ButtonShape shape;
    public final Modifier modifier;

    public ButtonContentLambda(String label, boolean enabled, boolean hovered, boolean pressed, boolean focused, Function0 onClick, Function0 onDoubleClick, Function0 onLongClick, Function0 onHelp, ButtonShape shape, Modifier modifier, int changed) {
        this.label = label;
        this.enabled = enabled;
        this.hovered = hovered;
        this.pressed = pressed;
        this.focused = focused;
        this.onClick = onClick;
        this.onDoubleClick = onDoubleClick;
        this.onLongClick = onLongClick;
        this.onHelp = onHelp;
        this.shape = shape;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object;
        // Computed from the constant 1 on each call and passed as ImageViewerMenu's last argument.
        int c = ComposerUtils.updateChangedFlags(1);
        ImageViewerMenus.ImageViewerMenu(this.label, this.enabled, this.hovered, this.pressed, this.focused, this.onClick, this.onDoubleClick, this.onLongClick, this.onHelp, this.shape, this.modifier, composer, c);
        return Unit.INSTANCE;
    }
}
