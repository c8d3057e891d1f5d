package io.ralravio.feature.qrsignin

import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.domain.auth.GetQrLoginUrlUseCase
import kotlinx.coroutines.withContext
import unnamed.Outcome

// Body of the coroutine started by QrSignInViewModel.loadQrCode
class LoadQrCodeCoroutine(
    private val model: QrSignInViewModel,
) {
    suspend fun run() {
        val getQrLoginUrlUseCase: GetQrLoginUrlUseCase = model.getQrLoginUrlUseCase
        val authRepository: AuthRepository = getQrLoginUrlUseCase.authRepository
        // The request runs on the repository's IO dispatcher. The state updates that follow run on
        // the caller's context.
        val result = withContext(authRepository.dispatchers.io()) {
            authRepository.requestQrLoginUrl()
        }
        if (result is Outcome.Success) {
            val url: String = result.value
            model.stateStore.updateState { copy(qrCodeUrl = url) }
        }
        // A failure only sets isError, so any earlier qrCodeUrl stays in state.
        if (result is Outcome.Failure) {
            model.stateStore.updateState { copy(isError = true) }
        }
    }
}
