/*
 * Waits 300 ms, then refreshes the share chat list; a cancellation during the delay skips the
 * refresh.
 */
package unnamed

import io.ralravio.feature.chatlist.share.ShareViewModel
import kotlinx.coroutines.delay

class SearchQueryDebounce(
    private val model: ShareViewModel,
) {
    suspend operator fun invoke() {
        delay(300L)
        model.updateChats()
    }
}
