package io.ralravio.core.domain.sections

import io.ralravio.core.data.sections.edit.SectionTitleValidator
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import unnamed.ChatListSection
import unnamed.EditRepository
import unnamed.RequestResult
import unnamed.SectionEditError

class ValidateSectionTitleUseCase @Inject constructor(
    private val sectionRepository: EditRepository,
    validator: SectionTitleValidator
) {

    suspend fun validate(
        title: String,
        sectionKey: String,
    ): RequestResult<Unit, SectionEditError> {
        // Reads a single snapshot of the edit state; later edits are not seen.
        val data = sectionRepository.getEditState().first()
        // The section being edited is left out, so its own current title is never compared against
        // itself.
        val sectionTitles = data
            .filterIsInstance<ChatListSection.CustomChatSection>()
            .filter { it.sectionKey != sectionKey }
            .map(ChatListSection.CustomChatSection::title)

        // Validator failures are wrapped as InvalidTitle.
        return when (val result = SectionTitleValidator.validate(title, sectionTitles)) {
            is RequestResult.Failure -> RequestResult.Failure(SectionEditError.InvalidTitle(result.error))
            is RequestResult.Success -> RequestResult.Success(result.value)
        }
    }

}
