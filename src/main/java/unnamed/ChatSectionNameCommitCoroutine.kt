/*
 * Commits an edited section title. A draft that fails validation sets titleError. A title that
 * matches the current one just leaves edit mode. A changed title is submitted as a rename edit to
 * the sections repository.
 */
package unnamed

import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.feature.chatsections.section.ChatSectionViewModel
import arrow.core.Either

internal suspend fun ChatSectionViewModel.chatSectionNameCommitCoroutine(section: ChatListSection.Custom, draft: String) {
    when (val v = validateTitleUseCase.validate(draft, sectionKey)) {
        is Either.Left -> stateHolder.updateState { copy(titleError = v.value) }
        is Either.Right -> {
            val title = v.value
            // The check uses the validated value, not the raw draft. On a match, editTitle is
            // cleared and the state is rebuilt without any repository call.
            if (title == section.title) {
                editTitle = null
                rebuildState()
            } else {
                // If the rename fails, the draft is put back into editTitle so the user's text is
                // kept.
                submitAction(
                    onFailure = { editTitle = draft },
                    operation = {
                        renameUseCase.sectionsRepository.applyEdit(
                            SectionEditAction.Rename(
                                section.sectionKey,
                                title,
                                section.snapshot(),
                            ),
                        )
                    },
                )
            }
        }
    }
}
