/*
 * Keeps stored chats in step with the server and forwards single-chat actions to the chat API,
 * turning API errors into DefaultError. A sync starts in getChatsVersion, which encodes the stored
 * chats into a SyncChatsRequest. The Rx syncChats deletes unavailable chats and saves changed
 * ones. syncLocalAndRemote removes and updates chats, fetches new and updated chats in batches,
 * then clears notifications, refreshes users and may load posts. Its local writes are dropped once
 * the session epoch captured at its start is no longer current. startChatSync runs the Rx sync
 * with at most one in flight, tracked through syncDisposable.
 */
package io.ralravio.core.data.chats.repository

import arrow.core.Either
import arrow.core.raise.either
import arrow.core.raise.fold
import com.google.gson.Gson
import io.ralravio.R
import io.ralravio.core.data.chats.mapper.ChatDtoMapper
import io.ralravio.core.data.chats.mapper.ChatDtoToEntityMapper
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import io.ralravio.core.data.notification.NotificationsRepository
import io.ralravio.core.data.post.repository.PostsRepository
import io.ralravio.core.data.session.SessionScopeController
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.network.mapper.DefaultErrorMapper
import io.ralravio.coroutines.CoroutineBackgroundScope
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.ApiService
import unnamed.Chat
import unnamed.ChatApi
import unnamed.ChatApiRx
import unnamed.ChatDto
import unnamed.ChatEntity
import unnamed.ChatListDto
import unnamed.ChatsLocalRepository
import unnamed.DefaultError
import unnamed.IdTextResource
import unnamed.LogCategory
import unnamed.MarkReadAllRequest
import unnamed.Post
import unnamed.PostIdCodec
import unnamed.SchedulersProvider
import unnamed.ShowChatRequest
import unnamed.SyncChatsRequest
import unnamed.tag

