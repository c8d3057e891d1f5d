/*
 * Reports a chat message's post number: invoke reads the Post from the captured message and passes
 * getPostNo() to the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PostNumberAction implements Function0 {
    public final Function1<Integer, Unit> callback;
    public final ChatMessage source;

    public PostNumberAction(ChatMessage chatMessage, Function1 callback) {
        this.callback = callback;
        this.source = chatMessage;
    }

    @Override
    public final Object invoke() {
        ChatMessage chatMessage = this.source;
        // Throws ClassCastException before the callback runs when the message is not a
        // TextMessage.
        ChatMessage.TextMessage textMessage = (ChatMessage.TextMessage) chatMessage;
        Post post = textMessage.getPost();
        this.callback.invoke(post.getPostNo());
        return Unit.INSTANCE;
    }
}
