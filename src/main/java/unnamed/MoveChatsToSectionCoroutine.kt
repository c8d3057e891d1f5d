package unnamed

import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.feature.chatsections.section.ChatSectionViewModel

/**
 * Passes the section's snapshot along with its key and the chat ids.
 */
private suspend fun ChatSectionViewModel.moveChatsToSection(
    section: ChatListSection.CustomChatSection,
    ids: List<Long>,
) = addChatsUseCase.repository.edit(
    SectionEditAction.AddChats(
        section.sectionKey,
        ids,
        section.snapshot()
    )
)
