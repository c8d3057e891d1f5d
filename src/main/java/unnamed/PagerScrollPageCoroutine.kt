/*
 * Suspend function that scrolls the profile pager state to the fixed index; the scope argument is
 * unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PagerScrollPageCoroutine(
    private val pagerState: ProfilePagerState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scroll(index)
    }
}