class ChatsRepository @Inject constructor(
    private val chatApi: ChatApi,
    private val chatDao: ApiService,
    private val chatRemote: ChatApi,
    @JvmField val chatLocal: ChatApiRx,
    @JvmField val chatsDao: ChatsLocalRepository,
    private val notificationsRepository: NotificationsRepository,
    private val usersRepository: UsersRepository,
    private val postsRepository: PostsRepository,
    private val gson: Gson,
    @JvmField val chatDtoToEntityMapper: ChatDtoToEntityMapper,
    private val chatDtoMapper: ChatDtoMapper,
    private val chatEntityToDomainMapper: ChatEntityToDomainMapper,
    @JvmField val dispatchers: SchedulersProvider,
    private val chatDelegate: ChatDelegate,
    private val errorMapper: DefaultErrorMapper,
    private val sessionScopeController: SessionScopeController,
    @CoroutineBackgroundScope private val backgroundScope: CoroutineScope
) {
    /**
     * Starts disposed so the first startChatSync call launches a sync; it is replaced by each new
     * subscription.
     */
    private var syncDisposable: Disposable = Disposables.disposed()

    /** The Rx chat calls, for the Rx interactors (StartPMInteractorImpl, AddUsersToChatInteractorImpl). */
    val api: ChatApiRx get() = chatLocal

    /**
     * The Right value is discarded as Unit, and a Left is passed through errorMapper.
     */
    suspend fun addToFavorites(id: Int): Either<DefaultError, Unit> {
        return when (val result = chatRemote.addToFavorites(id.toString())) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> Either.Left(errorMapper.map(result.value))
        }
    }

    /**
     * An empty list skips both the chat delete and the per-chat notification deletes, which run
     * one call per id.
     */
    private fun deleteChatsLocally(ids: List<Int>) {
        if (ids.isNotEmpty()) {
            chatsDao.deleteChats(ids)
            ids.forEach { notificationsRepository.notificationDao.deleteNotificationForChatId(it) }
        }
    }

    // Returns true when the given session epoch is no longer current, so writes must be dropped.
    private fun isStaleEpoch(epoch: Long): Boolean {
        val isCurrent = sessionScopeController.isCurrent(epoch)
        if (!isCurrent) {
            Timber.tag(LogCategory.SYNC).d("chats writes dropped epoch=$epoch stale")
        }
        return !isCurrent
    }

    /**
     * Only the number of ids is logged, not the ids themselves.
     */
    private fun logSkippedUsers(idCount: Int, error: DefaultError) {
        Timber.tag(LogCategory.SYNC).w("chats users skipped ids=$idCount $error")
    }

    // Loads every batch of ids and merges the responses into a single result.
    private suspend fun fetchChatsByIds(batches: List<String>): Either<DefaultError, ChatListDto> = either {
        // The map calls the suspend function one batch at a time, so requests run in sequence, in
        // batch order.
        val results = coroutineScope { batches.map { ids -> chatRemote.getChatByIds(ids) } }
        // bind makes the first failed batch, in order, the result of the whole call, discarding
        // the other responses.
        val responses = results.map { result ->
            when (result) {
                is Either.Left -> Either.Left(errorMapper.map(result.value))
                is Either.Right -> Either.Right(result.value)
            }.bind()
        }
        // Lists are merged in batch order and a null list counts as empty, so batches of 100 and
        // 30 chats give 130 chats.
        val removed = ArrayList<ChatDto>()
        for (response in responses) {
            removed.addAll(response.removed ?: emptyList())
        }
        val chats = ArrayList<ChatDto>()
        for (response in responses) {
            chats.addAll(response.chats)
        }
        val unavailable = ArrayList<Int>()
        for (response in responses) {
            unavailable.addAll(response.unavailable ?: emptyList())
        }
        ChatListDto(removed, chats, unavailable)
    }

    /**
     * chatId -1 returns every changed chat; any other id returns only that chat, or an empty list
     * if it did not change.
     */
    fun syncChats(chatId: Int = -1): Single<List<Chat>> {
        // fromCallable reads the store when the Single is subscribed, not when syncChats is
        // called.
        val versionSource = Single.fromCallable { getChatsVersion() }
        val synced = versionSource.flatMap { request: SyncChatsRequest -> chatLocal.syncChats(request) }
        val cleaned = synced.map { response: ChatListDto ->
            deleteChatsLocally(response.unavailable.orEmpty())
            // The chats that changed are stored, so the chat list (getChatsFlow) shows them.
            chatsDao.saveChats(response.chats.map { chatDtoToEntityMapper.toEntity(it) })
            response
        }
        // Filtering happens after saving, so every changed chat is stored whatever chatId is.
        val selected = cleaned.map { response: ChatListDto ->
            response.chats.filter { chatId == -1 || it.id == chatId }
        }
        return selected.map { chats: List<ChatDto> -> chats.map { chatDtoMapper.toDomain(it) } }
    }

    /**
     * The chat list sync as the sync manager and the push sync run it: syncLocalAndRemote over
     * every chat, the notifications of read posts dropped and the rest posted again, no chat's posts.
     */
    suspend fun syncChats(): Either<DefaultError, Unit> = syncLocalAndRemote(justSync = false, chatId = -1)

    /**
     * Success is Right(Unit). The first raised error ends the sync as a Left, and posts are loaded
     * only for a non-negative chatId.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private suspend fun ChatsRepository.syncLocalAndRemote(
        justSync: Boolean,
        chatId: Int,
    ): Either<DefaultError, Unit> {
        // Captured before any network call, so a session change during the requests marks this
        // sync's writes as stale.
        val epochBeforeSync = sessionScopeController.generation.get()

        // The block may raise, errors become Left, a normal finish becomes Right, and thrown
        // exceptions are rethrown unchanged.
        return fold<DefaultError, Unit, Either<DefaultError, Unit>>(
            {
                // A failed sync request raises before any local write.
                val chatSync = when (val remote = chatRemote.syncChats(getChatsVersion())) {
                    is Either.Left -> Either.Left(errorMapper.map(remote.value))
                    is Either.Right -> Either.Right(remote.value)
                }.bind()

                // Returns Success without touching local data when isStaleEpoch reports true.
                if (isStaleEpoch(epoch = epochBeforeSync)) {
                    return@fold
                }

                // Удалить удаленное
                deleteChatsLocally(chatSync.removed)

                // Обновить чаты
                val changes = chatSync.getUpdates(gson)
                // An empty update list skips the DAO call.
                if (changes.isNotEmpty()) {
                    chatsDao.applyUpdateToChats(changes)
                }

                // Подгрузить inaccessible чаты из new/updated
                val newAndUpdated = chatSync.new + chatSync.updated
                val inaccessible = if (newAndUpdated.isEmpty()) {
                    ChatListDto(emptyList(), emptyList(), emptyList())
                } else {
                    // Ids are split into groups of GET_CHAT_BY_IDS_LIMIT and comma-joined; 250 ids
                    // give requests of 100, 100 and 50.
                    fetchChatsByIds(newAndUpdated.chunked(GET_CHAT_BY_IDS_LIMIT).map { it.joinToString(",") }).bind()
                }

                // Checked again because the batch fetches can outlast the session.
                if (isStaleEpoch(epochBeforeSync)) {
                    return@fold
                }

                // Сохранить новые
                chatsDao.saveChats(
                    inaccessible.chats.map { chatDtoToEntityMapper.toEntity(it) },
                )

                // Reads every stored chat, so notification cleanup and the user refresh cover all
                // chats, not only the changed ones.
                val chatEntities = chatsDao.getChats()
                val chats = chatEntities.map { entity ->
                    ChatEntityToDomainMapper.toDomain(entity)
                }
                // A chat with no last read post number counts as 0 below.
                if (!justSync) {
                    // Удалить уведомления до последнего прочитанного поста
                    chats.forEach { chat ->
                        notificationsRepository.notificationDao.deleteNotificationsForChat(
                            chat.id,
                            chat.lastReadPostNo ?: 0,
                        )
                    }
                    // Launched on backgroundScope without waiting, so the sync result does not
                    // depend on it.
                    backgroundScope.launch {
                        notificationsRepository.postNotification(chatId, true)
                    }
                }

                // The linked set removes duplicate user ids and keeps their first-seen order.
                val userIDs = chatEntities
                    .flatMapTo(linkedSetOf()) { it.threadUsersAll }

                val usersResult = withContext(usersRepository.dispatcher.io()) {
                    usersRepository.refreshUsers(userIDs.toList())
                }
                // A failed user refresh is only logged; the sync still continues.
                when (usersResult) {
                    is Either.Left -> {
                        logSkippedUsers(userIDs.size, usersResult.value)
                    }

                    is Either.Right -> {}
                }

                // The public syncChats() passes -1, so posts are never loaded from that path.
                if (chatId >= 0 && !isStaleEpoch(epochBeforeSync)) {
                    postsRepository.loadChatPosts(chatId).bind()
                }
            },
            { throw it },
            { Either.Left(it) },
            { Either.Right(it) },
        )
    }

    /** The newest posts of a stored chat, as its post count names them, fetched and saved. */
    private suspend fun PostsRepository.loadChatPosts(chatId: Int): Either<DefaultError, List<Post>> = try {
        // A chat missing from the store or without a post count asks for zero posts.
        val postsCount = chatsDao.getChatById(chatId)?.postsCount ?: 0
        Either.Right(getPosts(chatId, PostIdCodec.INSTANCE.getPostsSets(null, null, postsCount)).await())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Either.Left(errorMapper.mapThrowable(e))
    }

    /**
     * Each chat becomes id-lastRead when lastRead equals postsCount, else id-lastRead-postsCount,
     * with nulls read as 0. Chats are joined with "/": chat 5 read to 10 of 10 and chat 7 read to
     * 3 of 8 give "5-10/7-3-8".
     */
    fun getChatsVersion(): SyncChatsRequest {
        val chats: List<ChatEntity> = chatsDao.getChats()
        return if (chats.isNotEmpty()) {
            // The version is the latest timeEdited among chats edited after their userTimeEdited;
            // if none qualify it stays at EPOCH_START.
            var newVersion = EPOCH_START
            val data = chats.map {
                val timeEdited = it.timeEdited
                val userTimeEdited = it.userTimeEdited
                val timeSinceEdit = when {
                    timeEdited != null -> when {
                        // A null userTimeEdited is treated as EPOCH_START, so any timeEdited
                        // counts.
                        timeEdited.isAfter(userTimeEdited ?: EPOCH_START) -> it.timeEdited ?: EPOCH_START
                        else -> EPOCH_START
                    }
                    else -> EPOCH_START
                }

                if (timeSinceEdit.isAfter(newVersion)) {
                    newVersion = timeSinceEdit
                }

                val id = it.id.toString()
                val postsCount = (it.postsCount ?: 0).toString()
                val lastReadPostNo = (it.lastReadPostNo ?: 0).toString()
                if (lastReadPostNo == postsCount) "$id-$lastReadPostNo"
                else "$id-$lastReadPostNo-$postsCount"
            }.joinToString("/")

            // The version is sent as the ISO-8601 UTC instant text.
            SyncChatsRequest(data, newVersion.toInstant().toString())
        } else {
            // With no stored chats, the data is empty and the version is the current time in UTC
            // with milliseconds.
            val date = Date()
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            format.timeZone = TimeZone.getTimeZone("UTC")
            val newVersion = format.format(date)
            SyncChatsRequest("", newVersion)
        }

    }

    /**
     * A failed search, no matching threads, or a failed chat fetch all give an empty list.
     */
    suspend fun searchChatIds(searchTerm: String): List<Chat> {
        val result = chatDao.findChatsByWord(searchTerm, "all", "all")

        val chatsFoundDto = result.getOrNull() ?: return emptyList()

        if (chatsFoundDto.threads.isEmpty()) return emptyList()

        // Maps each thread id to its search position; a duplicate id keeps its last position.
        val idPriorityMap = chatsFoundDto.threads
            .mapIndexed { index, thread -> thread.id to index }
            .toMap()

        // All found ids go in one request, without the batching used elsewhere.
        val chatsApiResult = chatRemote.getChatByIds(chatsFoundDto.threads.joinToString(",") { it.id.toString() })
        val chatDto = chatsApiResult.getOrNull() ?: return emptyList()
        // Chats come back in search-result order.
        return chatDto.chats.sortedBy { idPriorityMap[it.id] }.map { chatDtoMapper.toDomain(it) }
    }

    /**
     * Emits the chat each time its stored row changes; emissions while it is not stored are
     * filtered out.
     */
    fun getChatsByIdsFlow(chatId: Int): Flowable<Chat> {
        val entities = chatsDao.getChatsByIdsFlowable(listOf(chatId))
        val chats = entities.map { list: List<ChatEntity> -> list.map { ChatEntityToDomainMapper.toDomain(it) } }
        return chats.filter { list: List<Chat> -> list.isNotEmpty() }
            .flatMapSingle({ list: List<Chat> -> Single.fromCallable { list.first() } }, false, Int.MAX_VALUE)
    }

    /**
     * One read of all stored chats, made at subscription.
     */
    fun observeChatsSync(): Single<List<ChatEntity>> = Single.fromCallable { chatsDao.getChats() }

    /**
     * Each emission of the store is re-sorted by ascending id.
     */
    fun getChatsFlow(): Flowable<List<Chat>> {
        val entities = chatsDao.getChatsFlowable()
        val chats = entities.map { list: List<ChatEntity> -> list.map { ChatEntityToDomainMapper.toDomain(it) } }
        return chats.map { list: List<Chat> -> list.sortedBy { it.id } }
    }

    suspend fun hideChat(chatId: Int): Either<DefaultError, Unit> {
        return when (val result = chatRemote.hideChat(chatId.toString())) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> Either.Left(errorMapper.map(result.value))
        }
    }

    // Hides the chat first, then leaves it; stops at the first failure.
    suspend fun leaveChat(id: Int): Either<DefaultError, Unit> = either {
        val hidden = when (val result = chatRemote.hideChat(id.toString())) {
            is Either.Left -> Either.Left(errorMapper.map(result.value))
            is Either.Right -> Either.Right(result.value)
        }
        // A failed hide returns its error and leaveChat is never called.
        hidden.bind()
        val left = when (val result = chatRemote.leaveChat(id.toString())) {
            is Either.Left -> Either.Left(errorMapper.map(result.value))
            is Either.Right -> Either.Right(result.value)
        }
        left.bind()
    }

    suspend fun markReadAll(id: Int): Either<DefaultError, Unit> {
        return when (val result = chatRemote.markReadAll(id.toString(), MarkReadAllRequest())) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> Either.Left(errorMapper.map(result.value))
        }
    }

    /**
     * A Right with null data throws IllegalStateException instead of returning a Left.
     */
    suspend fun getChat(id: Int): Either<DefaultError, Chat> {
        return when (val result = chatRemote.getChat(id)) {
            is Either.Right -> Either.Right(chatDtoMapper.toDomain(checkNotNull(result.value.data)))
            is Either.Left -> Either.Left(errorMapper.map(result.value))
        }
    }

    /**
     * One request per group of GET_CHAT_BY_IDS_LIMIT ids; zip emits the responses in group order,
     * and any failed request fails the Single.
     */
    fun getChatsByIdsRx(ids: List<Int>): Single<List<ChatListDto>> {
        val requests = ids.chunked(GET_CHAT_BY_IDS_LIMIT).map {
            chatLocal.getChatByIdsRx(it.joinToString(","))
        }
        return Single.zip(requests) { results: Array<Any> -> results.map { it as ChatListDto } }
    }

    suspend fun removeFromFavorites(id: Int): Either<DefaultError, Unit> {
        return when (val result = chatRemote.removeFromFavorites(id.toString())) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> Either.Left(errorMapper.map(result.value))
        }
    }

    /**
     * After the remote show, the chat is read from the store; if it is not stored, first throws
     * and the Single fails.
     */
    fun showChatRx(localId: Int): Single<Chat> {
        val shown = chatLocal.showChat(localId, ShowChatRequest(localId))
        val stored = shown.map { _: Any -> chatsDao.getChats() }
        return stored.map { chats: List<ChatEntity> ->
            ChatEntityToDomainMapper.toDomain(chats.first { it.id == localId })
        }
    }

    /**
     * Any remote failure is replaced by the generic error text, and the original error is dropped.
     */
    suspend fun showChat(chatId: Int): Either<DefaultError, Chat> = either {
        when (chatRemote.showChat(chatId, ShowChatRequest(chatId))) {
            is Either.Left -> raise(DefaultError(IdTextResource(R.string.genericError, null)))
            is Either.Right -> Unit
        }
        withContext(Dispatchers.IO) {
            // Only an already stored chat is marked showThread; a missing one is skipped.
            chatsDao.getChatById(chatId)?.let { chatsDao.saveChats(listOf(it.copy(showThread = true))) }
        }
        // The chat is entered first, and the Chat returned comes from the getChat call that
        // follows.
        chatDelegate.enterChat(chatId).bind()
        chatDelegate.getChat(chatId).bind()
    }

    /**
     * Synchronized so two callers cannot both find the disposable disposed and start two syncs.
     */
    @Synchronized
    fun startChatSync() {
        if (syncDisposable.isDisposed) {
            val sync = syncChats(-1).subscribeOn(dispatchers.io()).observeOn(dispatchers.io())
            // Results and errors are ignored; the disposable counts as disposed once the Single
            // ends, which allows the next sync.
            syncDisposable = sync.subscribe({ _: List<Chat> -> }, { _: Throwable -> })
        } else {
            Timber.d("Chat sync in progress")
        }
    }

    companion object {
        val EPOCH_START: OffsetDateTime = OffsetDateTime.of(1970, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC)
        /**
         * Largest number of ids sent in one getChatByIds request.
         */
        private const val GET_CHAT_BY_IDS_LIMIT = 100
    }
}
