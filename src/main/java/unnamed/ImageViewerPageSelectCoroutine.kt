/*
 * Turns the pager's currentPage into a snapshot flow and passes each new page to the
 * onPageSelected callback.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

private suspend fun PagerState.observePageSelection(onPageSelected: State<(Int) -> Unit>) {
    snapshotFlow { currentPage }
        .collect(PageSelectedCollector(onPageSelected))
}
