/*
 * Adds the given chat ids to one custom chat section through the sections repository.
 */
package unnamed

import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.feature.chatsections.section.ChatSectionViewModel

public class AddChatsToSectionAction(
    private val viewModel: ChatSectionViewModel,
    private val section: ChatListSection.Custom,
    private val ids: List<Long>,
) {
    /**
     * The edit carries the section key and a snapshot of the section taken when invoke runs.
     */
    public suspend operator fun invoke(): Any =
        viewModel.addChatsUseCase.sectionsRepository.addChats(
            SectionEditAction.AddChats(section.sectionKey, ids, section.snapshot()),
        )
}
