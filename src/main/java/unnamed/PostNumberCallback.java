/*
 * Adapts a two-argument callback to one argument: given a string, it passes the stored message's
 * post number and that string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PostNumberCallback implements Function1 {
    public final Function2<Integer, String, Unit> callback;
    public final ChatMessage post;

    public PostNumberCallback(Function2<? super Integer, ? super String, Unit> callback, ChatMessage post) {
        this.callback = (Function2<Integer, String, Unit>) callback;
        this.post = post;
    }

    @Override
    public final Object invoke(Object obj) {
        String number = (String) obj;
        // A null string throws before the callback runs. The stored post must be a
        // ChatMessage.FileMessage, or the cast throws ClassCastException.
        number.getClass();
        Integer postNo = ((ChatMessage.FileMessage) this.post).getPost().getPostNo();
        this.callback.invoke(postNo, number);
        return Unit.INSTANCE;
    }
}
