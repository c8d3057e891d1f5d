/*
 * Callback that takes a string and passes the host message's post number together with that string
 * to a two-argument callback, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PostNoHandler implements Function1 {

    public final Function2<Integer, String, Unit> callback;
    public final ChatMessage host;

    public PostNoHandler(Function2<? super Integer, ? super String, Unit> callback, ChatMessage host) {
        this.callback = (Function2<Integer, String, Unit>) callback;
        this.host = host;
    }

    @Override
    public final Object invoke(final Object key) {
        final String str = (String) key;
        str.getClass();
        // host must be a text message or the cast throws ClassCastException; the post number is
        // passed on unchanged, null included.
        Integer postNo = ((ChatMessage.TextMessage) this.host).getPost().getPostNo();
        callback.invoke(postNo, str);
        return Unit.INSTANCE;
    }
}
