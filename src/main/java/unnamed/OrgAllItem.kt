/*
 * A selectable list item whose only data is its selection flag.
 */
package unnamed

data class OrgAllItem(val isSelected: Boolean) : SelectableItem(isSelected)
