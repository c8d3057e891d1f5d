package unnamed

import io.ralravio.feature.chat.ChatViewModel
import kotlinx.coroutines.withContext

private suspend fun ChatViewModel.loadReactionsCatalog() {
    try {
        val repository = syncReactionsUseCase.repository
        withContext(bv2.b) {
            repository.syncIfNeeded()
        }
    } catch (t: Throwable) {
        Logger.log(t, "Reactions sync failed")
    }

    // Runs even when the sync above failed; an empty result keeps the previous mentionedNames.
    try {
        val codes = getReactionCodesUseCase.getReactionCodes()
        if (codes.isNotEmpty()) {
            mentionedNames = codes
        }
    } catch (t: Throwable) {
        Logger.log(t, "Reactions load failed")
    }
}
