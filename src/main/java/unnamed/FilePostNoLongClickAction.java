/*
 * Acts as a no-argument callback that reads the post number from a file message and hands it to
 * the stored onPostNo function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilePostNoLongClickAction
implements Function0 {
    public final Function1<Integer, Unit> onPostNo;
    public final ChatMessage post;

    public FilePostNoLongClickAction(ChatMessage post, Function1 onPostNo) {
        this.onPostNo = onPostNo;
        this.post = post;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException unless post is a ChatMessage.FileMessage.
        Integer postNo = ((ChatMessage.FileMessage) this.post).getPost().getPostNo();
        this.onPostNo.invoke(postNo);
        return Unit.INSTANCE;
    }
}
