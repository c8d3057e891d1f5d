package unnamed

import javax.inject.Inject

/**
 * The paging of the mentions feed: how many mentions one page asks for.
 */
class MentionsPageSource @Inject constructor() {

    fun current(): Page = Page(PAGE_SIZE)

    data class Page(val pageSize: Int)

    companion object {
        const val PAGE_SIZE = 20
    }
}
