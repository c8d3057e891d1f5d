package io.ralravio.feature.encryptionkey.receivekey

import unnamed.ApiError
import unnamed.RequestResult
import unnamed.StringResourceIds
import unnamed.string

/**
 * Imports the given key with the password from the FoundState captured at click time.
 */
class OnReceiveClickCoroutine(
    private val model: ReceiveKeyViewModel,
    private val current: FoundState,
    private val key: String
) {

    suspend fun run() {
        when (
            val result = model.importEncryptionKeyUseCase.repository.importKey(
                current.password,
                key,
                true
            )
        ) {
            is RequestResult.Success -> {
                // Clearing the key lets fetch load again if this model is reused.
                model.encryptedKey = null
                model.showMessage(string(StringResourceIds.receive_key_success))
                model.router.back()
            }

            is RequestResult.Failure -> {
                val wrongPassword = result.value is ApiError.WrongPasswordError
                // Only a wrong password is shown on the field; any other failure clears an earlier
                // field error.
                val passwordError = when (wrongPassword) {
                    true -> string(StringResourceIds.receive_key_wrong_password)
                    false -> null
                }
                // If the state is no longer FoundState, it is left unchanged.
                model.updateState { state ->
                    (state as? FoundState)?.copy(
                        inProgress = false,
                        passwordError = passwordError
                    ) ?: state
                }
                when (val error = result.value) {
                    is ApiError.NetworkError -> model.showError(error.message)
                    ApiError.ForeignKeyError -> model.showError(string(StringResourceIds.import_key_foreign_error))
                    is ApiError.ServerError2 -> model.showError(error.message)
                    ApiError.UnknownError -> model.showUnknownError()
                    is ApiError.WrongPasswordError -> Unit
                }
            }
        }
    }
}
