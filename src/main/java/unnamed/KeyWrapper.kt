package unnamed

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey

/**
 * Encrypts a message with an AES key (AES/GCM, 128-bit tag, a fresh IV each time) into
 * "<ciphertext>$<iv>", both in Base64, as EncryptionRepositoryImpl.decryptMessage reads it.
 */
object KeyWrapper {
    fun wrap(key: SecretKey, text: String): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encrypted = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
        val encoder = Base64.getEncoder()
        return encoder.encodeToString(encrypted) + "$" + encoder.encodeToString(cipher.iv)
    }
}

/** Standard Base64, as this app's encryption writes it. */
fun String.decodeBase64(): ByteArray = Base64.getDecoder().decode(this)
