/*
 * Renders the stored title through TextComposables.basicText with the stored color and style. It
 * shows one line while expanded is false and unlimited lines while it is true. The layout callback
 * passed to the text is an ExpandOnOverflowLambda built from the expanded and hasOverflow states
 * and kept in the composer between calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Composable text whose line limit follows an expanded state. */
public final class TitledLambda implements Callback2 {
    public final String title;
    public final long color;
    public final MutableOrderState expanded;
    public final MutableOrderState hasOverflow;
    public final TextStyleValue style;

    public TitledLambda(
            String title,
            long color,
            MutableOrderState expanded,
            MutableOrderState hasOverflow,
            TextStyleValue style) {
        this.title = title;
        this.color = color;
        this.expanded = expanded;
        this.hasOverflow = hasOverflow;
        this.style = style;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changedFlags = (Integer) o1;
        int collapsedLines = 1;
        // composer.p receives changedFlags & 1 and whether (changedFlags & 3) != 2. For example,
        // o1 = 2 makes the second value false. When p returns false, only composer.B is called.
        if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
            ComposeKey key = androidx.compose.runtime.b.a_4;
            MutableOrderState expanded = this.expanded;
            int maxLines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : collapsedLines;
            TextOverflowKind.Companion.getClass();
            int overflow = TextOverflowKind.defaultMode;
            boolean expandedChanged = composer.I(expanded);
            MutableOrderState hasOverflow = this.hasOverflow;
            // Uses | rather than || so composer.I runs for both states on every pass. The callback
            // is rebuilt when either call returns true or when composer.u returns Composer.a_2.a;
            // otherwise the stored instance is reused.
            boolean invalid = expandedChanged | composer.I(hasOverflow);
            Object remembered = composer.u();
            if (invalid || remembered == Composer.a_2.a) {
                remembered = new ExpandOnOverflowLambda(expanded, hasOverflow, 0);
                composer.q(remembered);
            }
            Function1 onLayout = (Function1) remembered;
            TextComposables.basicText(this.title, null, this.color, 0L, null, null, 0L, null, 0L, overflow, false, maxLines, 0, onLayout, this.style, composer, 0, 384, 45050);
        } else {
            composer.B();
        }

        return Unit.INSTANCE;
    }
}
