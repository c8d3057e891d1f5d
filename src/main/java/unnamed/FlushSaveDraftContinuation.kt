package unnamed

import io.ralravio.core.domain.chat.SaveDraftUseCase
import kotlinx.coroutines.launch

private class FlushSaveDraftContinuation(
    private val saveDraftUseCase: SaveDraftUseCase,
    private val ownerUserId: Int,
    private val chatId: Int,
    private val text: String
) {

    suspend operator fun invoke() {
        // The draft is saved only while its owner is still the current user.
        if (saveDraftUseCase.currentUserIdUseCase.getCurrentUserId() == ownerUserId) {
            saveDraftUseCase.saveDraft(chatId, text)
        }
    }
}

/**
 * Saves a chat's draft on the session's scope, so it outlives the screen that typed it; a sign-out
 * or another user's sign-in before it runs drops it.
 */
fun SaveDraftUseCase.flushDraft(chatId: Int, text: String) {
    val ownerUserId = currentUserIdUseCase.getCurrentUserId()
    sessionScope.launch { FlushSaveDraftContinuation(this@flushDraft, ownerUserId, chatId, text)() }
}
