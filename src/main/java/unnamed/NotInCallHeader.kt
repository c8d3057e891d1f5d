/*
 * A CallItem variant for the not-in-call case, with a list-visibility flag.
 */
package unnamed

data class NotInCallHeader(
    val listVisible: Boolean
) : CallItem()
