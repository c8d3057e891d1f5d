package unnamed

import javax.inject.Inject

/**
 * The paging of the chat screen's posts: how many posts one load asks for, when the chat opens at
 * its tail and each time older posts are loaded.
 */
class OlderPostsLoader @Inject constructor() {

    fun current(): Page = Page(PAGE_SIZE)

    data class Page(val size: Int)

    companion object {
        const val PAGE_SIZE = 25
    }
}
