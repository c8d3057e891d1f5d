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
import kotlinx.coroutines.withContext

import unnamed.ApiError
import unnamed.AppError
import unnamed.AppUtils
import unnamed.ChatId
import unnamed.ChatKeysResponse
import unnamed.CleanerRegistry
import unnamed.EncryptionRepository
import unnamed.ErrorInfo
import unnamed.ForeignKeyException
import unnamed.KeyDump
import unnamed.KeyItemDto
import unnamed.KeyTtl
import unnamed.KeyUpdateRequest
import unnamed.KeyWrapper
import unnamed.KeyringApi
import unnamed.LogCategory
import unnamed.Logger
import unnamed.NetworkException
import unnamed.RequestResult
import unnamed.RsaKeys
import unnamed.SendResult
import unnamed.SessionCleaner
import unnamed.ShareKeyRequest
import unnamed.Strings
import unnamed.decodeBase64
import unnamed.mergeWith
import unnamed.withCategory

class EncryptionRepositoryImpl @Inject internal constructor(
    private val keyStorage: KeyStorage,
    private val keyApi: KeyringApi,
    private val errorMapper: DefaultErrorMapper,
    cleanerRegistry: CleanerRegistry,
    private val sessionScope: SessionScopeController
) : EncryptionRepository, SessionCleaner {

    private val keyState = MutableStateFlow<Unit?>(null)
    private val keyEvents = MutableSharedFlow<Unit?>(extraBufferCapacity = 1)
    init {
        cleanerRegistry.register(this)
    }

    private val log: Logger.Companion
        get() {
            val logger = Logger
            logger.withCategory(LogCategory.E2E)
            return logger
        }

    override suspend fun getMyKeys(): RequestResult<Map<String, KeyItemDto>, AppError> {
        return when (val result = keyApi.getMyKeys()) {
            is RequestResult.Success -> RequestResult.Success(result.value)
            is RequestResult.Failure -> RequestResult.Failure(errorMapper.map(result.error))
        }
    }

    override suspend fun shareKey(
        key: String,
        chatId: ChatId?,
        ttl: KeyTtl,
        once: Boolean
    ): RequestResult<Unit, AppError> {

        val sessionId = (chatId as? ChatId.Session)?.sessionId
        val request = ShareKeyRequest(
            chat_id = sessionId,
            once = once,
            ttl = ttl.seconds,
            key = key
        )

        val targetLabel = if (sessionId == null) "all" else "session"
        val shareLog = "key share target=$targetLabel ttl=${ttl.seconds} once=$once"

        val result: RequestResult<Unit, AppError> = when (val response = keyApi.shareKey(request)) {
            is RequestResult.Failure -> RequestResult.Failure(errorMapper.map(response.error))
            is RequestResult.Success -> RequestResult.Success(response.value)
        }

        when (result) {
            is RequestResult.Success -> log.info("$shareLog -> ok")
            is RequestResult.Failure -> log.warn("$shareLog -> failed code=${result.error.code}")
        }
        return result
    }

    override suspend fun deleteKey(keyId: String): RequestResult<Unit, AppError> {
        return when (val result = keyApi.deleteKey(keyId)) {
            is RequestResult.Success -> RequestResult.Success(result.value)
            is RequestResult.Failure -> RequestResult.Failure(errorMapper.map(result.error))
        }
    }

    override suspend fun updateKey(name: String?, param: String?, revoked: Boolean?): RequestResult<Unit, AppError> {
        val result = keyApi.updateKey(
            KeyUpdateRequest(
                name = name,
                param = param,
                revoked = revoked
            )
        )
        val mapped: RequestResult<Unit, AppError> = when (result) {
            is RequestResult.Failure -> RequestResult.Failure(errorMapper.map(result.error))
            is RequestResult.Success -> RequestResult.Success(result.value)
        }
        return mapped.also { mappedResult ->
            if (mappedResult is RequestResult.Success) {
                keyEvents.tryEmit(keyState.value)
            }
        }

    }

    override suspend fun getSharedKey(): RequestResult<String?, AppError> {
        val result: RequestResult<String?, ErrorInfo> = when (val response = keyApi.getSharedKey()) {
            is RequestResult.Success -> RequestResult.Success(response.value.key?.takeIf { it.isNotBlank() })
            is RequestResult.Failure -> response
        }
        val logLine = "key fetch shared"
        val resultWithError: RequestResult<String?, AppError> = when (result) {
            is RequestResult.Failure -> RequestResult.Failure(errorMapper.map(result.error))
            is RequestResult.Success -> RequestResult.Success(result.value)
        }

        when (resultWithError) {
            is RequestResult.Success -> log.info("$logLine found=${resultWithError.value != null}")
            is RequestResult.Failure -> log.warn("$logLine -> failed code=${resultWithError.error.code}")
        }

        return resultWithError
    }

    /**
     * Looks up the name of the own key whose fingerprint matches the given public key dump.
     */
    suspend fun findKeyName(fingerprint: String): RequestResult<String?, ApiError> {
        val md5Bytes = MessageDigest.getInstance("MD5").digest(fingerprint.toByteArray(Charsets.UTF_8))
        val targetFingerprint = md5Bytes.joinToString("") { "%02x".format(it) }.substring(10, 18)
        return when (val result = keyApi.getMyKeys()) {
            is RequestResult.Success -> {
                val keysMap = result.value
                val name = keysMap.values.toList().find { it.fp == targetFingerprint }?.name
                RequestResult.Success(name)
            }

            is RequestResult.Failure -> RequestResult.Failure(
                mapError(result.error)
            )
        }
    }

    fun mapError(info: ErrorInfo): ApiError {
        val mapped = errorMapper.map(info)
        return when {
            info is NetworkException -> ApiError.NetworkError(mapped.message)
            mapped is ForeignKeyException -> ApiError.ForeignKeyError
            else -> ApiError.ServerError2(mapped.message, mapped.code)
        }
    }

    override suspend fun getChatKeys(chatId: Long): RequestResult<ChatKeysResponse, AppError> {
        return when (val result = keyApi.getChatKeys(chatId)) {
            is RequestResult.Success -> RequestResult.Success(result.value)
            is RequestResult.Failure -> RequestResult.Failure(errorMapper.map(result.error))
        }
    }

    override suspend fun cancelSharing(): RequestResult<Unit, AppError> {
        val result = keyApi.cancelSharing()
        val cancelLog = "key share cancel"
        val mapped: RequestResult<Unit, AppError> = when (result) {
            is RequestResult.Failure -> RequestResult.Failure(errorMapper.map(result.error))
            is RequestResult.Success -> RequestResult.Success(result.value)
        }
        return mapped.also { mappedResult ->
            when (mappedResult) {
                is RequestResult.Success -> log.info("$cancelLog -> ok")
                is RequestResult.Failure -> log.warn("$cancelLog -> failed code=${mappedResult.error.code}")
            }
        }
    }

    override fun clear() {
        keyState.value = null
    }

    override fun clearState() {
        keyState.value = null
    }

    override fun getFingerprint(): String? {
        val publicKeyDump = keyStorage.getPublicKeyDump() ?: return null
        val md5Bytes = MessageDigest.getInstance("MD5").digest(publicKeyDump.toByteArray(Charsets.UTF_8))
        // The fingerprint is a slice of the hex MD5 of the public key dump
        return md5Bytes.joinToString("") { "%02x".format(it) }.substring(10, 18)
    }

    override suspend fun generateAndSaveKeys(name: String): RequestResult<Unit, ApiError> {
        val currentSessionId = sessionScope.coroutineScope.get()

        val generator = KeyPairGenerator.getInstance("RSA")
        generator.initialize(RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
        val keyPair = generator.generateKeyPair()
        val publicKey = keyPair.public as RSAPublicKey
        // Dumps are "$"-joined: kind, exponent, algorithm, flag, modulus, then the private CRT parts
        val publicKeyDump = listOf(
            "RSA",
            RsaKeys.encode(publicKey.publicExponent),
            "RSA-OAEP-256",
            "true",
            RsaKeys.encode(publicKey.modulus)
        ).joinToString("$")
        val privateKey = keyPair.private as RSAPrivateCrtKey
        val privateKeyDump = listOf(
            "RSA",
            RsaKeys.encode(publicKey.publicExponent),
            "RSA-OAEP-256",
            "true",
            RsaKeys.encode(publicKey.modulus),
            RsaKeys.encode(privateKey.primeP),
            RsaKeys.encode(privateKey.primeQ),
            RsaKeys.encode(privateKey.crtCoefficient),
            RsaKeys.encode(privateKey.privateExponent),
            RsaKeys.encode(privateKey.primeExponentP),
            RsaKeys.encode(privateKey.primeExponentQ)
        ).joinToString("$")
        return persistKeys(
            currentSessionId,
            publicKeyDump,
            publicKey = true,
            name = name,
            dump = privateKeyDump
        )
    }

    private suspend fun persistKeys(sessionId: Long, publicKeyDump: String, publicKey: Boolean, name: String, dump: String): RequestResult<Unit, ApiError> {
        return withContext(Dispatchers.Main) {
            saveKeysSafely(dump, sessionId)
        }
    }

    private suspend fun saveKeysSafely(dump: String, sessionId: Long): RequestResult<Unit, ApiError> {
        if (!sessionScope.isCurrent(sessionId)) {
            log.warn("key save aborted reason=logout")
            return RequestResult.Failure(ApiError.CacheError)
        }
        val saved = withContext(Dispatchers.IO) {
            keyStorage.saveKeys(dump)
        }
        if (!sessionScope.isCurrent(sessionId)) {
            keyStorage.deleteKeys()
            log.warn("key save aborted reason=logout_during_write")
            return RequestResult.Failure(ApiError.CacheError)
        }
        if (saved) {
            return RequestResult.Success(Unit)
        }

        val cleanup = keyApi.deleteKey()

        if (cleanup is RequestResult.Success) {
            log.warn("key save aborted reason=write_failed rollback=ok")
        } else {
            log.warn("key save aborted reason=write_failed rollback=failed")
        }
        return RequestResult.Failure(ApiError.CacheError)
    }

    override fun deleteKeys() {
        keyStorage.deleteKeys()
    }

    override fun getPublicKeyDump(): String? {
        return keyStorage.getPublicKeyDump()
    }

    override fun hasKey(): Boolean = keyStorage.hasKey()

    override fun observeKeyState(): Flow<Unit?> = keyState.mergeWith(keyEvents)

    override fun decryptMessage(encryptedContent: String): String {
        val privateKeyDump = keyStorage.getPrivateKeyDump()
            ?: error("No local encryption key")

        val publicKeyDump = keyStorage.getPublicKeyDump()
            ?: error("No local public key")

        val md5Bytes = MessageDigest.getInstance("MD5")
            .digest(publicKeyDump.toByteArray(Charsets.UTF_8))
        val localFingerprint = md5Bytes.joinToString("") { "%02x".format(it) }.substring(10, 18)

        val keyDump = KeyDump.parse(encryptedContent)
            ?: throw IllegalArgumentException("Not an encrypted message")

        val keyPair = keyDump.keyPairs.find { it.fingerprint == localFingerprint }
            ?: throw NoSuchElementException("No AES key entry for fingerprint $localFingerprint")

        val privateKey = RsaKeys.parsePrivateKey(privateKeyDump)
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

        val aesKeyParts = String(aesKeyDumpBytes, Charsets.UTF_8).split("$")
        if (aesKeyParts.size < 4) {
            throw IllegalArgumentException("Invalid AES key dump format")
        }
        val aesKeyBinary = Base64.getUrlDecoder().decode(aesKeyParts[3])
        val secretKey = SecretKeySpec(aesKeyBinary, "AES")

        val aesCipher = Cipher.getInstance("AES/GCM/NoPadding")
        val gcmSpec = GCMParameterSpec(128, ivBytes)
        aesCipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec)
        val decryptedBytes = aesCipher.doFinal(encryptedContentBytes)
        return String(decryptedBytes, Charsets.UTF_8)
    }

    override fun encryptForRecipients(
        rawMessage: String,
        recipientPublicKeys: ArrayList<String>
    ): RequestResult<String, SendResult> {
        val myPublicKey = keyStorage.getPublicKeyDump()
            ?: return RequestResult.Failure(SendResult.EncryptionFailed)

        val targetKeys = recipientPublicKeys.toMutableSet().apply { add(myPublicKey) }

        return try {
            val aesSecretKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
            val encryptedPayloadDump = KeyWrapper.wrap(aesSecretKey, rawMessage)

            val secretKeyBase64 = Base64.getUrlEncoder().withoutPadding().encodeToString(aesSecretKey.encoded)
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
                    Base64.getEncoder().encodeToString(doFinal(aesKeyTransportDump))
                }
                "${targetFingerprint}&${encryptedAesKey}"
            }.joinToString("$")

            RequestResult.Success("<e2e>${encryptedPayloadDump}<keys>$headers")
        } catch (e: Exception) {
            RequestResult.Failure(SendResult.EncryptionFailed)
        }
    }

    override suspend fun importKeyWithPassword(
        password: String,
        dump: String,
        publicKey: Boolean
    ): RequestResult<Unit, ApiError> {
        val currentSessionId = sessionScope.coroutineScope.get()
        val privateKeyDump: String
        try {
            val iv = AppUtils.ENCODED_BYTES
            val aesKey = MessageDigest
                .getInstance("SHA-256")
                .digest(password.toByteArray())

            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(aesKey, "AES"),
                IvParameterSpec(iv)
            )
            privateKeyDump = cipher.doFinal(dump.decodeBase64())
                .toString(Charsets.UTF_8)

            RsaKeys.parsePrivateKey(privateKeyDump)
        } catch (e: Exception) {
            return RequestResult.Failure(
                ApiError.WrongPasswordError(Strings.wrongPassword)
            )
        }

        val importName = "Android"
        val parts = privateKeyDump.split("$")
        if (parts.size < 5) {
            throw IllegalArgumentException("Invalid private key dump")
        }
        // The first five parts of the private dump form the public key dump
        val publicKeyDump = parts.take(5).joinToString("$")
        val fingerprint = findKeyName(publicKeyDump)
        if (fingerprint is RequestResult.Failure) {
            return RequestResult.Failure(fingerprint.error)
        }

        val name = (fingerprint as RequestResult.Success).value ?: importName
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
    override fun exportPrivateKey(password: String): String {
        val privateKeyDump = keyStorage.getPrivateKeyDump()
        return if (privateKeyDump != null) {
            val iv = AppUtils.ENCODED_BYTES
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
            error("No local encryption key to export")
        }
    }

    internal companion object {
        internal const val ZERO = 0
    }
}
