/*
 * Renders one chat tag row for a lazy list item. invoke reads the tag at the given index from
 * items and passes it, along with a TagCallback built from itemContent and that tag, to
 * ChatTagSettingsComponents.ChatTagItem. Bit arithmetic on the incoming flags decides whether that
 * body runs or a.B() is called instead.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListItemLambda implements Function4 {
    public final List items;
    public final Function1 itemContent;

    public ListItemLambda(List items, Function1 itemContent) {
        this.items = items;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object item, Object index, Object composer, Object changed) {
        ItemScope scope = (ItemScope) item;
        int i = ((Number) index).intValue();
        androidx.compose.runtime.a a = (androidx.compose.runtime.a) composer;
        int changedFlags = ((Number) changed).intValue();
        // Mask 6 covers the scope bits and mask 48 the index bits, and each is filled in only when
        // the caller left it zero. Example: changed 0, a.I true and a.d false give 4|16 = 20, and
        // 20 & 147 = 16, which is not 146.
        int flags = (changedFlags & 6) == 0
                ? (a.I(scope) ? 4 : 2) | changedFlags
                : changedFlags;
        int dirty = (changedFlags & 48) == 0
                ? flags | (a.d(i) ? 32 : 16)
                : flags;
        if (a.p(dirty & 1, (dirty & 147) != 146)) {
            ComposeMarker marker = androidx.compose.runtime.b.a_4;
            ChatTag tag = (ChatTag) this.items.get(i);
            a.J(722648594);
            Function1 content = this.itemContent;
            boolean changed2 = a.I(content) | a.v(tag);
            Object value = a.u();
            // Recreate the remembered callback when its inputs changed or nothing is stored yet
            if (changed2 || value == androidx.compose.runtime.a.a_2.a) {
                value = new TagCallback(content, tag, 0);
                a.q(value);
            }
            ChatTagSettingsComponents.ChatTagItem(tag, (Function0) value, null, a, 0);
            a.D();
        } else {
            a.B();
        }
        return Unit.INSTANCE;
    }
}
