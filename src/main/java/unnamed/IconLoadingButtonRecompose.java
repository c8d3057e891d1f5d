/*
 * Restarts LoadingButtonKt.IconLoadingButton with the arguments captured at its last run whenever
 * Compose recomposes that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconLoadingButtonRecompose implements Function2 {
    public final String $text;
    public final Modifier $icon;
    public final boolean $enabled;
    public final boolean $selected;
    public final int $style;
    public final Function0<Unit> $onClick;
    public final int $$changed;
    public final int $$default;
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is ORed into the captured changed flags before updateChangedFlags. The
        // composer passed now replaces the one from the first run, and the second invoke argument
        // is unused.
        LoadingButtonKt.IconLoadingButton($text, $icon, $enabled, $selected, $style, $onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), $$default);
        return Unit.INSTANCE;
    }
    /**
     * Parameters come in a different order from the call: i is the style, i2 the changed flags, i3
     * the defaults mask, and str is the text.
     */
    public IconLoadingButtonRecompose(int i, int i2, int i3, Function0 function0, Modifier modifier, String str, boolean z, boolean z2) {
        this.$text = str;
        this.$icon = modifier;
        this.$enabled = z;
        this.$selected = z2;
        this.$style = i;
        this.$onClick = function0;
        this.$$changed = i2;
        this.$$default = i3;
    }
}
