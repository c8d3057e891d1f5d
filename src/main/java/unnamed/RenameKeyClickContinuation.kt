package unnamed

import io.ralravio.feature.encryptionkey.renamekey.RenameKeyViewModel
import kotlinx.coroutines.withContext

/**
 * Renames the key and reports the outcome through the state, the effects and, on the main dispatcher,
 * the router or the key name validator.
 */
internal suspend fun RenameKeyViewModel.onRenameClickInternal(currentState: RenameKeyUiState) {
    val result = renameEncryptionKeyUseCase.repository.renameKey(
        keySource.value(),
        currentState.keyName,
        null
    )
    // Any other result changes nothing, including isLoading.
    when (result) {
        is Result2.Success -> {
            _uiState.updateState {
                it.copy(
                    isLoading = false,
                )
            }
            effects.offerEffect(RenameKeyEffect.Done)

            // Navigation runs on the main dispatcher, after the Done effect has been offered.
            withContext(dispatchers.main()) {
                flowRouter.exit()
            }
        }

        is Result2.Failure -> {
            _uiState.updateState {
                it.copy(
                    isLoading = false,
                )
            }

            // The validator error is shown on the main dispatcher before the Error effect is
            // offered.
            withContext(dispatchers.main()) {
                keyNameValidator.showError(resourceManager.getString(R.string.rename_key_error))
            }

            effects.offerEffect(RenameKeyEffect.Error(resourceManager.getString(R.string.rename_key_error)))
        }

        else -> Unit
    }
}
