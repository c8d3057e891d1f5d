package unnamed

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls the pager to the state's selected index when it differs from the current page.
 */
suspend fun imagePagerSync(
    state: ImageViewerState,
    pagerState: PagerState,
) {
    // With no images, the pager is never scrolled to the state's index.
    if (state.images.isNotEmpty()) {
        val currentPage = pagerState.currentPage
        val index = state.index
        if (currentPage != index) {
            pagerState.scrollToPage(index)
        }
    }
}
