package unnamed

import io.ralravio.R

/** The quick-access row of a post's context menu: the menu item id each action answers with, and its icon. */
enum class MenuAction(override val id: Int, override val icon: Int) : QuickAccessItem {
    Reminder(R.id.menu_id_add_reminder, R.drawable._ic_time_20),
    AddBookmark(R.id.menu_id_add_bookmark, R.drawable._ic_bookmark_24),
    RemoveBookmark(R.id.menu_id_remove_bookmark, R.drawable._ic_menu_bookmarks_24),
    AddPin(R.id.menu_id_add_pin, R.drawable._ic_pin_24),
    RemovePin(R.id.menu_id_remove_pin, R.drawable._ic_pin_24),
    CopyText(R.id.menu_id_copy_text, R.drawable._ic_copy_24),
}
