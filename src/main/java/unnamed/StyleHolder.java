/*
 * Supplies a Layout2 that pairs a horizontal arrangement with an alignment for Compose code. Start
 * with Top returns one shared default; any other pair is remembered in the composer and rebuilt
 * only when either argument changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StyleHolder {

    public static final Layout2 DEFAULT_STYLE;

    static {
        Arrangements.Horizontal start = Arrangements.Start;
        Alignment.CONSTANTS.getClass();
        BiasedAlignment.Horizontal top = Alignment.AlignmentConstants.Top;
        DEFAULT_STYLE = new Layout2(start, top);
    }

    public static final Layout2 rememberStyle(Arrangements.Horizontal arrangement, Alignment.HorizontalAlignment alignment, androidx.compose.runtime.a composer, int changed) {
        ComposeModifier composeMarker = androidx.compose.runtime.b.a_4;
        if (Intrinsics.areEqual(arrangement, Arrangements.Start)) {
            Alignment.CONSTANTS.getClass();
            if (Intrinsics.areEqual(alignment, Alignment.AlignmentConstants.Top)) {
                // Each branch has its own group key, which keeps the slot layouts of the two paths
                // apart.
                composer.J(-1446604504);
                composer.D();
                return DEFAULT_STYLE;
            }
        }
        composer.J(-1446550657);
        // An argument counts as changed when the caller's bits say so ((changed & 6) == 4 for the
        // arrangement, (changed & 0x30) == 32 for the alignment), or when those bits leave it
        // uncertain and the composer's check finds a difference.
        int invalid = ((changed & 0xe ^ 6) > 4 && composer.I(arrangement) || (changed & 6) == 4 ? 1 : 0)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.I(alignment) || (changed & 0x30) == 32 ? 1 : 0);
        Object remembered = composer.u();
        // A new Layout2 is stored when either argument changed or the slot is still empty.
        if (invalid != 0 || remembered == androidx.compose.runtime.a.a_2.a) {
            remembered = new Layout2(arrangement, alignment);
            composer.q(remembered);
        }
        Layout2 style = (Layout2) remembered;
        composer.D();
        return style;
    }
}
