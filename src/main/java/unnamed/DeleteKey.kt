package unnamed

import io.ralravio.feature.encryptionkey.EncryptionKeyViewModel

class DeleteKey(private val model: EncryptionKeyViewModel) {

    suspend operator fun invoke() {
        val result = model.deleteKey.deleteKey()

        // The active key is reloaded only after a successful delete, and failures skip it.
        if (result is RequestResult.Success)
            model.loadActiveKey()
    }
}
