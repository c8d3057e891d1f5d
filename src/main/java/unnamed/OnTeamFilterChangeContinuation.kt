package unnamed

import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.feature.chatsections.section.ChatSectionViewModel

/**
 * Set team filter for section
 */
internal suspend fun ChatSectionViewModel.onTeamFilterChange(
    section: ChatListSection,
    isEnabled: Boolean
) = setTeamFilterUseCase.sectionsRepository.applyEdit(SectionEditAction.SetTeamFilter(
    section.id,
    isEnabled,
    (section as? ChatListSection.Custom)?.snapshot(),
))
