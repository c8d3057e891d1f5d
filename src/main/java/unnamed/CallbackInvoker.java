/*
 * Binds a one-argument callback to a fixed ChatFile so it can run as a no-argument function. Each
 * invoke() passes the stored file to the callback and returns Unit, whatever the kind value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    /**
     * Stored without checks and passed unchanged to the callback on every call.
     */
    public final ChatFile argument;

    public CallbackInvoker(Function1 function1, ChatFile chatFile, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.argument = chatFile;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ChatFile chatFile = this.argument;
        Function1 function1 = this.callback;
        switch (kind) {
            case 0:
                function1.invoke(chatFile);
                return Unit.INSTANCE;
            default:
                function1.invoke(chatFile);
                return Unit.INSTANCE;
        }
    }
}
