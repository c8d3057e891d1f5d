/*
 * Draws the top bar through TopBarRenderer from the stored model and enabled flag, placed at the
 * top center of the BoxScope it is invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TopBarContent implements Function3 {
    public final TopBarModel model;
    public final boolean enabled;

    public TopBarContent(TopBarModel model, boolean enabled) {
        this.model = model;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope scope = (BoxScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int changed = ((Number) obj3).intValue();
        int i2 = changed;
        // When the bits masked by 6 are clear, the value 4 or 2 is ORed in according to
        // composer.I(scope). Otherwise changed is used as given.
        if ((changed & 6) == 0) {
            i2 = changed | (composer.I(scope) ? 4 : 2);
        }
        // Rendering runs only when composer.p, given bit 0 of i2 and the test (i2 & 19) != 18,
        // returns true. For example, changed 18 passes 0 and false.
        if (composer.p(i2 & 1, (i2 & 19) != 18)) {
            RuntimeToken runtimeToken = androidx.compose.runtime.b.a_4;
            TopBarRenderer topBarRenderer = TopBarRenderer.INSTANCE;
            Alignment.Companion.getClass();
            AlignmentValue topCenter = Alignment.AlignmentConstants.TopCenter;
            // The placement comes from scope.align with TopCenter on a bare Modifier.
            topBarRenderer.render(this.model, this.enabled, scope.align(Modifier.Companion.INSTANCE, topCenter), 0L, 0L, 0.0F, composer, 1572864);
        } else {
            // If the test fails, nothing is drawn and only composer.B() is called.
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
