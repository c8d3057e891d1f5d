/*
 * Item count for one section, keyed by its string sectionId.
 */
package unnamed

data class OtherOrganizationsItemCount(
    val sectionId: String,
    val count: Int
) : Any()
