package unnamed

import io.ralravio.R
import io.ralravio.feature.encryptionkey.renamekey.RenameKeyViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either

/**
 * Renames the key and reports the outcome through the state, the effects and, on the main dispatcher,
 * the router or the key name validator.
 */
internal suspend fun RenameKeyViewModel.onRenameClickInternal(currentState: RenameKeyUiState) {
    val result = renameEncryptionKeyUseCase.keyRepository.updateKey(
        currentState.keyName,
        initialState.fingerprint,
        null
    )
    when (result) {
        is Either.Right -> {
            stateHolder.updateState { RenameKeyUiState(keyName, false) }
            effectHandler.offerEffect(RenameKeyEffect.Done)

            // Navigation runs on the main dispatcher, after the Done effect has been offered.
            withContext(dispatchers.main()) {
                flowRouter.exit()
            }
        }

        is Either.Left -> {
            stateHolder.updateState { RenameKeyUiState(keyName, false) }

            // The validator error is shown on the main dispatcher before the Error effect is
            // offered.
            withContext(dispatchers.main()) {
                keyNameValidator.show(resourceManager.getString(R.string.rename_key_error))
            }

            effectHandler.offerEffect(RenameKeyEffect.Error(resourceManager.getString(R.string.rename_key_error)))
        }
    }
}
