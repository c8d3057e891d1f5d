package unnamed

import io.ralravio.feature.chatlist.share.ShareViewModel
import arrow.core.Either

internal fun ShareViewModel.onRefresh() = async {
    val result = syncData.sync(SyncReason.PullToRefresh)
    // A successful sync needs no handling here; only a failure's message is shown.
    when (result) {
        is Either.Left -> {
            showError(result.value.message)
        }

        is Either.Right -> {}
    }
}
