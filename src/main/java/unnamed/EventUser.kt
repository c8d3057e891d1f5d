/*
 * User reference whose fields are all nullable and default to null.
 */
package unnamed

data class EventUser(
    val id: Int? = null,
    val name: String? = null,
    val uniqueName: String? = null
)
