/*
 * A serializable holder for a chat id, its pinned ids, and the admin flag.
 */
package unnamed

import java.io.Serializable

data class PinsBundle(val isCurUserAdmin: Boolean, val chatId: Int, val pinned: List<Int>) : Serializable
