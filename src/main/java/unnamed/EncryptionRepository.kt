package unnamed

import arrow.core.Either
import kotlinx.coroutines.flow.Flow

/**
 * The user's end-to-end encryption keys: the local key pair (generate, import, export, delete), the
 * keys kept on the server (list, share, update, delete) and encrypting and decrypting messages.
 */
interface EncryptionRepository {
    suspend fun getMyKeys(): Either<DefaultError, Map<String, List<KeyItemDto>>>

    suspend fun shareKey(key: String, chatId: ChatId?, ttl: ShareKeyTtl, once: Boolean): Either<DefaultError, Unit>

    suspend fun deleteKey(keyId: String): Either<DefaultError, Unit>

    suspend fun updateKey(name: String?, param: String?, revoked: Boolean?): Either<DefaultError, Unit>

    suspend fun getSharedKey(): Either<DefaultError, String?>

    suspend fun getChatKeys(chatId: Long): Either<DefaultError, Map<String, List<KeyItemDto>>>

    suspend fun cancelSharing(): Either<DefaultError, Unit>

    fun clearState()

    fun getFingerprint(): String?

    suspend fun generateAndSaveKeys(name: String): Either<ApiError, Unit>

    fun deleteKeys()

    fun getPublicKeyDump(): String?

    fun hasKey(): Boolean

    fun observeKeyState(): Flow<Unit?>

    fun decryptMessage(encryptedContent: String): String

    fun encryptForRecipients(rawMessage: String, recipientPublicKeys: ArrayList<String>): Either<SendResult, String>

    suspend fun importKeyWithPassword(password: String, dump: String, publicKey: Boolean): Either<ApiError, Unit>

    fun exportPrivateKey(password: String): String
}
