package unnamed

import arrow.core.Either
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel

/**
 * Withdraws the shared key from the server; when it is gone, the screen says so and closes.
 */
class CancelSharingCoroutine(private val model: ShareKeyViewModel) {

    suspend fun run() {
        when (val result = model.cancelKeySharingUseCase.keyStore.cancelSharing()) {
            is Either.Right -> {
                model.showMessage(IdTextResource(StringResourceIds.share_key_cancelled, null))
                model.flowRouter.exit()
            }

            is Either.Left -> model.showError(result.value.message)
        }
    }
}
