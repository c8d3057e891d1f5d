package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.auth.qrscan.QrScanViewModel

internal suspend fun QrScanViewModel.scanQrLogin(qrLogin: PendingQrLogin) {
    when (val result = signInQrUseCase.signInQr(qrLogin.code, qrLogin.host)) {
        is RequestResult.Success -> {
            router.navigateTo(NavigationRegistry.toScreen(Destination.MainFlow))
        }
        is RequestResult.Failure -> {
            val error = result.value
            // The listener is set before replaceScreen so the two-step result comes back here.
            if (error is DefaultError) {
                router.setResultListener("TWO_STEP_ENTER_RESULT_KEY", ViewModelResultCallback(this, 4))
                router.replaceScreen(NavigationRegistry.toScreen(Destination.TwoStepEnter(true)))
            } else {
                // Other failures show the message and then leave this screen.
                offerBaseSideEffect(BaseSideEffect.ShowError(error.message))
                router.exit()
            }
        }
    }
}
