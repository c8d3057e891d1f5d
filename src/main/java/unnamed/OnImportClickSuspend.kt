package unnamed

import io.ralravio.feature.encryptionkey.importkey.ImportKeyViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either

// Loads the key behind the view model's uri, imports it and then reports the outcome to state, effects and UI.
suspend fun onImportClick(model: ImportKeyViewModel, currentState: ImportKeyState): Unit {
    val key = model.getKeyByUriUseCase(model.keyParser.fileUriString)
    when (val result = model.importKeyUseCase.keyStore.importKeyWithPassword(currentState.password, key, true)) {
        is Either.Right -> {
            model.stateHolder.updateState { copy(isLoading = false) }
            model.effectHandler.offerEffect(ImportKeyEffect.Imported)

            val dispatcher = model.encryptionKeyStore.main()

            // Leaving the flow is switched onto the dispatcher from encryptionKeyStore.main(),
            // after loading is cleared and Imported is offered.
            withContext(dispatcher) {
                model.flowRouter.exit()
            }
        }
        is Either.Left -> {
            val error = result.value
            model.stateHolder.updateState { copy(isLoading = false) }

            val dispatcher = model.encryptionKeyStore.main()
            withContext(dispatcher) {
                // The field's error is set only after the message is shown, and ShowError is
                // offered last, so the message is built twice.
                model.keyValidator.show(ImportKeyViewModel.resolveErrorMessage(model, error))
            }
            val message = ImportKeyViewModel.resolveErrorMessage(model, error)
            model.stateHolder.updateState { copy(passwordError = message) }
            model.effectHandler.offerEffect(ImportKeyEffect.ShowError(message))
        }
    }
}
