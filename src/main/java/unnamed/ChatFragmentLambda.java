/*
 * Adapts a FragmentChatBinding callback to one of two static ChatMvpFragment binders, chosen by
 * constructor argument order. The order (fragment, post, flag) builds mode 0, which calls
 * bindShowReply. The order (post, fragment, flag) builds mode 1, which calls bindReplyContainer.
 * Both pass the post, fragment, flag and binding through and return the binder's result.
 */
package unnamed;

import io.ralravio.databinding.FragmentChatBinding;
import io.ralravio.ui.chat.ChatMvpFragment;
import kotlin.jvm.functions.Function1;

public final class ChatFragmentLambda implements Function1 {
    public final int mode;
    public final Post stateHolder;
    public final ChatMvpFragment fragment;
    public final boolean enabled;

    public ChatFragmentLambda(ChatMvpFragment chatMvpFragment, Post post, boolean enabled) {
        this.mode = 0;
        this.fragment = chatMvpFragment;
        this.stateHolder = post;
        this.enabled = enabled;
    }

    public ChatFragmentLambda(Post post, ChatMvpFragment chatMvpFragment, boolean enabled) {
        this.mode = 1;
        this.stateHolder = post;
        this.fragment = chatMvpFragment;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        boolean z = this.enabled;
        ChatMvpFragment chatMvpFragment = this.fragment;
        Post post = this.stateHolder;
        // The argument must be a FragmentChatBinding; anything else throws ClassCastException.
        FragmentChatBinding viewBinding = (FragmentChatBinding) obj;
        switch (mode) {
            case 0:
                return ChatMvpFragment.bindShowReply(post, chatMvpFragment, z, viewBinding);
            // Any mode other than 0 lands here, and the constructors only ever set 1.
            default:
                return ChatMvpFragment.bindReplyContainer(post, chatMvpFragment, z, viewBinding);
        }
    }
}
