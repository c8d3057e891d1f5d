/*
 * Adds the given chat ids to a custom section by applying an AddChats edit built from the
 * section's key, the ids and a snapshot of the section. The repository's result is returned
 * unchanged.
 */
package unnamed

import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.feature.chatsections.section.ChatSectionViewModel

internal suspend fun ChatSectionViewModel.moveChatsToSection(
    section: ChatListSection.Custom,
    ids: List<Long>,
) = addChatsUseCase.sectionsRepository.applyEdit(
    SectionEditAction.AddChats(
        section.sectionKey,
        ids,
        section.snapshot()
    )
)
