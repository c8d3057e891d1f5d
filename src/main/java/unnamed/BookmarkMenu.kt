package unnamed

import io.ralravio.R
import io.ralravio.core.presentation.menu.MenuItem2
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The actions of a bookmark's context menu: going to the post and its link only while the post
 * can be read ([isAvailable]), copying its text only when it has some, removal always.
 */
fun createBookmarkMenu(isAvailable: Boolean, hasText: Boolean): ImmutableList<MenuItem2.Item> = buildList {
    if (isAvailable) add(MenuItem2.Item(R.string.bookmarks_menu_goto_message, R.drawable._ic_message_28, R.id.menu_id_goto_message))
    if (hasText) add(MenuItem2.Item(R.string.post_menu_copy_text, R.drawable._ic_copy_24, R.id.menu_id_copy_text))
    if (isAvailable) add(MenuItem2.Item(R.string.bookmarks_menu_message_link, R.drawable._ic_link_24, R.id.menu_id_menu_permalink))
    add(MenuItem2.Item(R.string.bookmarks_menu_remove, R.drawable._ic_bookmark_24, R.id.menu_id_remove_bookmark))
}.toImmutableList()
