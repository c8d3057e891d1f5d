package unnamed

import io.ralravio.feature.encryptionkey.generatekey.GenerateKeyViewModel
import kotlinx.coroutines.withContext

class GenerateKeyCoroutine(private val viewModel: GenerateKeyViewModel, private val currentState: ImageEntity) {

    suspend operator fun invoke() {
        when (val result = viewModel.generateKeyUseCase.keyStore.generate(password = currentState.password)) {
            is Result.Success -> {
                // The state becomes IDLE before the Success effect is offered.
                viewModel.stateHolder.updateState { it.copy(currentState = State.IDLE) }
                viewModel.effectHandler.offerEffect(GenerateKeyEffect.Success)
                // Leaving the flow runs on the dispatcher from the encryption key store.
                withContext(viewModel.encryptionKeyStore.dispatchers()) {
                    viewModel.flowRouter.exit()
                }
            }

            is Result.Failure<*> -> {
                viewModel.stateHolder.updateState { it.copy(currentState = State.ERROR) }
                withContext(viewModel.encryptionKeyStore.dispatchers()) {
                    viewModel.passwordPolicy.showError(
                        message = viewModel.resourceManager.getString(Strings.generate_key_error),
                    )
                }
                // The error effect is offered only after the error has been shown.
                viewModel.effectHandler.offerEffect(effect = GenerateKeyEffect.Error(message = viewModel.resourceManager.getString(Strings.generate_key_error)))
            }

            else -> {}
        }
    }
}
