/*
 * Captures one call to ThemeOwner.render and repeats it whenever it is invoked with a composer.
 * The themed item is redrawn with the same label, enabled and checked state, colors, text style,
 * shape, icon slots and content. The stored changed word gets bit 0 set, and fq2.c0 then turns it
 * into the flags that render receives last.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ThemedComposableInvoker implements Function2 {
    public final ThemeOwner owner;
    public final String label;
    public final Function2 leading;
    public final boolean enabled;
    public final boolean checked;
    public final ThemeColors colors;
    public final ThemeTextStyle textStyle;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final ThemeShape shape;
    public final di7 modifier;
    public final Function3 content;
    /**
     * The changed flags of the captured call; invoke ORs in 1 before fq2.c0, so 0 becomes 1 and 6
     * becomes 7.
     */
    public final int changed;

    public ThemedComposableInvoker(ThemeOwner themeOwner, String label, Function2 function2, boolean enabled, boolean checked, ThemeColors colors, ThemeTextStyle textStyle, Function2 leadingIcon, Function2 trailingIcon,
            ThemeShape shape, di7 modifier, Function3 content, int changed) {
        this.owner = themeOwner;
        this.label = label;
        this.leading = function2;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number)obj2).intValue();
        owner.render(label, leading, enabled, checked, colors, textStyle, leadingIcon, trailingIcon, shape, modifier, content,
                (androidx.compose.runtime.a) obj, fq2.c0(changed | 1));
        return Unit.INSTANCE;
    }

}
