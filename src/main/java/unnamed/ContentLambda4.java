/*
 * Compose content lambda that calls ContentRenderer.render with the stored long and Function2 when
 * the composer's p check passes, and calls the composer's B otherwise. The two kind branches run
 * the same code, so getKind does not change what is drawn.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements Function2 {
    public final int getKind;
    public final long getOverlayTitleText;
    public final Function2 switchCaptureLayout;

    public ContentLambda4(long j, Function2 function2, int i) {
        this.getKind = i;
        this.getOverlayTitleText = j;
        this.switchCaptureLayout = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is read as an int, and only its low two bits are used below, in the
        // arguments to p.
        int intValue = ((Number) obj2).intValue();
        switch (this.getKind) {
            case 0:
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                // Worked values: flags 2 give p(0, false), flags 3 give p(1, true) and flags 0
                // give p(0, true). When p returns false, the branch calls B and does not render.
                if (composer.p((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Object marker = androidx.compose.runtime.b.a_4;
                    ContentRenderer.render(
                        this.getOverlayTitleText,
                        this.switchCaptureLayout,
                        composer,
                        0
                    );
                    break;
                } else {
                    composer.B();
                    break;
                }
            default:
                // Same steps as case 0, on the same stored long and Function2.
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
                if (composer2.p((intValue & 1) != 0 ? 1 : 0, (intValue & 3) != 2)) {
                    Object marker2 = androidx.compose.runtime.b.a_4;
                    ContentRenderer.render(
                        this.getOverlayTitleText,
                        this.switchCaptureLayout,
                        composer2,
                        0
                    );
                    break;
                } else {
                    composer2.B();
                    break;
                }
        }
        // Returns Unit.INSTANCE on both paths, so callers get no value from this lambda.
        return Unit.INSTANCE;
    }
}
