/*
 * Syncs the reactions repository on the IO dispatcher, then loads reaction codes. Each step logs
 * its own failure, so a failed sync still lets the load run.
 */
package unnamed

import io.ralravio.feature.chat.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun ChatViewModel.loadReactionsCatalog() {
    try {
        val repository = syncReactionsUseCase.repository
        withContext(Dispatchers.IO) {
            repository.syncIfNeeded()
        }
    } catch (t: Throwable) {
        Timber.i(t, "Reactions sync failed")
    }

    try {
        val codes = getReactionCodesUseCase.getReactionCodes()
        // Empty results keep the earlier mentionedNames.
        if (codes.isNotEmpty()) {
            mentionedNames = codes
        }
    } catch (t: Throwable) {
        Timber.i(t, "Reactions load failed")
    }
}
