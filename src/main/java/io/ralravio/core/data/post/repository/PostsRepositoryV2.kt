/*
 * Wraps the chat post API and the local post store so that posts can be sent, resent, edited,
 * deleted, pinned, unpinned and forwarded, bot actions can be triggered, and cached posts can be
 * reloaded. Each API call returns an Either, and any Left is converted with errorMapper. Most
 * successes are reduced to Unit, sendMessage maps its success through sendPostMapper, and
 * editMessage passes its success through as it came. resendBrokenPost reads a pending post from
 * postsDao on the IO dispatcher and then hands it to sendMessage. refreshPostsCreatedBetween gets
 * post numbers from postsDao and feeds them in batches to refreshPostsByNums, which switches to
 * the IO dispatcher before calling refreshPosts.
 */
package io.ralravio.core.data.post.repository

import io.ralravio.core.data.post.mapper.PostMapperV2
import io.ralravio.core.data.post.mapper.SendPostDtoToSendPostMapper
import io.ralravio.core.data.post.mapper.WhoReadDatesMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import java.time.Clock
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.BotAction
import unnamed.ChatActionRequest
import unnamed.DeleteMessageOptions
import unnamed.DefaultError
import unnamed.ForwardRequest
import unnamed.IdTextResource
import unnamed.PostApiV2
import unnamed.PostRequest
import unnamed.PostsDao
import arrow.core.Either
import unnamed.SendPost
import unnamed.StringResourceIds
import unnamed.TextCipher
import unnamed.loadPostsByNums
import unnamed.refreshPosts

/**
 * Every API call here returns an Either whose failure error is mapped through errorMapper, so
 * callers only ever see DefaultError.
 */
