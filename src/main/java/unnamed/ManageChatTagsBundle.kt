package unnamed

import java.io.Serializable

/**
 * The manage tags screen's argument: the chat whose tags are edited and its title. Serializable,
 * so it travels in the fragment arguments under "arguments".
 */
data class ManageChatTagsBundle(val chatId: Int, val chatTitle: String) : Serializable
