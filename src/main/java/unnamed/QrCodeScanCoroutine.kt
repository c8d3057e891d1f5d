/*
 * Signs in with a scanned QR code and routes on the result. Success opens the main flow. A
 * two-step requirement swaps in two-step entry. Any other error is shown before leaving.
 */
package unnamed

import arrow.core.Either
import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.auth.qrscan.QrScanViewModel

internal suspend fun QrScanViewModel.scanQrLogin(qrLogin: PendingQrLogin) {
    when (val result = signInQrUseCase.signInQr(qrLogin.code, qrLogin.host)) {
        is Either.Right -> {
            router.navigateTo(NavigationRegistry.createScreen(Destination.MainFlow.INSTANCE))
        }
        is Either.Left -> {
            val error = result.value
            if (error is TwoStepRequired) {
                // The listener is set before replaceScreen, so a result sent under this key by the
                // two-step screen opens the main flow.
                router.setResultListener("TWO_STEP_ENTER_RESULT_KEY") {
                    router.navigateTo(NavigationRegistry.createScreen(Destination.MainFlow.INSTANCE))
                }
                router.replaceScreen(NavigationRegistry.createScreen(Destination.TwoStepEnter(true)))
            } else {
                offerBaseSideEffect(BaseSideEffect.ShowError(error.message))
                router.exit()
            }
        }
    }
}
