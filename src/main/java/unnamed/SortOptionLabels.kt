package unnamed

import io.ralravio.R

/** The name of each chat order, as the sort sheet lists it. */
object SortOptionLabels {
    @JvmStatic
    fun labelRes(option: SortType): Int = when (option) {
        SortType.LAST_MESSAGE -> R.string.chat_section_sort_last_message
        SortType.LAST_VISITED -> R.string.chat_section_sort_last_visited
        SortType.UNREAD -> R.string.chat_section_sort_unread
        SortType.ALPHABETICAL -> R.string.chat_section_sort_alphabetical
    }
}
