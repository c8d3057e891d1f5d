package unnamed

import java.io.Serializable

/** One icon of a context menu's quick-access row: the menu item id it answers with, and its icon. */
interface QuickAccessItem : Serializable {
    val id: Int
    val icon: Int
}
