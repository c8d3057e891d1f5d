package io.ralravio.core.data.chats.repository

import arrow.core.raise.RaiseCancellationException
import com.google.gson.Gson
import io.ralravio.core.data.chats.mapper.ChatDtoMapper
import io.ralravio.core.data.chats.mapper.ChatDtoToEntityMapper
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import io.ralravio.core.data.notification.NotificationsRepository
import io.ralravio.core.data.post.repository.PostsRepository
import io.ralravio.core.data.session.SessionScopeController
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.network.mapper.DefaultErrorMapper
import io.ralravio.coroutines.CoroutineBackgroundScope
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Date
import javax.inject.Inject
import unnamed.AppCoroutineScope
import unnamed.AppDispatchers
import unnamed.CallableSingle
import unnamed.CallbackObserver
import unnamed.Chat
import unnamed.ChatApi
import unnamed.ChatDao
import unnamed.ChatDto
import unnamed.ChatEntity
import unnamed.ChatListDto
import unnamed.ChatLocal
import unnamed.ChatRemote
import unnamed.ChatsDao
import unnamed.Dispatching
import unnamed.DisposedSubscription
import unnamed.ErrorInfo
import unnamed.ErrorScope
import unnamed.FlatMappedFlow
import unnamed.LazySingle
import unnamed.Log
import unnamed.LogCategory
import unnamed.MappedFlow
import unnamed.MappedSingle
import unnamed.MarkReadAllRequest
import unnamed.Res
import unnamed.Result2
import unnamed.ShowChatRequest
import unnamed.Subscription
import unnamed.SyncChatsRequest
import unnamed.Validation
import unnamed.ZippedSingle
import unnamed.extractRaised
import unnamed.rethrowIfFatal
import unnamed.runWithContext
import unnamed.scoped
import unnamed.toIsoString
import unnamed.toLogString
import unnamed.toPlainString
import unnamed.withCategory

