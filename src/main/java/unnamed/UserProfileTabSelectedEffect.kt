/*
 * Reports the pager's current page to the callbacks as the tab enum entry at that index.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlin.enums.EnumEntries

suspend fun UserProfileTabSelectedEffect(
    callbacks: UserProfileCallbacks,
    tabs: EnumEntries<UserProfileTab>,
    pagerState: PagerState,
) {
    // Page 1 selects the second entry; a pager with more pages than entries would index past tabs
    // and throw.
    callbacks.onTabClick(tabs[pagerState.currentPage])
}
