/*
 * Cancels key sharing through the key store; a Right result shows the cancelled message, and a
 * Left shows its error message.
 */
package unnamed

import io.ralravio.feature.encryptionkey.EncryptionKeyViewModel
import arrow.core.Either

suspend fun EncryptionKeyViewModel.onCancelSharingConfirm() {
    when (val se = cancelKeySharing.keyStore.cancelSharing()) {
        is Either.Right -> showMessage(IdTextResource(StringResourceIds.share_key_cancelled, null))
        is Either.Left -> showError(se.value.message)
    }
}
