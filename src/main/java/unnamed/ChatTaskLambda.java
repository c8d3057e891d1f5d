/*
 * Deferred action whose kind picks one of three jobs over untyped target and argument fields: kind
 * 0 expands a reply for a post in a ChatMvpFragment, kind 1 drops a task entry by key, and any
 * other kind finishes a pending request. The flag is passed through for kind 0 and gates the work
 * for the other kinds.
 */
package unnamed;

import io.ralravio.ui.chat.ChatMvpFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatTaskLambda implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;
    public final Object argument;

    /**
     * Fixes kind 0, so target must be the fragment and argument the post.
     */
    public ChatTaskLambda(ChatMvpFragment target, Post argument, boolean flag) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    /**
     * Kind must match the runtime types of target and argument; a mismatch throws
     * ClassCastException only once invoke runs.
     */
    public ChatTaskLambda(int kind, Object target, Object argument, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                boolean shouldFinish = this.flag;
                PendingRequest request = (PendingRequest) this.target;
                CompletionCallback callback = (CompletionCallback) this.argument;
                // With the flag false nothing happens and the callback is not called.
                if (shouldFinish) {
                    PendingRequest.finish(request);
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
                return Unit.INSTANCE;
            case 0:
                ChatMvpFragment chatMvpFragment = (ChatMvpFragment) this.target;
                return ChatMvpFragment.expandReplyOnBinding((Post) this.argument, chatMvpFragment, flag);
            case 1:
                boolean flag = this.flag;
                TaskRegistry registry = (TaskRegistry) this.target;
                String str = (String) this.argument;
                if (flag) {
                    TaskStore store = registry.store;
                    // The removal runs under the store's lock, so other code locking on it sees
                    // the entries map change as one step.
                    synchronized (store.lock) {
                        TaskRegistry.Entry entry = (TaskRegistry.Entry) store.entries.remove(str);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
