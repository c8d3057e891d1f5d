package unnamed

import java.io.Serializable

/**
 * The users-reacted sheet's argument: the post (its chat and number) whose reactions it lists, and
 * the reaction it was opened from. Serializable, so it travels in the fragment arguments under
 * "arguments".
 */
data class UsersReactedParams(val chatId: Int, val messageId: Int, val reaction: String) : Serializable
