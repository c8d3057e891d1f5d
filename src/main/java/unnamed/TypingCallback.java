/*
 * Adapts TypingInteractor handlers to Function1: id 0 handles a TypingEventDto and any other id
 * handles an Integer count, returning the handler's result. A wrong argument type throws
 * ClassCastException.
 */
package unnamed;

import io.ralravio.ui.chat.interactors.TypingInteractor;
import kotlin.jvm.functions.Function1;

public final class TypingCallback implements Function1 {
    public final int $r8$classId;
    public final TypingInteractor f$0;

    public TypingCallback(TypingInteractor typingInteractor, int i) {
        this.$r8$classId = i;
        this.f$0 = typingInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return TypingInteractor.handleTypingEvent(this.f$0, (TypingEventDto) obj);
            default:
                return TypingInteractor.handleTypingCount(this.f$0, (Integer) obj);
        }
    }
}
