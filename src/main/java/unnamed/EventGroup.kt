/*
 * Pairs an optional group id and name, both null by default.
 */
package unnamed

data class EventGroup(
    val id: Int? = null,
    val name: String? = null
)
