/*
 * Holds one section's order, type, grouping and team-filter flags, sort, optional key, title and
 * chat ids.
 */
package unnamed

data class SectionEntity(
    val id: String,
    val order: Int,
    val type: SectionType,
    val isGroupEnabled: Boolean,
    val isFilterByTeam: Boolean,
    val sort: SortType,
    val sectionKey: String?,
    val title: String?,
    val chatIds: List<Long>?,
    val isExpanded: Boolean = true
)
