package unnamed

import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.feature.chatsections.section.ChatSectionViewModel

@Suppress("UnusedReceiverParameter")
class ShownChangeCoroutine(
    private val viewModel: ChatSectionViewModel,
    private val section: DefaultChatSection,
    private val isShown: Boolean,
) {
    /**
     * Storage keeps a hidden flag, so isShown is inverted: showing a section sets hidden to false.
     */
    suspend operator fun invoke() =
        viewModel.setHiddenUseCase.repository.edit(
            SectionEditAction.SetHidden(section.sectionKey, !isShown),
        )
}
