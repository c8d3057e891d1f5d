package unnamed;

import io.ralravio.feature.forward.ForwardItemClick;
import io.ralravio.feature.forward.ForwardMessageItem;
import io.ralravio.feature.forward.ForwardMessagesViewState;
import io.ralravio.feature.forward.ForwardScreenKt;

import java.util.List;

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
    ItemScope $this$items = (ItemScope) scopeArg;
    int index = ((Number) indexArg).intValue();
    androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) composerArg;
    int $changed = ((Number) changedArg).intValue();
    int $dirty = $changed;
    if (($changed & 6) == 0) {
        $dirty = $changed | ($composer.I($this$items) ? 4 : 2);
    }

    if (($changed & 48) == 0) {
        $dirty |= $composer.d(index) ? 32 : 16;
    }

    // Mask 147 keeps bits 0, 1, 4 and 7; the test is false only when bits 1, 4 and 7 are set and
    // bit 0 is clear, e.g. $dirty 146 gives false, 18 gives true.
    if ($composer.p($dirty & 1, ($dirty & 147) != 146)) {
    {
        ComposeModifier composerMarker = androidx.compose.runtime.b.a_4;
        ForwardMessagesViewState.ForwardChatItem item = (ForwardMessagesViewState.ForwardChatItem)this.items.get(index);
        $composer.J(148960970);
        boolean isSelected = this.forwardState.selectedChatIds.contains(item.id);
        Function1 onClick = this.onItemClick;
        boolean changed = false;
        changed |= $composer.I(onClick);
        changed |= $composer.v(item);
        // The click handler is rebuilt only when onClick or item changed or no value was stored
        // yet; otherwise the stored one is reused.
        Object remembered = $composer.u();
        if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
            remembered = new ForwardItemClick(onClick, item);
            $composer.q(remembered);
        }

        ForwardMessageItem.ForwardItemContent(item, isSelected, (Function0) remembered, $composer, 0);
        // The divider is drawn after every item except the one at the last index of
        // forwardState.chats, not of items.
        if (index < Lists.lastIndex(this.forwardState.chats)) {
            $composer.J(149193531);
            ForwardScreenKt.PaddedDivider($composer, 0);
            $composer.D();
        } else {
            $composer.J(149243503);
            $composer.D();
        }

        $composer.D();
    }
    } else {
        $composer.B();
    }

    return Unit.INSTANCE;
}
}
