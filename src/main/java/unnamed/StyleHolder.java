package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public final class StyleHolder {

    public static final Layout2 DEFAULT_STYLE;

    static {
        Arrangements.Horizontal start = Arrangement.INSTANCE.getStart();
        Alignment.CONSTANTS.getClass();
        BiasedAlignment.Horizontal top = Alignment.AlignmentConstants.Top;
        DEFAULT_STYLE = new Layout2(start, top);
    }

    public static final Layout2 rememberStyle(Arrangements.Horizontal arrangement, Alignment.HorizontalAlignment alignment, Composer composer, int changed) {
        // The default pair returns the shared DEFAULT_STYLE, with no allocation and no remembered
        // slot.
        if (Intrinsics.areEqual(arrangement, Arrangement.INSTANCE.getStart())) {
            Alignment.CONSTANTS.getClass();
            if (Intrinsics.areEqual(alignment, Alignment.AlignmentConstants.Top)) {
                composer.startReplaceGroup(-1446604504);
                composer.endReplaceGroup();
                return DEFAULT_STYLE;
            }
        }
        composer.startReplaceGroup(-1446550657);
        // Rebuild when the changed bits say an argument changed. When the bits are not settled,
        // the composer compares the argument itself.
        int invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(arrangement) || (changed & 6) == 4 ? 1 : 0)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(alignment) || (changed & 0x30) == 32 ? 1 : 0);
        Object remembered = composer.rememberedValue();
        // An empty slot on first composition also builds a fresh Layout2.
        if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
            remembered = new Layout2(arrangement, alignment);
            composer.updateRememberedValue(remembered);
        }
        Layout2 style = (Layout2) remembered;
        composer.endReplaceGroup();
        return style;
    }
}
