/*
 * A CallItem variant for the in-call case, with a list-visibility flag.
 */
package unnamed

data class InCallHeader(
    val listVisible: Boolean
) : CallItem()
