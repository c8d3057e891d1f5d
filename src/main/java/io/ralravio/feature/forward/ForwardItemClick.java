/*
 * Zero-argument click handler that binds one chat item to a callback taking a chat id, so each row
 * can pass a plain Function0 while the callback still learns which chat was tapped.
 */
package io.ralravio.feature.forward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class ForwardItemClick implements Function0 {
    public final Function1<Integer, Unit> onClick;
    public final ForwardMessagesViewState.ForwardChatItem item;

    public ForwardItemClick(Function1<? super Integer, Unit> onClick, ForwardMessagesViewState.ForwardChatItem item) {
        this.onClick = (Function1<Integer, Unit>) onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Integer chatId = item.id;
        onClick.invoke(chatId);
        return Unit.INSTANCE;
    }
}
