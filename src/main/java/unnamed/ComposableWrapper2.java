/*
 * Holds the arguments of a text-field-style content composable and, when called with a Composer,
 * calls ComposeContent.Content again with the same captured values. The constructor only copies
 * its arguments into final fields. invoke receives the Composer and an Integer as plain Objects
 * and casts them. It then forwards the captured fields in constructor order, followed by the
 * composer and a changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper2 implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyleSpec textStyle;
    public final Function2 leading;
    public final Function2 trailing;
    public final ShapeSpec shape;
    public final ColorSpec colors;
    public final TypographySpec typography;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final Factory2 factory;
    public final MotionSpec motion;

    public ComposableWrapper2(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyleSpec textStyle, Function2 leading, Function2 trailing, ShapeSpec shape, ColorSpec colors, TypographySpec typography, boolean singleLine, int maxLines, int minLines, Factory2 factory, MotionSpec motion, int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.leading = leading;
        this.trailing = trailing;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.factory = factory;
        this.motion = motion;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument is only cast to Integer, which throws ClassCastException for any
        // other type. The changed value passed on is computed from a fixed constant, not from this
        // argument.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Re-invokes the content composable with its captured arguments.
        int changed = ComposeFlags.updateChangedFlags(905997745);
        // The order here must match Content's parameters, because several neighbours share a type
        // (enabled and readOnly, leading and trailing, maxLines and minLines), so a swap would
        // still compile.
        ComposeContent.Content(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.leading, this.trailing, this.shape, this.colors, this.typography, this.singleLine, this.maxLines, this.minLines, this.factory, this.motion, composer, changed);
        return Unit.INSTANCE;
    }
}
