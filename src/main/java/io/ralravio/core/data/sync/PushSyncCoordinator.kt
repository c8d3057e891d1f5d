package io.ralravio.core.data.sync

import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.data.chats.repository.ChatsRepository
import io.ralravio.core.data.connection.ConnectionStatus
import io.ralravio.core.data.post.repository.PostsRepository
import arrow.core.Either
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import unnamed.LogCategory
import unnamed.PendingChatSyncStore
import unnamed.PostIdCodec
import unnamed.PushSyncWorkScheduler
import unnamed.WorkOutcome
import unnamed.tag

/**
 * Chats that pushes announced as changed wait here (chat id to the sequence number of their latest
 * request, kept in the store across restarts) until the push sync worker brings them up to date.
 * SyncSchedulerImpl adds chats and schedules the worker when the state leaves IDLE; the worker
 * drains the pending chats in passes. Everything but the passes themselves changes under lock.
 */
class PushSyncCoordinator @Inject constructor(
    @JvmField val store: PendingChatSyncStore,
    @JvmField val workScheduler: PushSyncWorkScheduler,
    private val authRepository: AuthRepository,
    private val chatsRepository: Provider<ChatsRepository>,
    private val postsRepository: Provider<PostsRepository>,
    private val connectionStatus: Provider<ConnectionStatus>,
) {
    enum class State { IDLE, SCHEDULED }

    @JvmField val lock = Any()
    @JvmField var state = State.IDLE
    /** Raised on every request, so a chat requested again during a pass stays pending. */
    @JvmField var sequence = 0L
    /** Raised when the session is cleared, so a pass that started before drops its results. */
    @JvmField var generation = 0L
    @JvmField var pending: MutableMap<Int, Long> = LinkedHashMap()
    private var loaded = false

    /** The pending chats, read from the store the first time; call under lock. */
    fun loadPending(): MutableMap<Int, Long> {
        if (!loaded) {
            loaded = true
            pending.putAll(store.load())
            sequence = maxOf(sequence, pending.values.maxOrNull() ?: 0L)
        }
        return pending
    }

    /** One run of the worker; a signed-out user has nothing to sync. */
    suspend fun sync(attempt: Int): WorkOutcome? {
        if (!authRepository.isSignedIn) {
            synchronized(lock) { state = State.IDLE }
            return WorkOutcome.Succeeded
        }
        return drain(attempt)
    }

    /** Runs passes until no chat is pending; a failed pass ends the run for WorkManager to retry. */
    suspend fun drain(attempt: Int): WorkOutcome {
        while (true) {
            val generation = synchronized(lock) {
                if (loadPending().isEmpty()) {
                    // The next request schedules the worker again.
                    state = State.IDLE
                    return WorkOutcome.Succeeded
                }
                generation
            }
            if (!runPassSafely(generation, attempt)) {
                // Past the third attempt the run gives up; the chats stay pending for the next push.
                return if (attempt >= 3) {
                    synchronized(lock) { state = State.IDLE }
                    WorkOutcome.Failed
                } else {
                    WorkOutcome.Retry
                }
            }
        }
    }

    /** One pass over a snapshot of the pending chats; false when it failed or the device is offline. */
    suspend fun runPassSafely(generation: Long, attempt: Int): Boolean {
        if (!connectionStatus.get().getConnectionStatusFlow().first()) return false
        val snapshot = synchronized(lock) { LinkedHashMap(loadPending()) }
        return try {
            syncSnapshot(generation, snapshot, attempt)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag(LogCategory.PUSH)
            Timber.w("push sync pass failed attempt=$attempt ex=${e.javaClass.simpleName}")
            false
        }
    }

    /**
     * Syncs the chat list, then the newest posts of each chat in the snapshot; the synced chats
     * leave the pending map unless they were requested again meanwhile or the session was cleared.
     */
    suspend fun syncSnapshot(generation: Long, snapshot: Map<Int, Long>, attempt: Int): Boolean {
        val chats = chatsRepository.get().syncChats()
        if (chats is Either.Left) return false
        syncPosts(generation, snapshot)
        synchronized(lock) {
            if (this.generation != generation) return true
            snapshot.forEach { (chatId, requested) -> pending.remove(chatId, requested) }
            store.save(pending)
        }
        Timber.tag(LogCategory.PUSH)
        Timber.i("push sync pass chats=${snapshot.size} attempt=$attempt")
        return true
    }

    /** Loads the newest posts of each chat in the snapshot that the local store holds. */
    suspend fun syncPosts(generation: Long, snapshot: Map<Int, Long>) {
        for (chatId in snapshot.keys) {
            if (synchronized(lock) { this.generation != generation }) return
            val chat = chatsRepository.get().getChat(chatId)
            val postsCount = (chat as? Either.Right)?.value?.postsCount ?: continue
            postsRepository.get().getPosts(chatId, PostIdCodec.INSTANCE.getPostsSets(null, null, postsCount)).await()
        }
    }
}
