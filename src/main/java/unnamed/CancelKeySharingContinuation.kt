package unnamed

import io.ralravio.feature.encryptionkey.EncryptionKeyViewModel

/**
 * Shows either a confirmation or the failure's message, never both.
 */
suspend fun EncryptionKeyViewModel.onCancelSharingConfirm() {
    when (val se = cancelKeySharing.encryptionKeyRepository.cancelKeySharing()) {
        is Result2.Success -> showMessage(getStringResource(StringResourceIds.share_key_cancelled))
        is Result2.Failure -> showError(se.error.message)
    }
}
