/*
 * Renders one bookmark row per lazy-list index. It reads the row at the given index and builds
 * primary and secondary click tasks bound to that row. It then passes them, with the current user
 * id and the error, to BookmarkRowViews.bookmarkRow. The tasks are stored through the composer and
 * rebuilt only when their action or the row changes, or when nothing has been stored yet.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListItemRenderer implements Function4 {
    public final List rows;
    public final int currentUserId;
    public final ErrorMessage error;
    public final Function1 primaryAction;
    public final Function1 secondaryAction;

    public ListItemRenderer(List list, int i, ErrorMessage errorMessage, Function1 primaryAction, Function1 secondaryAction) {
        this.rows = list;
        this.currentUserId = i;
        this.error = errorMessage;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemReceiver items = (LazyItemReceiver) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When the 6 bits of the incoming flags are clear, 4 or 2 is ORed in depending on
        // composer.I(items). The 48 bits get 32 or 16 from composer.d(intValue) in the same way.
        int i = intValue2 & 6;
        int i2 = intValue2;
        if (i == 0) {
            i2 = intValue2 | (composer.I(items) ? 4 : 2);
        }
        if ((intValue2 & 48) == 0) {
            i2 |= composer.d(intValue) ? 32 : 16;
        }
        // Draws unless (i2 & 147) equals 146. Incoming flags 0 with both checks false give i2 18,
        // and 18 & 147 is 18, so the row is drawn. Flags 128 with both checks false give 146 and
        // take the composer.B branch.
        if (composer.p(i2 & 1, (i2 & 147) != 146)) {
            ComposeGroupMarker marker = androidx.compose.runtime.b.a_4;
            // The index must lie within rows and the element must be a BookmarkRow, otherwise
            // List.get or the cast throws.
            BookmarkRow bookmarkRow = (BookmarkRow) this.rows.get(intValue);
            composer.J(-240088774);
            // The non-short-circuit | makes composer.I and composer.v both run on every pass,
            // whatever the first returns.
            boolean primaryChanged = composer.I(this.primaryAction) | composer.v(bookmarkRow);
            Object rememberedPrimary = composer.u();
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            if (primaryChanged || rememberedPrimary == empty) {
                rememberedPrimary = new BoundTask(this.primaryAction, bookmarkRow, 0);
                composer.q(rememberedPrimary);
            }
            Function0 primaryTask = (Function0) rememberedPrimary;
            boolean secondaryChanged = composer.I(this.secondaryAction) | composer.v(bookmarkRow);
            Object rememberedSecondary = composer.u();
            if (secondaryChanged || rememberedSecondary == empty) {
                // Built the same way as the primary task, but with the secondary action and 1
                // instead of 0.
                rememberedSecondary = new BoundTask(this.secondaryAction, bookmarkRow, 1);
                composer.q(rememberedSecondary);
            }
            BookmarkRowViews.bookmarkRow(bookmarkRow, this.currentUserId, this.error, primaryTask, (Function0) rememberedSecondary, composer, 0);
            // Closes the group opened by composer.J above; it runs only on the drawing branch,
            // where that J was called.
            composer.D();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
