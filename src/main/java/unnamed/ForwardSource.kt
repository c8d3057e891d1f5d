/*
 * Holds a count paired with an authors string, compared by value.
 */
package unnamed

data class ForwardSource(
    val count: Int,
    val authors: String
)
