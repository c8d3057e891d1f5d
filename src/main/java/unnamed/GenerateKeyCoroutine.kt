/*
 * Generates and saves keys under the key name from the given state, then reports the outcome.
 * Success clears loading, offers a success effect and exits the flow on the main dispatcher.
 * Failure clears loading, shows the error text on the main dispatcher, then offers an error effect
 * with the same text.
 */
package unnamed

import io.ralravio.R
import io.ralravio.feature.encryptionkey.generatekey.GenerateKeyViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either

/**
 * currentState is fixed at construction, so the key name is the one from that snapshot.
 */
class GenerateKeyCoroutine(private val viewModel: GenerateKeyViewModel, private val currentState: GenerateKeyState) {

    suspend operator fun invoke() {
        when (val result = viewModel.generateKeyUseCase.keyStore.generateAndSaveKeys(currentState.keyName)) {
            is Either.Right -> {
                // Loading ends before the Success effect is offered.
                viewModel.stateHolder.updateState { copy(isLoading = false) }
                viewModel.effectHandler.offerEffect(GenerateKeyEffect.Success)
                // Leaving the flow runs on the main dispatcher.
                withContext(viewModel.encryptionKeyStore.main()) {
                    viewModel.flowRouter.exit()
                }
            }

            is Either.Left<*> -> {
                // On failure the message is shown before the effect is offered, the reverse of the
                // success order.
                viewModel.stateHolder.updateState { copy(isLoading = false) }
                withContext(viewModel.encryptionKeyStore.main()) {
                    viewModel.passwordPolicy.show(
                        message = viewModel.resourceManager.getString(R.string.generate_key_error),
                    )
                }
                viewModel.effectHandler.offerEffect(effect = GenerateKeyEffect.Error(message = viewModel.resourceManager.getString(R.string.generate_key_error)))
            }
        }
    }
}
