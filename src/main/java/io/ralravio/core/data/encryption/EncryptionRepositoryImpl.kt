/*
 * Manages the signed-in user's end-to-end encryption keys. It wraps keyring API calls, maps their
 * errors to DefaultError or ApiError, and logs sharing outcomes. It generates or imports RSA key
 * pairs and passes them to persistence. It encrypts and decrypts messages with a per-message
 * AES-GCM key that is RSA-OAEP-wrapped for each recipient. Keys sit in KeyStorage as "$"-joined
 * dumps, and the public dump is hashed into an eight-character fingerprint that selects the right
 * wrapped key. Generation and import record the session generation first, so a logout during the
 * work aborts the save.
 */
package io.ralravio.core.data.encryption

import io.ralravio.core.data.session.SessionScopeController
import io.ralravio.core.network.mapper.DefaultErrorMapper
import io.ralravio.core.storage.encryption.KeyStorage

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.interfaces.RSAPrivateCrtKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.RSAKeyGenParameterSpec
import java.util.Base64

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext

import io.ralravio.R
import unnamed.ApiError
import unnamed.ApiError2
import unnamed.ChatId
import unnamed.DefaultError
import unnamed.EncryptedMessage
import unnamed.EncryptionKeyRegistration
import unnamed.IdTextResource
import unnamed.SessionCleanerRegistry
import unnamed.EncryptionRepository
import unnamed.KeyItemDto
import unnamed.ShareKeyTtl
import unnamed.KeyUpdateRequest
import unnamed.KeyWrapper
import unnamed.KeyringApi
import unnamed.LogCategory
import timber.log.Timber
import unnamed.NetworkErrorInfo
import arrow.core.Either
import unnamed.RsaKeys
import unnamed.SendResult
import unnamed.SessionCleaner
import unnamed.ShareKeyRequest
import unnamed.decodeBase64
import unnamed.tag

/**
 * Acts both as the repository and as a SessionCleaner. The init block registers this instance in
 * cleanerRegistry, and clear and clearState reset keyState.
 */
