/*
 * A CallItem carrying user display fields, a seconds-remaining count and first/last position
 * flags.
 */
package unnamed

data class NotInCallUser(
    val avatar: String,
    val id: Int,
    val name: String,
    val uniqueName: String,
    val secondsRemaining: Int,
    val isFirst: Boolean,
    val isLast: Boolean,
) : CallItem()
