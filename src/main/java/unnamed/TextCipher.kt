package unnamed

import arrow.core.getOrElse
import javax.inject.Inject

/**
 * Encrypts a text with the user's own key: encryptForRecipients always adds it, so the user's device
 * can read the text back through EncryptionRepository.decryptMessage.
 */
class TextCipher @Inject constructor(
    private val encryptionRepository: EncryptionRepository,
) {
    fun encrypt(text: String): String =
        encryptionRepository.encryptForRecipients(text, arrayListOf()).getOrElse { error("Text not encrypted: $it") }
}
