package unnamed

import io.ralravio.core.domain.chat.SaveDraftUseCase

private class FlushSaveDraftContinuation(
    private val saveDraftUseCase: SaveDraftUseCase,
    private val ownerUserId: Int,
    private val chatId: Int,
    private val text: String
) {

    suspend operator fun invoke() {
        // The draft is saved only while its owner is still the current user.
        if (saveDraftUseCase.currentUserIdUseCase() == ownerUserId) {
            saveDraftUseCase.saveDraft(chatId, text)
        }
    }
}
