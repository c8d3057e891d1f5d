/*
 * Callback that passes the GUID of a file post's attached file to onGuid, doing nothing when the
 * file or its GUID is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PostFileGuidCallback implements Function0 {
    public final ChatMessage post;
    public final Function1<String, Unit> onGuid;

    public PostFileGuidCallback(ChatMessage chatMessage, Function1<? super String, Unit> function1) {
        this.post = chatMessage;
        this.onGuid = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        // The cast requires post to be a ChatMessage.FileMessage; any other message type throws
        // ClassCastException.
        RalravioFile file = ((ChatMessage.FileMessage) this.post).getPost().getFile();
        if (file != null) {
            String guid = file.getGuid();
            if (guid != null) {
                this.onGuid.invoke(guid);
            }
        }
        return Unit.INSTANCE;
    }
}
