package unnamed

import io.ralravio.feature.encryptionkey.importkey.ImportKeyViewModel
import kotlinx.coroutines.withContext

// Loads the key behind the view model's uri, imports it and then reports the outcome to state, effects and UI.
suspend fun onImportClick(model: ImportKeyViewModel, currentState: ImportKeyState): Unit {
    val key = model.getKeyByUriUseCase(model.args.uri)
    when (val result = model.importKeyUseCase(currentState.passphrase, key, true)) {
        is Outcome.Success -> {
            model.stateHolder.updateState { it.copy(isLoading = false) }
            model.effectHandler.offerEffect(ImportKeyEffect.Imported)

            val dispatcher = model.encryptionKeyStore.main()

            // Leaving the flow is switched onto the dispatcher from encryptionKeyStore.main(),
            // after loading is cleared and Imported is offered.
            withContext(dispatcher) {
                model.flowRouter.exit()
            }
        }
        is Outcome.Failure -> {
            val error = result.error
            model.stateHolder.updateState { it.copy(isLoading = false) }

            val dispatcher = model.encryptionKeyStore.main()
            withContext(dispatcher) {
                // hasError is set only after reportError returns, and ShowError is offered last,
                // so the message is built twice.
                model.keyValidator.reportError(ImportKeyViewModel.errorMessageFor(model, error))
            }
            model.stateHolder.updateState { it.copy(hasError = true) }
            model.effectHandler.offerEffect(ImportKeyEffect.ShowError(ImportKeyViewModel.errorMessageFor(model, error)))
        }
    }
}
