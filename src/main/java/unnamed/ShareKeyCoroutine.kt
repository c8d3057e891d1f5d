package unnamed

import arrow.core.Either
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyTarget
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel

/**
 * Shares the key with the password, target, ttl and once-only choice of the state read at the click.
 * On success the passwords are cleared and the result (target, end of the ttl) shows; on failure
 * sending stops and the reason is shown.
 */
class ShareKeyCoroutine(
    private val model: ShareKeyViewModel,
    private val current: ShareKeyUiState,
) {

    suspend fun run() {
        val target = current.target
        // All devices: no session filter
        val sessionFilter = (target as? ShareKeyTarget.Device)?.let { ChatId.Session(it.sessionId) }
        val sentAt = model.clock.instant()
        when (
            val result = model.shareEncryptionKeyUseCase.shareEncryptionKey(
                current.password,
                sessionFilter,
                ShareOptions(current.ttl, current.onceOnly),
                false
            )
        ) {
            is Either.Right -> {
                val validUntil = current.ttl.seconds?.let { sentAt.plusSeconds(it) }
                model.store.updateState {
                    ShareKeyUiState.copy(this, null, null, false, "", "", null, null, false, null, SuccessState(target, validUntil), false, 1383)
                }
            }

            is Either.Left -> {
                model.store.updateState {
                    ShareKeyUiState.copy(this, null, null, false, null, null, null, null, false, null, null, false, 2047 - 128)
                }
                when (val error = result.value) {
                    LocalKey.NoLocalKey -> model.showError(IdTextResource(StringResourceIds.share_key_no_local_key, null))
                    is LocalKey.RequestError -> model.showError(error.error.message)
                }
            }
        }
    }
}
