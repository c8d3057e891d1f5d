package unnamed

import io.ralravio.feature.chatlist.share.ShareViewModel

internal fun ShareViewModel.onRefresh() = async {
    val result = syncData.sync(SyncReason.PullToRefresh)
    // A successful sync needs no handling here; only a failure's message is shown.
    when (result) {
        is Result.Failure -> {
            showError(result.value.message)
        }

        is Result.Success -> {}
    }
}