class ChatsRepository @Inject constructor(
    private val chatApi: ChatApi,
    private val chatDao: ChatDao,
    private val chatRemote: ChatRemote,
    private val chatLocal: ChatLocal,
    private val chatsDao: ChatsDao,
    private val notificationsRepository: NotificationsRepository,
    private val usersRepository: UsersRepository,
    private val postsRepository: PostsRepository,
    private val gson: Gson,
    private val chatDtoToEntityMapper: ChatDtoToEntityMapper,
    private val chatDtoMapper: ChatDtoMapper,
    private val chatEntityToDomainMapper: ChatEntityToDomainMapper,
    private val dispatchers: AppDispatchers,
    private val chatDelegate: ChatDelegate,
    private val errorMapper: DefaultErrorMapper,
    private val sessionScopeController: SessionScopeController,
    @CoroutineBackgroundScope private val backgroundScope: AppCoroutineScope
) {
    /**
     * Starts disposed so that the first startChatSync call runs a sync.
     */
    private var syncDisposable: Subscription = DisposedSubscription.INSTANCE

    suspend fun addToFavorites(id: Int): Result2<ErrorInfo, Unit> {
        return when (val result = chatRemote.addToFavorites(id.toString())) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure -> Result2.Failure(errorMapper.map(result.error))
        }
    }

    private fun deleteChatsLocally(ids: List<Int>) {
        // An empty list skips the database call. Each removed chat also loses its stored
        // notification.
        if (ids.isNotEmpty()) {
            chatsDao.deleteChats(ids)
            ids.forEach { notificationsRepository.accountStorage.deleteNotificationForChatId(it) }
        }
    }

    // Returns true when the given session epoch is no longer current, so writes must be dropped.
    private fun isStaleEpoch(epoch: Long): Boolean {
        val isCurrent = sessionScopeController.isCurrentEpoch(epoch)
        if (!isCurrent) {
            Log.withCategory(LogCategory.SYNC)
            Log.d("chats writes dropped epoch=$epoch stale")
        }
        return !isCurrent
    }

    private fun logSkippedUsers(idCount: Int, error: ErrorInfo) {
        Log.withCategory(LogCategory.SYNC)
        Log.w("chats users skipped ids=$idCount ${error.toLogString()}")
    }

    // Loads every batch of ids and merges the responses into a single result.
    private suspend fun fetchChatsByIds(batches: List<String>): Result2<ErrorInfo, ChatListDto> {
        val scope = ErrorScope<ErrorInfo>(false)
        try {
            // All batches are requested before any result is checked. The first failed batch then
            // aborts the merge through bind.
            val results = scoped { batches.map { ids -> chatRemote.getChatByIds(ids) } }
            val responses = results.map { result ->
                scope.bind(
                    when (result) {
                        is Result2.Failure -> Result2.Failure(errorMapper.map(result.error))
                        is Result2.Success -> Result2.Success(result.value)
                    }
                )
            }
            // Removed, chats and unavailable are each concatenated in batch order. Null removed or
            // unavailable lists count as empty.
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
            val merged = ChatListDto(removed, chats, unavailable)
            scope.complete()
            return Result2.Success(merged)
        } catch (e: RaiseCancellationException) {
            scope.complete()
            return Result2.Failure(extractRaised(e, scope))
        } catch (e: Throwable) {
            scope.complete()
            rethrowIfFatal(e)
            throw e
        }
    }

    /**
     * A chatId of -1 returns every synced chat. Any other value keeps only the chat with that id,
     * which may leave the list empty.
     */
    fun syncChats(chatId: Int = -1): MappedSingle<List<ChatDto>, List<Chat>> {
        val versionSource = CallableSingle { getChatsVersion() }
        val synced = MappedSingle(versionSource) { request: SyncChatsRequest -> chatLocal.syncChats(request) }
        val cleaned = MappedSingle(synced) { response: ChatListDto ->
            deleteChatsLocally(response.unavailable.orEmpty())
            response
        }
        val selected = MappedSingle(cleaned) { response: ChatListDto ->
            response.chats.filter { chatId == -1 || it.id == chatId }
        }
        return MappedSingle(selected) { chats: List<ChatDto> -> chats.map { chatDtoMapper.map(it) } }
    }

    fun getChatsVersion(): SyncChatsRequest {
        val chats: List<ChatEntity> = chatsDao.getChats()
        return if (chats.isNotEmpty()) {
            // The version sent to the server is the latest edit time among chats whose timeEdited
            // is strictly after userTimeEdited. Chats without such an edit count as EPOCH_START,
            // so a table with no such edits yields the epoch itself.
            var newVersion = EPOCH_START
            val data = chats.map {
                val timeEdited = it.timeEdited
                val userTimeEdited = it.userTimeEdited
                val timeSinceEdit = when {
                    timeEdited != null -> when {
                        // A null userTimeEdited counts as EPOCH_START, so any real timeEdited wins
                        // over it.
                        timeEdited.isAfter(userTimeEdited ?: EPOCH_START) -> it.timeEdited ?: EPOCH_START
                        else -> EPOCH_START
                    }
                    else -> EPOCH_START
                }

                if (timeSinceEdit.isAfter(newVersion)) {
                    newVersion = timeSinceEdit
                }

                val id = it.id.toPlainString()
                // Null counts are sent as 0, so a chat with neither count comes out as "id-0".
                val postsCount = (it.postsCount ?: 0).toPlainString()
                val lastReadPostNo = (it.lastReadPostNo ?: 0).toPlainString()
                // The post count is dropped when everything is read. Chat 5 with 10 of 10 read
                // gives "5-10", and chat 7 with 3 of 8 read gives "7-3-8". Joined, they make
                // "5-10/7-3-8".
                if (lastReadPostNo == postsCount) "$id-$lastReadPostNo"
                else "$id-$lastReadPostNo-$postsCount"
            }.joinToString("/")

            SyncChatsRequest(data, newVersion.toIsoString())
        } else {
            // An empty table sends no chat data, with the current time as the version.
            val date = Date()
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
            val newVersion = format.format(date)
            SyncChatsRequest("", newVersion)
        }

    }

    suspend fun searchChatIds(searchTerm: String): List<Chat> {
        val result = chatDao.findChatsByWord(searchTerm, "all", "all")

        val chatsFoundDto = result.getOrNull() ?: return emptyList()

        if (chatsFoundDto.threads.isEmpty()) return emptyList()

        val idPriorityMap = chatsFoundDto.threads
            .mapIndexed { index, thread -> thread.id to index }
            .toMap()

        val chatsApiResult = chatRemote.getChatByIds(chatsFoundDto.threads.joinToString(",") { it.id.toString() })
        val chatDto = chatsApiResult.getOrNull() ?: return emptyList()
        // Chats are reordered to match the search ranking. Any failure in the search or the lookup
        // yields an empty list rather than an error.
        return chatDto.chats.sortedBy { idPriorityMap[it.id] }.map { chatDtoMapper.map(it) }
    }

    fun getChatsByIdsFlow(chatId: Int): FlatMappedFlow<List<Chat>, Chat> {
        val entities = chatsDao.getChatsByIdsFlowable(listOf(chatId))
        val chats = MappedFlow(entities) { list: List<ChatEntity> -> list.map { chatEntityToDomainMapper.map(it) } }
        Validation.requirePositive(Int.MAX_VALUE, "maxConcurrency")
        return FlatMappedFlow(chats, { list: List<Chat> -> LazySingle { list.first() } }, false, Int.MAX_VALUE)
    }

    fun observeChatsSync(): LazySingle<List<ChatEntity>> = LazySingle { chatsDao.getChats() }

    fun getChatsFlow(): MappedFlow<List<Chat>, List<Chat>> {
        val entities = chatsDao.getChatsFlowable()
        val chats = MappedFlow(entities) { list: List<ChatEntity> -> list.map { chatEntityToDomainMapper.map(it) } }
        // Chats are emitted in ascending id order, whatever order the database returns.
        return MappedFlow(chats) { list: List<Chat> -> list.sortedBy { it.id } }
    }

    suspend fun hideChat(chatId: Int): Result2<ErrorInfo, Unit> {
        return when (val result = chatRemote.hideChat(chatId.toString())) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure -> Result2.Failure(errorMapper.map(result.error))
        }
    }

    // Hides the chat first, then leaves it; stops at the first failure.
    suspend fun leaveChat(id: Int): Result2<ErrorInfo, Unit> {
        val scope = ErrorScope<ErrorInfo>(false)
        try {
            // The chat is hidden before it is left. If hiding fails, leaveChat is never called.
            val hidden = when (val result = chatRemote.hideChat(id.toString())) {
                is Result2.Failure -> Result2.Failure(errorMapper.map(result.error))
                is Result2.Success -> Result2.Success(result.value)
            }
            scope.bind(hidden)
            val left = when (val result = chatRemote.leaveChat(id.toString())) {
                is Result2.Failure -> Result2.Failure(errorMapper.map(result.error))
                is Result2.Success -> Result2.Success(result.value)
            }
            scope.bind(left)
            scope.complete()
            return Result2.Success(Unit)
        } catch (e: RaiseCancellationException) {
            scope.complete()
            return Result2.Failure(extractRaised(e, scope))
        } catch (e: Throwable) {
            scope.complete()
            rethrowIfFatal(e)
            throw e
        }
    }

    suspend fun markReadAll(id: Int): Result2<ErrorInfo, Unit> {
        return when (val result = chatRemote.markReadAll(id.toString(), MarkReadAllRequest())) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure -> Result2.Failure(errorMapper.map(result.error))
        }
    }

    suspend fun getChat(id: Int): Result2<ErrorInfo, Chat> {
        return when (val result = chatRemote.getChat(id)) {
            is Result2.Success -> Result2.Success(chatDtoMapper.map(checkNotNull(result.value.data)))
            is Result2.Failure -> Result2.Failure(errorMapper.map(result.error))
        }
    }

    fun getChatsByIdsRx(ids: List<Int>): ZippedSingle<ChatListDto, List<ChatListDto>> {
        // Ids go out in chunks of at most GET_CHAT_BY_IDS_LIMIT. 250 ids become requests of 100,
        // 100 and 50, and the zipped list holds one ChatListDto per chunk, in chunk order.
        val requests = ids.chunked(GET_CHAT_BY_IDS_LIMIT).map {
            chatLocal.getChatByIdsRx(it.joinToString(","))
        }
        return ZippedSingle(requests) { results: Array<Any> -> results.map { it as ChatListDto } }
    }

    suspend fun removeFromFavorites(id: Int): Result2<ErrorInfo, Unit> {
        return when (val result = chatRemote.removeFromFavorites(id.toString())) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure -> Result2.Failure(errorMapper.map(result.error))
        }
    }

    fun showChatRx(localId: Int): MappedSingle<List<ChatEntity>, Chat> {
        val shown = chatLocal.showChat(localId, ShowChatRequest(localId))
        val stored = MappedSingle(shown) { _: Any -> chatsDao.getChats() }
        return MappedSingle(stored) { chats: List<ChatEntity> ->
            chatEntityToDomainMapper.map(chats.first { it.id == localId })
        }
    }

    suspend fun showChat(chatId: Int): Result2<ErrorInfo, Chat> {
        val scope = ErrorScope<ErrorInfo>(false)
        try {
            when (chatRemote.showChat(chatId, ShowChatRequest(chatId))) {
                is Result2.Failure -> scope.raise(ErrorInfo(Res.string.genericError))
                is Result2.Success -> Unit
            }
            // The local row is updated on the io dispatcher before the chat is entered, so
            // enterChat runs after the local update.
            runWithContext(Dispatching.io) { chatsDao.showChat(chatId) }
            val chat = scope.bind(chatDelegate.enterChat(chatId))
            scope.complete()
            return Result2.Success(chat)
        } catch (e: RaiseCancellationException) {
            scope.complete()
            return Result2.Failure(extractRaised(e, scope))
        } catch (e: Throwable) {
            scope.complete()
            rethrowIfFatal(e)
            throw e
        }
    }

    /**
     * Synchronized so that two callers cannot both see a disposed handle and start two syncs at
     * once.
     */
    @Synchronized
    fun startChatSync() {
        if (syncDisposable.isDisposed) {
            val sync = syncChats().runOn(dispatchers.io()).deliverOn(dispatchers.io())
            // Results and errors are ignored. The observer becomes the handle, so a new sync
            // starts only once this one is disposed.
            val observer = CallbackObserver<List<Chat>>({ _: List<Chat> -> }, { _: Throwable -> })
            sync.subscribe(observer)
            syncDisposable = observer
        } else {
            Log.d("Chat sync in progress")
        }
    }

    companion object {
        /**
         * Used as the "never edited" time when computing the sync version.
         */
        val EPOCH_START: OffsetDateTime = OffsetDateTime.of(1970, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC)
        private const val GET_CHAT_BY_IDS_LIMIT = 100
    }
}
