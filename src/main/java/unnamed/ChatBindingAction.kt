/*
 * Applies a connection state to one of three targets, chosen by type.
 */
package unnamed

import io.ralravio.feature.chatlist.databinding.FragmentChatsComposeBinding
import io.ralravio.feature.chatlist.databinding.FragmentChatslistBinding

class ChatBindingAction(val payload: ConnectionState, val type: Int) : Function1<Any, Any> {
    override fun invoke(p: Any): Any {
        // Type 0 updates the compose binding's app bar and returns Unit, and type 1 returns a
        // copied ChatListState. Any other type delegates to ChatsFragment. A mismatched p fails
        // its cast.
        when (type) {
            0 -> {
                val b = p as FragmentChatsComposeBinding
                b.appBarChats.bindConnectionState(payload)
                return Unit
            }

            1 -> {
                val b = p as ChatListState
                val state = b.copy(connectionState = payload)
                return state
            }

            else -> {
                return ChatsFragment.applyConnectionState(payload, p as FragmentChatslistBinding)
            }
        }
    }
}
