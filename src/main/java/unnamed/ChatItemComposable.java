/*
 * Renders one row of an indexed chat list. It looks up the ChatUserItem at the given index and
 * marks it selected when the shared state's selectedIds holds its chat id. It then builds a click
 * callback over the item and onItemClick, and draws the item view followed by an inset divider.
 * The scope, index and composer arrive untyped through Function4 and are cast before use.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ChatItemComposable implements Function4 {
    public final List items;
    public final ChatListState state;
    public final Function1 onItemClick;

    public ChatItemComposable(List items, ChatListState state, Function1 onItemClick) {
        this.items = items;
        this.state = state;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object item, Object position, Object composer, Object changed) {
        ItemScope $this$itemsIndexed = (ItemScope) item;
        int index = ((Number) position).intValue();
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        int $dirty = $changed;
        // $dirty starts from $changed; the bit groups masked by 6 (scope) and 48 (index) are
        // filled with 4 or 2 and 32 or 16 only when the caller left them at zero.
        if (($changed & 6) == 0) {
            $dirty |= $composer.I($this$itemsIndexed) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.d(index) ? 32 : 16;
        }
        if ($composer.p($dirty & 1, ($dirty & 147) != 146)) {
            // index must lie within items, or List.get throws.
            ChatUserItem it = (ChatUserItem) this.items.get(index);
            $composer.J(-1920497926);
            boolean isSelected = this.state.selectedIds.contains(it.chat.getId());
            Function1 $this$itemsIndexed$iv = this.onItemClick;
            boolean changed3 = $composer.I($this$itemsIndexed$iv) | $composer.v(it);
            Object rememberedValue$iv = $composer.u();
            if (changed3 || rememberedValue$iv == Composer.Companion.a) {
                rememberedValue$iv = new ChatItemClickAdapter(10, $this$itemsIndexed$iv, it);
                $composer.q(rememberedValue$iv);
            }
            Function0 itemClick = (Function0) rememberedValue$iv;
            ChatItemView.Render(it, isSelected, itemClick, $composer, 0);
            long color = ChatTheme.colors($composer).background;
            Dividers.Divider(ModifierExt.padding(Modifier.Companion.Default, 56.0f, 0.0f, 0.0f, 0.0f, 14), 0.5f, color, $composer, 54, 0);
            $composer.D();
        } else {
            $composer.B();
        }
        return Unit.INSTANCE;
    }
}