class PostsRepositoryV2 @Inject constructor(
    val postsDao: PostsDao,
    val postApi: PostApiV2,
    val postMapper: PostMapperV2,
    val errorMapper: DefaultErrorMapper,
    private val sendPostMapper: SendPostDtoToSendPostMapper,
    private val whoReadDatesMapper: WhoReadDatesMapper,
    private val textCipher: TextCipher,
    val dispatchers: DispatcherProvider,
    val clock: Clock = Clock.systemUTC(),
) {

    suspend fun sendMessage(
        chatId: String,
        text: String,
        replyNo: Int?,
        uuid: String,
        key: String? = null,
        quote: String? = null,
    ): Either<DefaultError, SendPost> {
        // The key goes out as encrypted_key unchanged. editMessage, by contrast, passes its key
        // through textCipher first. A quoted paragraph of the replied post goes out as quote_range.
        val result = postApi.sendMessagePost(
            chatId = chatId,
            postRequest = PostRequest(
                text = text,
                reply_no = replyNo,
                uuid = uuid,
                encrypted_key = key,
                quote_range = quote,
            )
        )
        // A success body is turned into the SendPost domain type by sendPostMapper, and a failure
        // becomes a DefaultError.
        return when (result) {
            is Either.Left -> Either.Left(errorMapper.map(result.value))
            is Either.Right -> Either.Right(sendPostMapper.map(result.value))
        }
    }

    /**
     * Sends a locally stored pending post again under its original uuid. If no pending post has
     * that uuid, it returns a generic "something went wrong" error and makes no network call.
     */
    suspend fun resendBrokenPost(uuid: String): Either<DefaultError, SendPost> {
        // The DAO lookup runs on the IO dispatcher, and a null result triggers the early Left in
        // the elvis branch.
        val broken = withContext(dispatchers.io()) {
            postsDao.getSendingPost(uuid)
        } ?: return Either.Left(
            DefaultError(IdTextResource(StringResourceIds.common_smth_went_wrong, null))
        )

        // chat_id is turned into a String because sendMessage takes a String chat id. key is
        // always null here, so a resend never carries an encrypted_key.
        return sendMessage(
            chatId = broken.chat_id.toString(),
            text = broken.text,
            replyNo = broken.reply_no,
            uuid = uuid,
            key = null,
        )
    }

    /** Pins the post in its chat on the server. */
    suspend fun pinPost(chatId: Int, postNo: Int): Either<DefaultError, Unit> =
        when (val result = postApi.pinMessage(chatId, postNo)) {
            is Either.Left -> Either.Left(errorMapper.map(result.value))
            is Either.Right -> Either.Right(Unit)
        }

    /** Unpins the post in its chat on the server. */
    suspend fun unpinPost(chatId: Int, postNo: Int): Either<DefaultError, Unit> =
        when (val result = postApi.unpinMessage(chatId, postNo)) {
            is Either.Left -> Either.Left(errorMapper.map(result.value))
            is Either.Right -> Either.Right(Unit)
        }

    /**
     * A null or blank comment is sent as null. For example, "  " and "" both forward with no
     * comment, while "hi" is sent as is. postNums is copied with toList before it goes into the
     * request.
     */
    suspend fun forwardPosts(
        chatId: Int,
        postNums: List<Int>,
        postIds: List<Int>,
        comment: String?
    ): Either<DefaultError, Unit> {
        return when (val result = postApi.forwardPosts(
            body = ForwardRequest(
                chatId,
                postNums.toList(),
                postIds,
                comment.takeIf { !it.isNullOrBlank() }
            )
        )) {
            is Either.Left -> Either.Left(errorMapper.map(result.value))
            is Either.Right -> Either.Right(Unit)
        }
    }

    /**
     * Runs loadPostsByNums on the IO dispatcher, and the return type is inferred from that call.
     */
    suspend fun getPostsByNums(chatId: Int, postNums: Set<Int>) = withContext(dispatchers.io()) {
        return@withContext loadPostsByNums(chatId, postNums)
    }

    /**
     * An empty set returns at once, with no dispatcher switch and no refreshPosts call.
     */
    suspend fun refreshPostsByNums(chatId: Int, postNums: Set<Int>) {
        if (postNums.isEmpty()) {
            return
        }

        withContext(dispatchers.io()) {
            refreshPosts(chatId, postNums)
        }
    }

    /**
     * If no posts fall in the range, chunked yields no batches and nothing is refreshed.
     */
    suspend fun refreshPostsCreatedBetween(
        chatId: Int,
        start: OffsetDateTime,
        end: OffsetDateTime
    ) {
        val postsNos = postsDao.getPostNosCreatedBetween(chatId, start, end)

        // Обновляем посты порциями по 200 номеров
        val chunkSize = 200

        // The batches are refreshed one after another, each awaited before the next. For example,
        // 450 numbers give batches of 200, 200 and 50, which means three refreshPosts calls.
        postsNos.chunked(chunkSize).forEach { chunk ->
            val nosSet = chunk.toSet()
            refreshPostsByNums(chatId, nosSet)
        }
    }

    /**
     * Deletes with the default DeleteMessageOptions, and the success body is discarded.
     */
    suspend fun deleteMessage(chatId: Int, postNo: Int): Either<DefaultError, Unit> {
        return when (val result = postApi.deleteMessagePost(chatId, postNo, DeleteMessageOptions())) {
            is Either.Left -> Either.Left(errorMapper.map(result.value))
            is Either.Right -> Either.Right(Unit)
        }
    }

    suspend fun editMessage(
        chatId: Int,
        postNo: Int,
        text: String,
        replyNo: Int?,
        key: String?
    ): Either<DefaultError, *> {
        // The success value is passed through unmapped, which is why the return type is Either<DefaultError,
        // *>. A null key sends no encrypted_key.
        return when (val result = postApi.editMessagePost(
            chatId = chatId,
            postNo = postNo,
            body = PostRequest(
                text = text,
                reply_no = replyNo,
                encrypted_key = key?.let { textCipher.encrypt(it) },
            )
        )) {
            is Either.Left -> Either.Left(errorMapper.map(result.value))
            is Either.Right -> Either.Right(result.value)
        }
    }

    /**
     * Calls the same postApi.pinMessage endpoint as pinPost, with named arguments and the same
     * result mapping.
     */
    suspend fun pinMessage(chatId: Int, postNo: Int): Either<DefaultError, Unit> {
        return when (val result = postApi.pinMessage(chatId = chatId, postNo = postNo)) {
            is Either.Left -> Either.Left(errorMapper.map(result.value))
            is Either.Right -> Either.Right(Unit)
        }
    }

    /**
     * Calls the same postApi.unpinMessage endpoint as unpinPost, with named arguments and the same
     * result mapping.
     */
    suspend fun unpinMessage(chatId: Int, postNo: Int): Either<DefaultError, Unit> {
        return when (val result = postApi.unpinMessage(chatId = chatId, postNo = postNo)) {
            is Either.Left -> Either.Left(errorMapper.map(result.value))
            is Either.Right -> Either.Right(Unit)
        }
    }

    /**
     * The BotAction's action and params are packed into a ChatActionRequest by position, after the
     * chat and post numbers. Only success or failure is reported back.
     */
    suspend fun doBotAction(chatId: Int, postNo: Int, value: BotAction): Either<DefaultError, Unit> {
        return when (val result = postApi.postBotAction(
            ChatActionRequest(
                chatId,
                postNo,
                value.action,
                value.params
            )
        )) {
            is Either.Left -> Either.Left(errorMapper.map(result.value))
            is Either.Right -> Either.Right(Unit)
        }
    }
}
