/*
 * Deletes a custom chat section through the sections repository's edit path.
 */
package unnamed

import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.feature.chatsections.section.ChatSectionViewModel

/**
 * Delete carries the key plus snapshot(); applyEdit's result is returned.
 */
internal suspend fun deleteSectionCoroutine(
    model: ChatSectionViewModel,
    section: ChatListSection.Custom,
) = model.deleteUseCase.sectionsRepository.applyEdit(
    SectionEditAction.Delete(section.sectionKey, section.snapshot()),
)
