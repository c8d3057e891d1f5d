/*
 * Fetches the QR login URL through the auth repository on its IO dispatcher and writes the outcome
 * into the view model's state store. A Right result becomes a Success state holding the URL, and a
 * Left result becomes the Error state.
 */
package io.ralravio.feature.qrsignin

import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.domain.auth.GetQrLoginUrlUseCase
import kotlinx.coroutines.withContext
import arrow.core.Either
import unnamed.qrLoginUrlContinuation

// Body of the coroutine started by QrSignInViewModel.loadQrCode
class LoadQrCodeCoroutine(
    private val model: QrSignInViewModel,
) {
    suspend fun run() {
        val getQrLoginUrlUseCase: GetQrLoginUrlUseCase = model.getQrLoginUrlUseCase
        val authRepository: AuthRepository = getQrLoginUrlUseCase.authRepository
        val result = withContext(authRepository.dispatchers.io()) {
            authRepository.qrLoginUrlContinuation()
        }
        if (result is Either.Right) {
            val url: String = result.value
            // Each success replaces the whole view state with a fresh one that holds only the URL.
            model.stateStore.updateState { QrSignInViewState(QrSignInState.Success(url)) }
        }
        // A failure replaces any earlier code with the error state.
        if (result is Either.Left) {
            model.stateStore.updateState { QrSignInViewState(QrSignInState.Error.INSTANCE) }
        }
    }
}
