package unnamed

/**
 * A data class, so items with the same selection state compare equal.
 */
data class OrgAllItem(override val isSelected: Boolean) : SelectableItem(isSelected)