class EncryptionRepositoryImpl @Inject internal constructor(
    private val keyStorage: KeyStorage,
    internal val keyApi: KeyringApi,
    private val errorMapper: DefaultErrorMapper,
    cleanerRegistry: SessionCleanerRegistry,
    internal val sessionScope: SessionScopeController
) : EncryptionRepository, SessionCleaner {

    /**
     * Holds the current key signal; both clear methods set it back to null, and it is one of the
     * two sources merged in observeKeyState.
     */
    internal val keyState = MutableStateFlow<Unit?>(null)
    /**
     * A StateFlow does not re-emit an equal value, so repeated change signals go through this
     * shared flow instead. Its one extra buffer slot lets tryEmit succeed without suspending.
     */
    internal val keyEvents = MutableSharedFlow<Unit?>(extraBufferCapacity = 1)
    init {
        cleanerRegistry.register(this)
    }

    /**
     * Evaluated on every access, so the E2E tag call runs again right before each log line.
     */
    internal val log: Timber.Forest
        get() {
            val logger = Timber
            logger.tag(LogCategory.E2E)
            return logger
        }

    /**
     * Passes the key map through unchanged and converts only the failure side with errorMapper.
     */
    override suspend fun getMyKeys(): Either<DefaultError, Map<String, List<KeyItemDto>>> {
        return when (val result = keyApi.getMyKeys()) {
            is Either.Right -> Either.Right(result.value)
            is Either.Left -> Either.Left(errorMapper.map(result.value))
        }
    }

    override suspend fun shareKey(
        key: String,
        chatId: ChatId?,
        ttl: ShareKeyTtl,
        once: Boolean
    ): Either<DefaultError, Unit> {

        // Only a ChatId.Session supplies a sessionHash. Any other chat, or null, leaves it null,
        // and the log line then reports target=all.
        val sessionId = (chatId as? ChatId.Session)?.sessionId
        val request = ShareKeyRequest(
            sessionHash = sessionId,
            onceOnly = once,
            ttl = ttl.seconds,
            key = key
        )

        val targetLabel = if (sessionId == null) "all" else "session"
        val shareLog = "key share target=$targetLabel ttl=${ttl.seconds} once=$once"

        // Maps the API failure to DefaultError first, so the log line below can print its code.
        val result: Either<DefaultError, Unit> = when (val response = keyApi.shareKey(request)) {
            is Either.Left -> Either.Left(errorMapper.map(response.value))
            is Either.Right -> Either.Right(response.value)
        }

        when (result) {
            is Either.Right -> log.i("$shareLog -> ok")
            is Either.Left -> log.w("$shareLog -> failed code=${result.value.code}")
        }
        return result
    }

    override suspend fun deleteKey(keyId: String): Either<DefaultError, Unit> {
        return when (val result = keyApi.deleteKey(keyId)) {
            is Either.Right -> Either.Right(result.value)
            is Either.Left -> Either.Left(errorMapper.map(result.value))
        }
    }

    /**
     * Null arguments are forwarded as-is in KeyUpdateRequest.
     */
    override suspend fun updateKey(name: String?, param: String?, revoked: Boolean?): Either<DefaultError, Unit> {
        val result = keyApi.updateKey(
            KeyUpdateRequest(
                name = name,
                param = param,
                revoked = revoked
            )
        )
        val mapped: Either<DefaultError, Unit> = when (result) {
            is Either.Left -> Either.Left(errorMapper.map(result.value))
            is Either.Right -> Either.Right(result.value)
        }
        return mapped.also { mappedResult ->
            if (mappedResult is Either.Right) {
                // Only a successful update notifies observers. The emitted value is whatever
                // keyState holds at that moment, often null, because the event itself is the
                // signal.
                keyEvents.tryEmit(keyState.value)
            }
        }

    }

    override suspend fun getSharedKey(): Either<DefaultError, String?> {
        // A blank or missing key is turned into null here, so callers see "no shared key" as
        // Right(null) rather than as an empty string; the log then prints found=false.
        val result: Either<ApiError2, String?> = when (val response = keyApi.getSharedKey()) {
            is Either.Right -> Either.Right(response.value.key?.takeIf { it.isNotBlank() })
            is Either.Left -> response
        }
        val logLine = "key fetch shared"
        val resultWithError: Either<DefaultError, String?> = when (result) {
            is Either.Left -> Either.Left(errorMapper.map(result.value))
            is Either.Right -> Either.Right(result.value)
        }

        when (resultWithError) {
            is Either.Right -> log.i("$logLine found=${resultWithError.value != null}")
            is Either.Left -> log.w("$logLine -> failed code=${resultWithError.value.code}")
        }

        return resultWithError
    }

    /**
     * Looks up the name of the own key whose fingerprint matches the given public key dump.
     */
    suspend fun findKeyName(fingerprint: String): Either<ApiError, String?> {
        // Uses the same fingerprint derivation as getFingerprint: the 16-byte MD5 becomes 32 hex
        // characters, and characters 10 to 17 form the 8-character fingerprint.
        val md5Bytes = MessageDigest.getInstance("MD5").digest(fingerprint.toByteArray(Charsets.UTF_8))
        val targetFingerprint = md5Bytes.joinToString("") { "%02x".format(it) }.substring(10, 18)
        // Searches every key list in the map, across all groups. The first entry whose fp matches
        // supplies the name, and Right(null) means no own key matched.
        return when (val result = keyApi.getMyKeys()) {
            is Either.Right -> {
                val keysMap = result.value
                val name = keysMap.values.flatten().find { it.fp == targetFingerprint }?.name
                Either.Right(name)
            }

            is Either.Left -> Either.Left(
                mapError(result.value)
            )
        }
    }

    /**
     * Converts a keyring API error into ApiError. NetworkErrorInfo becomes NetworkError with only
     * the message; every other error becomes ServerError, keeping both message and code.
     */
    fun mapError(info: ApiError2): ApiError {
        val mapped = errorMapper.map(info)
        return when {
            info is NetworkErrorInfo -> ApiError.NetworkError(mapped.message)
            else -> ApiError.ServerError(mapped.message, mapped.code)
        }
    }

    override suspend fun getChatKeys(chatId: Long): Either<DefaultError, Map<String, List<KeyItemDto>>> {
        return when (val result = keyApi.getChatKeys(chatId)) {
            is Either.Right -> Either.Right(result.value)
            is Either.Left -> Either.Left(errorMapper.map(result.value))
        }
    }

    /**
     * Same mapping as the other calls, with the outcome logged after mapping so failures show the
     * mapped code.
     */
    override suspend fun cancelSharing(): Either<DefaultError, Unit> {
        val result = keyApi.cancelSharing()
        val cancelLog = "key share cancel"
        val mapped: Either<DefaultError, Unit> = when (result) {
            is Either.Left -> Either.Left(errorMapper.map(result.value))
            is Either.Right -> Either.Right(result.value)
        }
        return mapped.also { mappedResult ->
            when (mappedResult) {
                is Either.Right -> log.i("$cancelLog -> ok")
                is Either.Left -> log.w("$cancelLog -> failed code=${mappedResult.value.code}")
            }
        }
    }

    /**
     * Resets keyState without touching keyStorage; stored keys are removed only through
     * deleteKeys.
     */
    override fun clear() {
        keyState.value = null
    }

    override fun clearState() {
        keyState.value = null
    }

    /**
     * Returns null when no public key is stored. The result must equal the fingerprints in
     * encrypted messages and on the server, because decryptMessage and findKeyName match on it.
     */
    override fun getFingerprint(): String? {
        val publicKeyDump = keyStorage.getPublicKeyDump() ?: return null
        val md5Bytes = MessageDigest.getInstance("MD5").digest(publicKeyDump.toByteArray(Charsets.UTF_8))
        // The fingerprint is a slice of the hex MD5 of the public key dump
        return md5Bytes.joinToString("") { "%02x".format(it) }.substring(10, 18)
    }

    override suspend fun generateAndSaveKeys(name: String): Either<ApiError, Unit> {
        // Recorded before the slow key generation so that saveKeysSafely can later detect a logout
        // that happened in between.
        val currentSessionId = sessionScope.generation.get()

        val generator = KeyPairGenerator.getInstance("RSA")
        // A 2048-bit modulus with public exponent F4.
        generator.initialize(RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
        val keyPair = generator.generateKeyPair()
        val publicKey = keyPair.public as RSAPublicKey
        // Dumps are "$"-joined: kind, exponent, algorithm, flag, modulus, then the private CRT parts
        val publicKeyDump = listOf(
            "RSA",
            RsaKeys.encodeUrlBase64(publicKey.publicExponent),
            "RSA-OAEP-256",
            "true",
            RsaKeys.encodeUrlBase64(publicKey.modulus)
        ).joinToString("$")
        // The CRT private key supplies primes, exponents and coefficient. The eleven-part private
        // dump begins with the same five parts as the public dump, which importKeyWithPassword
        // relies on.
        val privateKey = keyPair.private as RSAPrivateCrtKey
        val privateKeyDump = listOf(
            "RSA",
            RsaKeys.encodeUrlBase64(publicKey.publicExponent),
            "RSA-OAEP-256",
            "true",
            RsaKeys.encodeUrlBase64(publicKey.modulus),
            RsaKeys.encodeUrlBase64(privateKey.primeP),
            RsaKeys.encodeUrlBase64(privateKey.primeQ),
            RsaKeys.encodeUrlBase64(privateKey.crtCoefficient),
            RsaKeys.encodeUrlBase64(privateKey.privateExponent),
            RsaKeys.encodeUrlBase64(privateKey.primeExponentP),
            RsaKeys.encodeUrlBase64(privateKey.primeExponentQ)
        ).joinToString("$")
        // Generated keys are always marked with publicKey = true; import passes the caller's flag
        // instead.
        return persistKeys(
            currentSessionId,
            publicKeyDump,
            publicKey = true,
            name = name,
            dump = privateKeyDump
        )
    }

    /**
     * Builds the registration on the main dispatcher, handing it this repository and the session
     * generation captured by the caller.
     */
    private suspend fun persistKeys(sessionId: Long, publicKeyDump: String, publicKey: Boolean, name: String, dump: String): Either<ApiError, Unit> {
        return withContext(Dispatchers.Main) {
            EncryptionKeyRegistration(this@EncryptionRepositoryImpl, sessionId, publicKeyDump, publicKey, name, dump)
        }
    }

    /**
     * Rejects the write with CacheError when the session generation has changed, meaning a logout
     * since the keys were prepared.
     */
    internal suspend fun saveKeysSafely(dump: String, sessionId: Long): Either<ApiError, Unit> {
        if (!sessionScope.isCurrent(sessionId)) {
            log.w("key save aborted reason=logout")
            return Either.Left(ApiError.CacheError)
        }
        // The storage write runs on the IO dispatcher; its Boolean result is examined only after
        // the second session check.
        val saved = withContext(Dispatchers.IO) {
            keyStorage.savePrivateKeyDump(dump)
        }
        // If logout happened during the write, the just-written keys are deleted locally, so a
        // stale key is not left for the next session.
        if (!sessionScope.isCurrent(sessionId)) {
            keyStorage.deleteKeys()
            log.w("key save aborted reason=logout_during_write")
            return Either.Left(ApiError.CacheError)
        }
        if (saved) {
            return Either.Right(Unit)
        }

        // A failed local write triggers a server-side deleteKey with no id as rollback. The caller
        // gets CacheError whether or not that rollback succeeds; only the log differs.
        val cleanup = keyApi.deleteKey()

        if (cleanup is Either.Right) {
            log.w("key save aborted reason=write_failed rollback=ok")
        } else {
            log.w("key save aborted reason=write_failed rollback=failed")
        }
        return Either.Left(ApiError.CacheError)
    }

    override fun deleteKeys() {
        keyStorage.deleteKeys()
    }

    override fun getPublicKeyDump(): String? {
        return keyStorage.getPublicKeyDump()
    }

    override fun hasKey(): Boolean = keyStorage.hasKey()

    /**
     * Emits from both sources: the current keyState value (null initially) and every event sent by
     * updateKey.
     */
    override fun observeKeyState(): Flow<Unit?> = merge(keyState, keyEvents)

    /**
     * Throws rather than returning an error in each of these cases: missing keys, unparsable
     * content, no entry for this device's fingerprint, or malformed parts. Callers must catch.
     */
    override fun decryptMessage(encryptedContent: String): String {
        val privateKeyDump = keyStorage.getPrivateKeyDump()
            ?: error("No local encryption key")

        val publicKeyDump = keyStorage.getPublicKeyDump()
            ?: error("No local public key")

        val md5Bytes = MessageDigest.getInstance("MD5")
            .digest(publicKeyDump.toByteArray(Charsets.UTF_8))
        val localFingerprint = md5Bytes.joinToString("") { "%02x".format(it) }.substring(10, 18)

        val keyDump = EncryptedMessage.parse(encryptedContent)
            ?: throw IllegalArgumentException("Not an encrypted message")

        // Picks the wrapped AES key addressed to this device by comparing entry fingerprints with
        // the locally computed one.
        val keyPair = keyDump.keyPairs.find { it.fingerprint == localFingerprint }
            ?: throw NoSuchElementException("No AES key entry for fingerprint $localFingerprint")

        val privateKey = RsaKeys.parsePrivateKey(privateKeyDump)
        // The OAEP parameters, SHA-256 with MGF1-SHA-256, must match those used in
        // encryptForRecipients, or unwrapping fails.
        val rsaCipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        val oaepParams = OAEPParameterSpec(
            "SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT
        )
        rsaCipher.init(Cipher.DECRYPT_MODE, privateKey, oaepParams)
        val aesKeyDumpBytes = rsaCipher.doFinal(keyPair.encryptedAesKey.decodeBase64())

        // Encrypted data is "<ciphertext>$<iv>"
        val messageParts = keyDump.encryptedData.split("$")
        if (messageParts.size < 2) {
            throw IllegalArgumentException("Invalid encrypted data format")
        }
        val ivBytes = messageParts[1].decodeBase64()
        val encryptedContentBytes = messageParts[0].decodeBase64()

        // The unwrapped AES key is itself a dump such as "oct$A256GCM$true$<key>"; index 3 holds
        // the URL-safe Base64 key bytes.
        val aesKeyParts = String(aesKeyDumpBytes, Charsets.UTF_8).split("$")
        if (aesKeyParts.size < 4) {
            throw IllegalArgumentException("Invalid AES key dump format")
        }
        val aesKeyBinary = Base64.getUrlDecoder().decode(aesKeyParts[3])
        val secretKey = SecretKeySpec(aesKeyBinary, "AES")

        val aesCipher = Cipher.getInstance("AES/GCM/NoPadding")
        // A 128-bit tag length. doFinal checks the GCM tag and throws if the ciphertext, IV or key
        // do not match.
        val gcmSpec = GCMParameterSpec(128, ivBytes)
        aesCipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec)
        val decryptedBytes = aesCipher.doFinal(encryptedContentBytes)
        return String(decryptedBytes, Charsets.UTF_8)
    }

    override fun encryptForRecipients(
        rawMessage: String,
        recipientPublicKeys: ArrayList<String>
    ): Either<SendResult, String> {
        val myPublicKey = keyStorage.getPublicKeyDump()
            ?: return Either.Left(SendResult.EncryptionFailed)

        // The sender's own public key is added so the sender can decrypt the message too. The set
        // also collapses identical recipient dumps, so each key gets one entry.
        val targetKeys = recipientPublicKeys.toMutableSet().apply { add(myPublicKey) }

        return try {
            // A fresh 256-bit AES key is generated for every message.
            val aesSecretKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
            val encryptedPayloadDump = KeyWrapper.wrap(aesSecretKey, rawMessage)

            val secretKeyBase64 = Base64.getUrlEncoder().withoutPadding().encodeToString(aesSecretKey.encoded)
            // Builds the four-part dump that decryptMessage splits on "$", reading the key from
            // index 3.
            val aesKeyTransportDump = "oct\$A256GCM\$true\$$secretKeyBase64".toByteArray(Charsets.UTF_8)

            // One "<fingerprint>&<RSA-wrapped AES key>" entry per recipient
            val headers = targetKeys.map { publicKeyDump ->
                val md5Bytes = MessageDigest.getInstance("MD5").digest(publicKeyDump.toByteArray(Charsets.UTF_8))
                val targetFingerprint = md5Bytes.joinToString("") { "%02x".format(it) }.substring(10, 18)

                val publicKey = RsaKeys.parsePublicKey(publicKeyDump)
                val encryptedAesKey = Cipher.getInstance("RSA/ECB/OAEPPadding").run {
                    val oaepParams = OAEPParameterSpec(
                        "SHA-256",
                        "MGF1",
                        MGF1ParameterSpec.SHA256,
                        PSource.PSpecified.DEFAULT
                    )
                    init(Cipher.ENCRYPT_MODE, publicKey, oaepParams)
                    // Each wrapped key uses standard Base64, whose alphabet has no "$" or "&", so
                    // the "$" joining between entries and the "&" separator stay unambiguous.
                    Base64.getEncoder().encodeToString(doFinal(aesKeyTransportDump))
                }
                "${targetFingerprint}&${encryptedAesKey}"
            }.joinToString("$")

            // The result reads "<e2e>" + payload + "<keys>" + "fp1&key1$fp2&key2..."; with one
            // recipient plus the sender this gives two entries.
            Either.Right("<e2e>${encryptedPayloadDump}<keys>$headers")
        } catch (e: Exception) {
            // Any failure during key generation, wrapping or RSA encryption becomes
            // EncryptionFailed instead of propagating.
            Either.Left(SendResult.EncryptionFailed)
        }
    }

    override suspend fun importKeyWithPassword(
        password: String,
        dump: String,
        publicKey: Boolean
    ): Either<ApiError, Unit> {
        // Captured before decryption so persistence can detect a logout that happens during the
        // server lookup.
        val currentSessionId = sessionScope.generation.get()
        val privateKeyDump: String
        try {
            val iv = ENCODED_BYTES
            // The password's SHA-256 digest is 32 bytes, which serves directly as an AES-256 key;
            // exportPrivateKey derives it the same way, so the same password opens an export.
            val aesKey = MessageDigest
                .getInstance("SHA-256")
                .digest(password.toByteArray())

            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(aesKey, "AES"),
                IvParameterSpec(iv)
            )
            // A wrong password usually fails here on padding, or in the parse below on garbage
            // text. Either exception is reported as WrongPassword.
            privateKeyDump = cipher.doFinal(dump.decodeBase64())
                .toString(Charsets.UTF_8)

            RsaKeys.parsePrivateKey(privateKeyDump)
        } catch (e: Exception) {
            return Either.Left(
                ApiError.WrongPassword(IdTextResource(R.string.import_key_password_error, null))
            )
        }

        val importName = "Android"
        val parts = privateKeyDump.split("$")
        // This check runs outside the try, so a dump with fewer than five parts throws instead of
        // returning WrongPassword.
        if (parts.size < 5) {
            throw IllegalArgumentException("Invalid private key dump")
        }
        // The first five parts of the private dump form the public key dump
        val publicKeyDump = parts.take(5).joinToString("$")
        // Reuses the server's name for a key with the same fingerprint. A lookup failure aborts
        // the import, while no match falls back to "Android".
        val fingerprint = findKeyName(publicKeyDump)
        if (fingerprint is Either.Left) {
            return Either.Left(fingerprint.value)
        }

        val name = (fingerprint as Either.Right).value ?: importName
        val result = persistKeys(
            sessionId = currentSessionId,
            publicKeyDump = publicKeyDump,
            publicKey = publicKey,
            name = name,
            dump = privateKeyDump
        )
        return result
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Encrypts the stored private dump with the password-derived key and the shared IV, then
     * returns it as standard Base64. importKeyWithPassword reverses this exactly.
     */
    override fun exportPrivateKey(password: String): String {
        val privateKeyDump = keyStorage.getPrivateKeyDump()
        return if (privateKeyDump != null) {
            val iv = ENCODED_BYTES
            val secretKey = MessageDigest
                .getInstance("SHA-256")
                .digest(password.toByteArray())

            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(secretKey, "AES"),
                IvParameterSpec(iv)
            )
            Base64
                .getEncoder()
                .encodeToString(cipher.doFinal(privateKeyDump.toByteArray()))
        } else {
            // Without a stored private key this throws IllegalStateException rather than returning
            // an empty export.
            error("No local encryption key to export")
        }
    }

    internal companion object {
        internal const val ZERO = 0

        /** The fixed IV of the password-encrypted key export (AES/CBC). */
        internal val ENCODED_BYTES = byteArrayOf(98, -82, -109, -81, 69, -37, 103, -71, 30, 95, -94, 42, -87, -14, 18, -11)
    }
}
