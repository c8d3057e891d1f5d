package unnamed

import io.ralravio.R

/** The quick-access row of a post's context menu: the menu item id each action answers with, and its icon. */
object MenuAction {
    @JvmField val Reminder = QuickAccessItem(R.id.menu_id_add_reminder, R.drawable._ic_time_20)
    @JvmField val AddBookmark = QuickAccessItem(R.id.menu_id_add_bookmark, R.drawable._ic_bookmark_24)
    @JvmField val RemoveBookmark = QuickAccessItem(R.id.menu_id_remove_bookmark, R.drawable._ic_menu_bookmarks_24)
    @JvmField val AddPin = QuickAccessItem(R.id.menu_id_add_pin, R.drawable._ic_pin_24)
    @JvmField val RemovePin = QuickAccessItem(R.id.menu_id_remove_pin, R.drawable._ic_pin_24)
    @JvmField val CopyText = QuickAccessItem(R.id.menu_id_copy_text, R.drawable._ic_copy_24)
}
