package unnamed

import io.ralravio.feature.encryptionkey.EncryptionKeyViewModel
import arrow.core.Either

/**
 * Shows either a confirmation or the failure's message, never both.
 */
suspend fun EncryptionKeyViewModel.onCancelSharingConfirm() {
    when (val se = cancelKeySharing.encryptionKeyRepository.cancelKeySharing()) {
        is Either.Right -> showMessage(getStringResource(StringResourceIds.share_key_cancelled))
        is Either.Left -> showError(se.value.message)
    }
}
