/*
 * Applies a user presence to one of three fragment view bindings, picking the target by the index
 * fixed at construction; the same PresenceStatus feeds every branch, and each call returns Unit or
 * whatever the delegate returns.
 */
package unnamed;

import io.ralravio.databinding.FragmentChatBinding;
import io.ralravio.feature.chatlist.databinding.FragmentChatsComposeBinding;
import io.ralravio.feature.chatlist.databinding.FragmentChatslistBinding;
import io.ralravio.ui.chat.ChatMvpFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindingAction2 implements Function1 {
    public final int index;
    public final PresenceStatus colors;

    public BindingAction2(PresenceStatus colors, int i) {
        this.index = i;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        PresenceStatus binding = this.colors;
        // Index 0 handles the chats compose binding, 1 the chat binding, and any other value the
        // chats list binding.
        switch (i) {
            case 0:
                FragmentChatsComposeBinding registerServiceParams2fa = (FragmentChatsComposeBinding) obj;
                int flutterName = ChatListFragment.defaultState;

                // getClass throws NullPointerException on a null binding before the icon's color
                // filter is touched.
                registerServiceParams2fa.getClass();
                registerServiceParams2fa.appBarChats.icon.setColorFilter(binding.getColor());
                return Unit.INSTANCE;
            case 1:
                return ChatMvpFragment.bindPmUserPresence(binding, (FragmentChatBinding) obj);
            default:
                return ChatsFragment.applyCurUserPresence(binding, (FragmentChatslistBinding) obj);
        }
    }
}
