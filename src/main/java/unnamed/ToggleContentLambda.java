/*
 * Acts as a three-argument composable lambda that receives inner content and draws a toggle item
 * through ToggleItem.render. It passes on all the stored label, state, colour, elevation, slot,
 * text style and shape values, plus a decoration lambda built from enabled, elevation, textStyle
 * and shape.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToggleContentLambda
implements Function3 {
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final ToggleColors colors;
    public final DisposeCallback elevation;
    public final Function2<androidx.compose.runtime.a, Integer, Unit> leadingContent;
    public final Function2<androidx.compose.runtime.a, Integer, Unit> trailingContent;
    public final TextStyleSpec textStyle;
    public final Factory2 shape;

    public ToggleContentLambda(String label, boolean enabled, boolean selected, ToggleColors colors, DisposeCallback elevation, Function2 leadingContent, Function2 trailingContent, TextStyleSpec textStyle, Factory2 shape) {
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = colors;
        this.elevation = elevation;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.textStyle = textStyle;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Function2 innerContent = (Function2) object;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object2;
        int changed = ((Number) object3).intValue();
        // When the bits under mask 6 of changed are clear, they are filled with 4 or 2 depending
        // on composer.v(innerContent).
        if ((changed & 6) == 0) {
            changed |= composer.v(innerContent) ? 4 : 2;
        }
        // 0x13 masks bits 1, 2 and 16 of changed. When the check fails, composer.B runs and
        // nothing is drawn.
        if (!composer.p(changed & 1, (changed & 0x13) != 18)) {
            composer.B();
            return Unit.INSTANCE;
        }
        ComposerMarker marker = androidx.compose.runtime.b.a_4;
        ToggleItem toggleItem = ToggleItem.context;
        Function2 decoration = RememberedLayerUtils.composableLambda(-656940872, new ToggleDecorationLambda(this.enabled, this.elevation, this.textStyle, this.shape), composer);
        // changed << 3 & 0x70 moves innerContent's bits from the 0x6 range into 0x70, which
        // matches its second position in the argument list. For example, 4 becomes 32 and 2
        // becomes 16.
        toggleItem.render(this.label, innerContent, this.enabled, this.selected, this.colors, this.elevation, this.leadingContent, this.trailingContent, this.textStyle, null, decoration, composer, changed << 3 & 0x70);
        return Unit.INSTANCE;
    }
}
