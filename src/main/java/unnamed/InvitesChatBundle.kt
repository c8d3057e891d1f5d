package unnamed

import java.io.Serializable

/**
 * The invites screen's argument: the chat whose invites it lists. Serializable, so it travels in
 * the fragment arguments under "arguments".
 */
data class InvitesChatBundle(val chatId: Int) : Serializable
