/*
 * Describes one organization entry in a selectable list and passes its selection flag to
 * SelectableItem.
 */
package unnamed

data class OrgItemData(
    val organization: EditServerInfo,
    val avatarUrl: RalravioUrl,
    val isSelected: Boolean = false,
    val hasCalls: Boolean = false,
    val isNew: Boolean = false,
) : SelectableItem(isSelected)
