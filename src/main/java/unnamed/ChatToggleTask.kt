package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A section header's tap: folds the section if it was unfolded ([expanded]), else unfolds it. */
class ChatToggleTask(
    private val viewModel: ChatListViewModel,
    private val sectionId: String,
    private val expanded: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setSectionExpandedUseCase.sectionsRepository.updateText(sectionId, !expanded)
    }
}
