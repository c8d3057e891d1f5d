/*
 * Applies a SetHidden edit for the section's key through the sections repository. isShown is
 * inverted, so showing a section stores hidden=false and hiding it stores true.
 */
package unnamed

import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.feature.chatsections.section.ChatSectionViewModel

@Suppress("UnusedReceiverParameter")
internal class ShownChangeCoroutine(
    private val viewModel: ChatSectionViewModel,
    private val section: ChatListSection.Default,
    private val isShown: Boolean,
) {
    suspend operator fun invoke() =
        viewModel.setHiddenUseCase.sectionsRepository.applyEdit(
            SectionEditAction.SetHidden(section.sectionKey, !isShown),
        )
}
