package unnamed

/**
 * One row of the profile settings menu (ProfileSettingsViewModel.buildMenuItems): its icon and
 * title resources, what a tap does, and whether a divider follows it (the last row has none).
 */
data class MenuActionItem(
    val icon: Int,
    val title: Int,
    val onClick: () -> Unit,
    val showDivider: Boolean = true,
)
