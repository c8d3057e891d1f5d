package io.ralravio.feature.forward;

import unnamed.Function0;
import unnamed.Function1;
import unnamed.Unit;

/**
 * Adapts a chat-id callback to a no-argument action by binding it to one item.
 */
public final class ForwardItemClick implements Function0 {
    public final Function1<Integer, Unit> onClick;
    public final ForwardItem.ForwardChatItem item;

    public ForwardItemClick(Function1<? super Integer, Unit> onClick, ForwardItem.ForwardChatItem item) {
        this.onClick = (Function1<Integer, Unit>) onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // chatId is read from the item at each click, not when this object is built.
        Integer chatId = item.chatId;
        onClick.invoke(chatId);
        return Unit.INSTANCE;
    }
}
