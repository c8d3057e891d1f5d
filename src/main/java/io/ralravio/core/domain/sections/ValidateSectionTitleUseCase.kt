/*
 * Checks a proposed custom section title against the titles of the other custom sections in the
 * current edit state, and wraps any validator error as SectionEditError.InvalidTitle.
 */
package io.ralravio.core.domain.sections

import io.ralravio.core.data.sections.edit.SectionTitleValidator
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import unnamed.ChatListSection
import unnamed.EditRepository
import arrow.core.Either
import unnamed.SectionEditError
import unnamed.SectionTitleError

class ValidateSectionTitleUseCase @Inject constructor(
    private val sectionRepository: EditRepository,
    validator: SectionTitleValidator
) {

    suspend fun validate(
        title: String,
        sectionKey: String?,
    ): Either<SectionEditError, String> {
        // Reads only the current snapshot of the edit state instead of observing it.
        val data = sectionRepository.getEditState().first()
        // Excluding the section being edited keeps its own current title out of the comparison; a
        // null key excludes only sections whose key is also null.
        val sectionTitles = data
            .filterIsInstance<ChatListSection.Custom>()
            .filter { it.sectionKey != sectionKey }
            .map(ChatListSection.Custom::title)

        return when (val result = SectionTitleValidator.validateTitle(title, ArrayList(sectionTitles))) {
            is Either.Left -> Either.Left(SectionEditError.InvalidTitle(result.value as SectionTitleError))
            is Either.Right -> Either.Right(result.value as String)
        }
    }

}
