package io.ralravio.core.data.post.repository

import io.ralravio.core.data.post.mapper.PostMapperV2
import io.ralravio.core.data.post.mapper.SendPostDtoToSendPostMapper
import io.ralravio.core.data.post.mapper.WhoReadDatesMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import java.time.Clock
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.ActionDispatcher
import unnamed.ApiException
import unnamed.BotAction
import unnamed.ChatActionRequest
import unnamed.DeleteMessageOptions
import unnamed.ExceptionUtils
import unnamed.ForwardRequest
import unnamed.PostApiV2
import unnamed.PostRequest
import unnamed.PostsDao
import unnamed.Result
import unnamed.SendPost
import unnamed.StringResourceIds
import unnamed.TextCipher

/**
 * Every API call here returns a Result whose failure error is mapped through errorMapper, so
 * callers only ever see ApiException.
 */
class PostsRepositoryV2 @Inject constructor(
    private val postsDao: PostsDao,
    private val postApi: PostApiV2,
    private val postMapper: PostMapperV2,
    private val errorMapper: DefaultErrorMapper,
    private val sendPostMapper: SendPostDtoToSendPostMapper,
    private val whoReadDatesMapper: WhoReadDatesMapper,
    private val textCipher: TextCipher,
    private val dispatchers: ActionDispatcher,
    private val clock: Clock = Clock.systemUTC(),
) {

    suspend fun sendMessage(
        chatId: String,
        text: String,
        replyNo: Int?,
        uuid: String,
        key: String?,
    ): Result<SendPost, ApiException> {
        // The key goes out as encrypted_key unchanged. editMessage, by contrast, passes its key
        // through textCipher first.
        val result = postApi.sendMessagePost(
            chatId = chatId,
            postRequest = PostRequest(
                text = text,
                reply_no = replyNo,
                uuid = uuid,
                encrypted_key = key,
            )
        )
        return when (result) {
            is Result.Failure -> Result.Failure(errorMapper.map(result.error))
            is Result.Success -> Result.Success(sendPostMapper.map(result.value))
        }
    }

    suspend fun resendBrokenPost(uuid: String): Result<SendPost, ApiException> {
        // The stored sending entity is read on the io dispatcher. If none exists for this uuid, a
        // generic failure is returned and no request is made.
        val broken = withContext(dispatchers.io()) {
            postsDao.getSendingEntity(uuid)
        } ?: return Result.Failure(
            ApiException(
                rawResponse = ExceptionUtils.getString(StringResourceIds.common_smth_went_wrong)
            )
        )

        // The resend reuses the caller's uuid and always sends without a key, whatever the
        // original post had.
        return sendMessage(
            chatId = broken.chat_id.toString(),
            text = broken.text,
            replyNo = broken.reply_no,
            uuid = uuid,
            key = null,
        )
    }

    suspend fun forwardPosts(
        chatId: Int,
        postNums: List<Int>,
        postIds: List<Int>,
        comment: String?
    ): Result<Unit, ApiException> {
        // A null or blank comment is sent as null rather than as an empty string.
        return when (val result = postApi.forwardPosts(
            body = ForwardRequest(
                chat_id = chatId,
                post_nums = postNums.toList(),
                post_ids = postIds,
                comment = comment.takeIf { !it.isNullOrBlank() }
            )
        )) {
            is Result.Failure -> Result.Failure(errorMapper.map(result.error))
            is Result.Success -> Result.Success(Unit)
        }
    }

    /**
     * Unlike refreshPostsByNums, this has no empty-set shortcut, so loadPostsByNums sees every
     * input.
     */
    suspend fun getPostsByNums(chatId: Int, postNums: Set<Int>) = withContext(dispatchers.io()) {
        return@withContext loadPostsByNums(chatId, postNums)
    }

    suspend fun refreshPostsByNums(chatId: Int, postNums: Set<Int>) {
        // An empty set returns here, without switching dispatcher or calling refreshPosts.
        if (postNums.isEmpty()) {
            return
        }

        withContext(dispatchers.io()) {
            refreshPosts(chatId, postNums)
        }
    }

    suspend fun refreshPostsCreatedBetween(
        chatId: Int,
        start: OffsetDateTime,
        end: OffsetDateTime
    ) {
        val postsNos = postsDao.getPostNosCreatedBetween(chatId, start, end)

        // Обновляем посты порциями по 200 номеров
        val chunkSize = 200

        // Chunks are refreshed one after another. For example, 450 numbers give chunks of 200, 200
        // and 50. toSet drops any duplicate numbers within a chunk.
        postsNos.chunked(chunkSize).forEach { chunk ->
            val nosSet = chunk.toSet()
            refreshPostsByNums(chatId, nosSet)
        }
    }

    suspend fun deleteMessage(chatId: Int, postNo: Int): Result<Unit, ApiException> {
        return when (val result = postApi.deleteMessagePost(chatId, postNo, DeleteMessageOptions())) {
            is Result.Failure -> Result.Failure(errorMapper.map(result.error))
            is Result.Success -> Result.Success(Unit)
        }
    }

    suspend fun editMessage(
        chatId: Int,
        postNo: Int,
        text: String,
        replyNo: Int?,
        key: String?
    ): Result<*, ApiException> {
        // The success value is passed through unmapped, which is why the return type is Result<*,
        // ApiException>. A null key sends no encrypted_key.
        return when (val result = postApi.editMessagePost(
            chatId = chatId,
            postNo = postNo,
            body = PostRequest(
                text = text,
                reply_no = replyNo,
                encrypted_key = key?.let { textCipher.encrypt(it) },
            )
        )) {
            is Result.Failure -> Result.Failure(errorMapper.map(result.error))
            is Result.Success -> Result.Success(result.value)
        }
    }

    suspend fun pinMessage(chatId: Int, postNo: Int): Result<Unit, ApiException> {
        return when (val result = postApi.pinMessage(chatId = chatId, postNo = postNo)) {
            is Result.Failure -> Result.Failure(errorMapper.map(result.error))
            is Result.Success -> Result.Success(Unit)
        }
    }

    suspend fun unpinMessage(chatId: Int, postNo: Int): Result<Unit, ApiException> {
        return when (val result = postApi.unpinMessage(chatId = chatId, postNo = postNo)) {
            is Result.Failure -> Result.Failure(errorMapper.map(result.error))
            is Result.Success -> Result.Success(Unit)
        }
    }

    suspend fun doBotAction(chatId: Int, postNo: Int, value: BotAction): Result<Unit, ApiException> {
        return when (val result = postApi.postBotAction(
            ChatActionRequest(
                chat_id = chatId,
                post_no = postNo,
                action = value.action,
                params = value.params
            )
        )) {
            is Result.Failure -> Result.Failure(errorMapper.map(result.error))
            is Result.Success -> Result.Success(Unit)
        }
    }
}
