package unnamed;

/**
 * Recomposition lambda that calls owner.render with the captured arguments, in capture order.
 */
public final class ThemedComposableInvoker implements vd4 {
    public final ThemeOwner owner;
    public final String label;
    public final vd4 leading;
    public final boolean enabled;
    public final boolean checked;
    public final ThemeColors colors;
    public final ThemeTextStyle textStyle;
    public final vd4 leadingIcon;
    public final vd4 trailingIcon;
    public final ThemeShape shape;
    public final di7 modifier;
    public final a52 content;
    public final int changed;

    public ThemedComposableInvoker(ThemeOwner themeOwner, String label, vd4 function2, boolean enabled, boolean checked, ThemeColors colors, ThemeTextStyle textStyle, vd4 leadingIcon, vd4 trailingIcon,
            ThemeShape shape, di7 modifier, a52 content, int changed) {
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
        // changed | 1 sets bit 0 on the captured flags before fq2.c0: a changed of 6 becomes 7.
        owner.render(label, leading, enabled, checked, colors, textStyle, leadingIcon, trailingIcon, shape, modifier, content,
                (androidx.compose.runtime.a) obj, fq2.c0(changed | 1));
        return zfb.a;
    }

}
