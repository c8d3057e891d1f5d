package unnamed

import io.ralravio.feature.chatsections.section.ChatSectionViewModel
import arrow.core.Either

/**
 * A failed validation sets isTitleValid to false; canSave is taken from it in both cases.
 */
internal suspend fun ChatSectionViewModel.SectionNameChangeEffect(name: String) {
    when (val result = validateTitleUseCase.validate(name, sectionKey)) {
        is Either.Right -> {
            isTitleValid = true
        }

        is Either.Left -> {
            isTitleValid = false
            val errorReason = result.value
            stateHolder.updateState {
                copy(titleError = errorReason)
            }
        }
    }

    stateHolder.updateState {
        copy(canSave = isTitleValid)
    }
}
