/*
 * Item lambda for a lazy list of mentions. For each index it builds $dirty from $changed and, if
 * $composer.p accepts the flags, looks up the MentionsListItem and renders it with MentionItemRow.
 * The row gets the current scroll value and every click and content callback unchanged. Otherwise
 * it calls $composer.B and renders nothing.
 */
package unnamed;

import io.ralravio.feature.mentions.MentionItemRow;
import io.ralravio.feature.mentions.MentionsListItem;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class MentionItemComposable implements Function4 {

    public final List $items;
    public final jg6 $scrollState;
    public final Function1 onAvatarClick;
    public final Function1 onItemClick;
    public final Function1 onLongClick;
    public final Function1 onMenuClick;
    public final Function1 onReplyClick;
    public final Function3 leadingContent;
    public final Function3 trailingContent;

    public MentionItemComposable(List items, jg6 scrollState, Function1 onItemClick, Function1 onAvatarClick, Function1 onReplyClick, Function1 onMenuClick, Function1 onLongClick, Function3 leadingContent, Function3 trailingContent) {
        super();
        this.$items = items;
        this.$scrollState = scrollState;
        this.onItemClick = onItemClick;
        this.onAvatarClick = onAvatarClick;
        this.onReplyClick = onReplyClick;
        this.onMenuClick = onMenuClick;
        this.onLongClick = onLongClick;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        aq5 $this$items = (aq5) p1;
        int index = ((Number) p2).intValue();
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) p3;
        int $changed = ((Number) p4).intValue();
        int $dirty;
        // When the low two bits of $changed are clear, $dirty gets 4 or 2 from the result of
        // $composer.I on the scope; otherwise $changed is kept as is.
        if (($changed & 6) == 0) {
            $dirty = ($composer.I($this$items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // When bits 16 and 32 are clear, 32 or 16 is added from $composer.d on the index.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.d(index) ? 32 : 16;
        }
        if ($composer.p($dirty & 1, ($dirty & 0x93) != 146)) {
            // The index comes from the list scope; if items no longer holds it, get throws.
            MentionsListItem it = (MentionsListItem) this.$items.get(index);
            // On this branch only, J is called with a constant key before the row and D is called
            // after it.
            $composer.J(1739817656);
            // The scroll value is read during this call and passed on as a plain int.
            int scrollValue = this.$scrollState.value;
            Function3 trailing = this.trailingContent;
            MentionItemRow.render(it, scrollValue, this.onItemClick, this.onAvatarClick, this.onReplyClick, this.onMenuClick, this.onLongClick, this.leadingContent, trailing, $composer, 0);
            $composer.D();
        } else {
            $composer.B();
        }
        return Unit.INSTANCE;
    }
}
