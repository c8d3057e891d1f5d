/*
 * Signs in with a pending QR login's code and host. A loading flag is shown before the call and
 * hidden after it.
 */
package unnamed

import arrow.core.Either
import io.ralravio.feature.auth.main.vm.AuthViewModel

class SignInWithQr(
    private val model: AuthViewModel,
    private val pendingQrLogin: PendingQrLogin,
) {
    suspend operator fun invoke() {
        // Show preloader
        model.state.updateState { copy(isLoading = true) }
        // Call authorization
        val result = model.signInQr.signInQr(
            pendingQrLogin.code,
            pendingQrLogin.host,
        )
        // A Right result opens the main flow and a Left result goes to onSignInResult; an Either
        // is exactly one of the two, so exactly one branch runs.
        if (result is Either.Right) {
            // Navigate to the principal screen
            model.router.navigateTo(
                NavigationRegistry.createScreen(Destination.MainFlow.INSTANCE),
            )
        }
        if (result is Either.Left) {
            AuthViewModel.onSignInResult(model, result.value)
        }
        // Hide preloader
        model.state.updateState { copy(isLoading = false) }
    }
}
