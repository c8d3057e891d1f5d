package unnamed

import io.ralravio.feature.chatsections.section.ChatSectionViewModel

/**
 * A failed validation leaves isTitleValid unchanged; canSave is taken from it in both cases.
 */
internal suspend fun ChatSectionViewModel.SectionNameChangeEffect(name: String) {
    when (val result = validateTitleUseCase.validate(name, sectionKey)) {
        is Result.Success -> {
            isTitleValid = true
        }

        is Result.Failure -> {
            val errorReason = result.value
            stateHolder.updateState { state ->
                state.copy(editError = errorReason)
            }
        }
    }

    stateHolder.updateState { state ->
        state.copy(canSave = isTitleValid)
    }
}
