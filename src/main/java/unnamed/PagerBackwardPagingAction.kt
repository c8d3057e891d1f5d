/*
 * Animates a Compose pager back one page and does nothing on page 0.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

suspend fun PagerBackwardPagingAction(state: PagerState) {
    if (state.currentPage - 1 >= 0) {
        state.animateScrollToPage(
            page = state.currentPage - 1,
        )
    }
}
