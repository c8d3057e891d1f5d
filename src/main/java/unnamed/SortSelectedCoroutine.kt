/*
 * Applies a chosen sort to a chat list section through the sections repository and returns its
 * Either result.
 */
package unnamed

import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.feature.chatsections.section.ChatSectionViewModel
import arrow.core.Either

internal suspend fun ChatSectionViewModel.sortSelected(section: ChatListSection, sort: SortType): Either<DefaultError, Unit> {
    return setSortUseCase.sectionsRepository.applyEdit(
        SectionEditAction.SetSort(
            section.id,
            sort,
            (section as? ChatListSection.Custom)?.snapshot()
        )
    )
}
