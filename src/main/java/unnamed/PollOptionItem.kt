/*
 * Immutable row model for one poll option, with its percentage, check state and separator flag.
 */
package unnamed

internal data class PollOptionItem(
    val id: Int,
    val pollUuid: String,
    val text: String,
    val percentage: Int,
    val checked: Boolean,
    val multiCheck: Boolean,
    val showSeparator: Boolean,
)
