/*
 * Holds one optional title that is null when omitted.
 */
package unnamed

data class ChatOrganizationHeader(
    val title: String? = null
)
