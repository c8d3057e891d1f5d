/*
 * Renders one row of a lazy list of forward targets: it looks up the chat at the given index,
 * marks it selected if its id is in the view state's selected set, and shows it with a remembered
 * click handler plus a divider below every chat except the last. The $dirty mask records whether
 * the scope and the index changed, and the row is skipped when shouldExecute says nothing needs to
 * run.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import io.ralravio.feature.forward.ForwardItemClick;
import io.ralravio.feature.forward.ForwardMessageItem;
import io.ralravio.feature.forward.ForwardMessagesViewState;
import io.ralravio.feature.forward.ForwardScreenKt;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ForwardItemContent implements Function4 {
    public final List items;
    public final io.ralravio.feature.forward.ForwardMessagesViewState forwardState;
    public final Function1 onItemClick;

    public ForwardItemContent(List items, io.ralravio.feature.forward.ForwardMessagesViewState forwardState, Function1 onItemClick) {
        this.items = items;
        this.forwardState = forwardState;
        this.onItemClick = onItemClick;
    }

@Override
public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
    LazyItemScope $this$items = (LazyItemScope) scopeArg;
    int index = ((Number) indexArg).intValue();
    Composer $composer = (Composer) composerArg;
    int $changed = ((Number) changedArg).intValue();
    int $dirty = $changed;
    // When bits 1–2 (mask 6) are zero, the caller gave no stability info for the scope, so it is
    // compared and 4 (changed) or 2 (same) is set; mask 48 does the same for index with 32 or 16.
    if (($changed & 6) == 0) {
        $dirty = $changed | ($composer.changed($this$items) ? 4 : 2);
    }

    if (($changed & 48) == 0) {
        $dirty |= $composer.changed(index) ? 32 : 16;
    }

    // For example, $changed = 146 leaves $dirty at 146, 146 & 147 is 146, so the first argument is
    // false.
    if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
    {
        ForwardMessagesViewState.ForwardChatItem item = (ForwardMessagesViewState.ForwardChatItem)this.items.get(index);
        $composer.startReplaceGroup(148960970);
        boolean isSelected = this.forwardState.selectedChatIds.contains(item.id);
        Function1 onClick = this.onItemClick;
        boolean changed = false;
        changed |= $composer.changed(onClick);
        changed |= $composer.changedInstance(item);
        Object remembered = $composer.rememberedValue();
        // A new ForwardItemClick is made only on the first run or when onClick or the item
        // instance changed; otherwise the same handler is reused.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new ForwardItemClick(onClick, item);
            $composer.updateRememberedValue(remembered);
        }

        ForwardMessageItem.ForwardItemContent(item, isSelected, (Function0) remembered, $composer, 0);
        // With 3 chats, indices 0 and 1 get a divider and index 2 does not.
        if (index < CollectionsKt.getLastIndex(this.forwardState.chats)) {
            $composer.startReplaceGroup(149193531);
            ForwardScreenKt.InsetDivider($composer, 0);
            $composer.endReplaceGroup();
        } else {
            // The empty group with its own key keeps the two branches as distinct groups.
            $composer.startReplaceGroup(149243503);
            $composer.endReplaceGroup();
        }

        $composer.endReplaceGroup();
    }
    } else {
        $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
}
}
