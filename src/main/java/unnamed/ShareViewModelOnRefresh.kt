/*
 * Syncs with reason PullToRefresh and shows the Left error's message; a Right result is ignored.
 */
package unnamed

import io.ralravio.feature.chatlist.share.ShareViewModel
import arrow.core.Either
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Launched in viewModelScope, so the sync is cancelled when the view model is cleared.
 */
internal fun ShareViewModel.onRefresh() = viewModelScope.launch(dispatcherProvider.io()) {
    val result = syncData.sync(SyncReason.PullToRefresh)
    when (result) {
        is Either.Left -> {
            showError(result.value.message)
        }

        is Either.Right -> {}
    }
}
