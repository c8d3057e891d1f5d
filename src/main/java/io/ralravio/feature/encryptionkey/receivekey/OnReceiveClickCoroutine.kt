/*
 * Imports a received encryption key with the password from the found state captured at click time.
 * On success it clears the view model's cached key, shows a success message and exits the flow. On
 * failure it resets the form and reports the error. run suspends, so the caller must launch it in
 * a coroutine.
 */
package io.ralravio.feature.encryptionkey.receivekey

import unnamed.ApiError
import arrow.core.Either
import unnamed.IdTextResource
import unnamed.StringResourceIds

class OnReceiveClickCoroutine(
    private val model: ReceiveKeyViewModel,
    private val current: ReceiveKeyState.FoundState,
    private val key: String
) {

    suspend fun run() {
        when (
            val result = model.importEncryptionKeyUseCase.keyStore.importKeyWithPassword(
                current.password,
                key,
                true
            )
        ) {
            is Either.Right -> {
                model.encryptedKey = null
                model.showMessage(IdTextResource(StringResourceIds.receive_key_success, null))
                model.flowRouter.exit()
            }

            is Either.Left -> {
                // A wrong password is shown as a field error on the form rather than as a separate
                // message, which is why the error switch below ignores it.
                val wrongPassword = result.value is ApiError.WrongPassword
                val passwordError = when (wrongPassword) {
                    true -> IdTextResource(StringResourceIds.receive_key_wrong_password, null)
                    false -> null
                }
                // The reset applies only while the screen is still in the found state; any other
                // state is kept as it is.
                model.updateState {
                    (this as? ReceiveKeyState.FoundState)?.let {
                        ReceiveKeyState.FoundState.copy(it, null, passwordError, false, 1)
                    } ?: this
                }
                when (val error = result.value) {
                    is ApiError.NetworkError -> model.showError(error.message)
                    ApiError.ForeignKey -> model.showError(IdTextResource(StringResourceIds.import_key_foreign_error, null))
                    is ApiError.ServerError -> model.showError(error.message)
                    ApiError.Unknown, ApiError.CacheError -> model.showUnknownError()
                    is ApiError.WrongPassword -> Unit
                }
            }
        }
    }
}
