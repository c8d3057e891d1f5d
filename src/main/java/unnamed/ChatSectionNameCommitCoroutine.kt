package unnamed

import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.feature.chatsections.section.ChatSectionViewModel

/**
 * Rename commit: a validation error is shown without leaving edit mode, and an unchanged title
 * makes no repository call.
 */
private suspend fun ChatSectionViewModel.chatSectionNameCommitCoroutine(section: ChatListSection.CustomChatSection, draft: String) {
    when (val v = validateTitleUseCase.validate(draft, sectionKey)) {
        is RequestResult.Failure -> stateHolder.updateState { copy(titleError = v.error) }
        is RequestResult.Success -> {
            val title = v.value
            // The validated title is compared, not the raw draft.
            if (title == section.title) {
                editTitle = null
                rebuildState()
            } else {
                // On failure the draft is put back into editTitle so the edit can be retried.
                runSectionEdit(
                    onFailure = { editTitle = draft },
                    action = {
                        renameUseCase.repository.applyEdit(
                            SectionEditAction.Rename(
                                key = section.sectionKey,
                                title = title,
                                expected = section.snapshot(),
                            ),
                        )
                    },
                )
            }
        }
    }
}
