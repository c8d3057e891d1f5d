package unnamed

import arrow.core.Either
import kotlinx.coroutines.flow.Flow

/**
 * The user's end-to-end encryption keys: the local key pair (generate, import, export, delete), the
 * keys kept on the server (list, share, update, delete) and encrypting and decrypting messages.
 */
interface EncryptionRepository {
    suspend fun getMyKeys(): Either<AppError, Map<String, KeyItemDto>>

    suspend fun shareKey(key: String, chatId: ChatId?, ttl: KeyTtl, once: Boolean): Either<AppError, Unit>

    suspend fun deleteKey(keyId: String): Either<AppError, Unit>

    suspend fun updateKey(name: String?, param: String?, revoked: Boolean?): Either<AppError, Unit>

    suspend fun getSharedKey(): Either<AppError, String?>

    suspend fun getChatKeys(chatId: Long): Either<AppError, ChatKeysResponse>

    suspend fun cancelSharing(): Either<AppError, Unit>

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
