/*
 * Runs when the user leaves a custom section's editor: it submits a rename if the draft validates
 * to a changed title, and otherwise just navigates back.
 */
package unnamed

import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.feature.chatsections.section.ChatSectionViewModel

class LeaveSectionCoroutine(
    private val viewModel: ChatSectionViewModel,
    private val section: ChatListSection.Custom,
    private val draft: String,
) {
    suspend fun invoke() {
        // getOrNull turns a failed validation into null, so an invalid draft takes the back path
        // and raises no error.
        val validated = viewModel.validateTitleUseCase.validate(draft, viewModel.sectionKey).getOrNull()
        // For example, a section titled "Work" with a draft validated as "Work" gives null and
        // goes back, while "Team" is submitted as a rename.
        val newTitle = validated.takeIf { it != null && it != section.title }
        if (newTitle != null) {
            viewModel.submitAction(
                LeaveAction(viewModel, 2),
                {
                    val sec = section
                    this@LeaveSectionCoroutine.viewModel.renameUseCase.sectionsRepository.rename(
                        SectionEditAction.Rename(sec.sectionKey, newTitle, SectionSnapshots.snapshot(sec))
                    )
                }
            )
        } else {
            this.viewModel.router.back()
        }
    }
}
