package io.ralravio.core.data.post.repository

import android.content.Context
import android.net.Uri
import arrow.core.Either
import com.jakewharton.rxrelay2.PublishRelay
import io.ralravio.core.data.post.mapper.PostMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import unnamed.DefaultError
import unnamed.DraftPostEntity
import unnamed.UriCacheFiles
import unnamed.Post
import unnamed.PostApiRx
import unnamed.PostEntity
import unnamed.PostIdCodec
import unnamed.PostPreviewDto
import unnamed.PostPreviewRequest
import unnamed.PostRequest
import unnamed.PostSendingEntity
import unnamed.PostUid
import unnamed.PostsLocalRepository
import unnamed.SendPostDto

/**
 * Posts of the chats: read from the local storage first, fetched through the Rx post API when
 * missing, and saved back. Sending posts stay in the storage until the server accepts them; a
 * send that fails leaves the post there as broken and its uuid goes out on stringRelay.
 */
class PostsRepository @Inject constructor(
    @JvmField val appContext: Context,
    @JvmField val postsApi: PostApiRx,
    @JvmField val postsDao: PostsLocalRepository,
    @JvmField val postMapper: PostMapper,
    private val errorMapper: DefaultErrorMapper,
) {
    /** Emits once each time the socket (re)opens, so that open chats reload their posts. */
    @JvmField
    val socketOpened: PublishRelay<Boolean> = PublishRelay.create()

    /** Emits the uuid of a post whose sending failed. */
    @JvmField
    val stringRelay: PublishRelay<String> = PublishRelay.create()

    fun getPost(uid: PostUid): Post {
        val stored = postsDao.getPost(uid)
        if (stored != null) {
            return postMapper.fromJsonPost(stored)
        }
        return fetchPostsByUids(listOf(uid), true).blockingGet()
            .first { it.chatId == uid.chatId && it.postNo == uid.postNo }
    }

    /** Stored posts come from the storage; the others are fetched and saved. */
    fun getPostsByUids(uids: List<PostUid>): Single<List<Post>> = Single.defer {
        val stored = postsDao.getPostsByUids(uids)
        val storedUids = stored.map { PostUid(it.chat_id, it.post_no) }.toSet()
        val missing = uids.filter { it !in storedUids }
        val local: List<Post> = postMapper.fromJsonPosts(stored)
        if (missing.isEmpty()) {
            Single.just(local)
        } else {
            fetchPostsByUids(missing, true).map { fetched -> local + fetched }
        }
    }

    fun getPosts(chatId: Int, postNos: Set<Int>): Single<List<Post>> =
        getPostsByUids(postNos.map { PostUid(chatId, it) })

    fun fetchPostsByUids(uids: List<PostUid>, save: Boolean): Single<List<Post>> {
        if (uids.isEmpty()) {
            return Single.just(emptyList())
        }
        return postsApi.getPosts(PostIdCodec.INSTANCE.encodeUids(uids)).map { dto ->
            if (save) {
                postsDao.savePosts(PostMapper.toJsonPosts(dto.posts))
            }
            dto.posts.map { postMapper.fromStoredPost(it) }
        }
    }

    fun observePosts(chatId: Int, postNos: Set<Int>): Flowable<List<Post>> =
        postsDao.getPostsByNumsFlowable(chatId, postNos).map { postMapper.fromJsonPosts(it) }

    /**
     * The numbers of the last pageSize posts of a chat with postsCount posts that the storage
     * does not hold.
     */
    fun findMissingPostNos(chatId: Int, postsCount: Int, pageSize: Int): Set<Int> {
        if (postsCount <= 0 || pageSize <= 0) {
            return emptySet()
        }
        val wanted = PostIdCodec.INSTANCE.postsSetFromRange(maxOf(1, postsCount - pageSize + 1), postsCount)
        val stored = postsDao.getPostsByNums(chatId, wanted).map { it.post_no }.toSet()
        return wanted.filterTo(LinkedHashSet()) { it !in stored }
    }

    /** Loads, in the background, the most recent posts of a chat whose last post is initialPosts. */
    fun startPostsSync(chatId: Int, initialPosts: Int) {
        getPosts(chatId, PostIdCodec.INSTANCE.getPostsSets(null, null, initialPosts))
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    /** Reloads the posts whose stored version is older than the one the server announced. */
    fun loadPosts(chatId: Int, versions: Map.Entry<Int, List<Long>>): List<Post> {
        val expired = postsDao.postsWithExpiredVer(chatId, versions.key, versions.value.toSet())
        return fetchPostsByUids(expired, true).blockingGet()
    }

    /** Drops the stored posts that outlived their chat's post lifetime (chat id to seconds). */
    fun refetchExpiredPosts(chatsTtl: Map<Int, Int>) {
        postsDao.removeTimeLimitPost(chatsTtl)
    }

    fun resubscribe(chatLiveTimes: Map<Int, Int>) {
        refetchExpiredPosts(chatLiveTimes)
    }

    fun removeExpiredPosts(chatId: Int, expiredSince: Int): List<PostEntity> =
        postsDao.getExpiredPosts(chatId, expiredSince)

    fun mapExpiredPosts(posts: List<PostEntity>): List<Post> = postMapper.fromJsonPosts(posts)

    fun deletePosts(chatId: Int, postNos: List<Int>): Int = postsDao.removePosts(chatId, postNos)

    /** An empty text removes the chat's draft; any other text replaces it. */
    fun saveDraft(chatId: Int, text: String, replyNo: Int?, isEdit: Boolean): Completable =
        Completable.fromAction {
            if (text.isEmpty()) {
                postsDao.removeDraftPost(DraftPostEntity(chatId = chatId))
            } else {
                postsDao.insertDraftPost(
                    DraftPostEntity(chatId, replyNo, isEdit, text, System.currentTimeMillis())
                )
            }
        }

    /** The draft text of each chat that has one, by chat id. */
    fun getDraft(): Map<Int, String> = postsDao.getDraftPosts().associate { it.chatId to it.text }

    fun mapSendingPosts(posts: List<PostSendingEntity>): List<Post> = postMapper.fromPendingPosts(posts)

    /** Keeps the post as sending, under its uuid, until the server has it. */
    fun sendPostFlow(chatId: String, text: String, replyNo: Int?, uuid: String, userId: Int): Single<Boolean> =
        Single.fromCallable { postsDao.addSendingPost(chatId.toInt(), text, replyNo, uuid, userId) }

    /** Sends the post; on success its sending copy is dropped, on failure it stays as broken. */
    fun sendPostDto(chatId: String, text: String, replyNo: Int?, uuid: String, quoteRange: String?): Single<SendPostDto> =
        postsApi.sendMessagePost(chatId, PostRequest(text = text, reply_no = replyNo, uuid = uuid, encrypted_key = null, quote_range = quoteRange))
            .doOnSuccess { postsDao.removeSendingPost(uuid) }
            .doOnError { stringRelay.accept(uuid) }

    fun getBrokenPost(uuid: String): PostSendingEntity = postsDao.getSendingPost(uuid)

    fun deleteBrokenPost(uuid: String): Boolean {
        postsDao.removeSendingPost(uuid)
        return true
    }

    /** Sends the stored post again under its uuid; blocks, and throws if the send fails. */
    fun resendBrokenPost(uuid: String, post: PostSendingEntity): Boolean {
        sendPostDto(post.chat_id.toString(), post.text, post.reply_no, uuid, null).blockingGet()
        return true
    }

    fun createCopyOfFile(uri: Uri): File = UriCacheFiles.copyUriToCacheFile(appContext, uri)

    suspend fun sendMessage(chatId: String, text: String): Either<DefaultError, SendPostDto> =
        sendPost(chatId, text)

    /** A failed request comes back as the mapped DefaultError; nothing is stored as sending. */
    suspend fun sendPost(gid: String, message: String): Either<DefaultError, SendPostDto> =
        Either.catch {
            val request = PostRequest(text = message, reply_no = null, uuid = PostIdCodec.INSTANCE.generatePostUUID(), encrypted_key = null)
            postsApi.sendMessagePost(gid, request).await()
        }.mapLeft { errorMapper.mapThrowable(it) }

    suspend fun editPost(chatId: Int, postNo: Int, text: String): Either<DefaultError, Post> =
        Either.catch {
            postsApi.editMessagePost(chatId, postNo, PostRequest(text = text, reply_no = null, encrypted_key = null)).await()
        }.mapLeft { errorMapper.mapThrowable(it) }

    /** A text's tokens as a post's would be (msg/post/preview); a failed request comes back as the mapped DefaultError. */
    suspend fun getPostPreview(text: String): Either<DefaultError, PostPreviewDto> =
        Either.catch { postsApi.getPostPreviewRx(PostPreviewRequest(text)).await() }.mapLeft { errorMapper.mapThrowable(it) }
}
