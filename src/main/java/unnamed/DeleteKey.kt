/*
 * Deletes the key through the model and reloads the active key only when deletion succeeds.
 */
package unnamed

import io.ralravio.feature.encryptionkey.EncryptionKeyViewModel
import arrow.core.Either

class DeleteKey(private val model: EncryptionKeyViewModel) {

    suspend operator fun invoke() {
        val result = model.deleteKey.deleteKey()

        if (result is Either.Right)
            model.loadActiveKey()
    }
}
