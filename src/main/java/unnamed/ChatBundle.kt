/*
 * Serializable set of optional chat, post and branch values, where null means unset.
 */
package unnamed

import java.io.Serializable

data class ChatBundle(
    val selectedChatId: Int? = null,
    val postToShow: Int? = null,
    val isBranchScreen: Boolean? = null,
) : Serializable
