/*
 * Caches source chat titles with their private-chat flag, and user display names, keyed by id,
 * filling them on demand from local data first and a remote fetch for ids not found locally. Each
 * load claims its ids in a pending set under the shared lock, so concurrent callers do not load
 * the same id twice. Every load and store carries the generation number the caller read, and clear
 * bumps that number so older results are dropped. The resolver registers itself with the session
 * cleaner registry when built.
 */
package io.ralravio.core.domain.chat

import io.ralravio.core.data.chats.repository.ChatDelegate
import io.ralravio.core.data.user.repository.UsersRepository
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.DispatcherProvider
import unnamed.Chat
import arrow.core.Either
import unnamed.SessionCleaner
import unnamed.SessionCleanerRegistry
import unnamed.UserInfo2

@Singleton
class ForwardedSourceResolver @Inject constructor(
    val chatDelegate: ChatDelegate,
    private val usersRepository: UsersRepository,
    @JvmField val dispatchers: DispatcherProvider,
    registry: SessionCleanerRegistry,
) : SessionCleaner {
    /**
     * Loaded entries keyed by id; an id present here is skipped by later loads.
     */
    @JvmField val sourceChats = ConcurrentHashMap<Int, SourceChat>()
    @JvmField val userNames = ConcurrentHashMap<Int, String>()
    /**
     * Ids claimed by a load in progress; add returning false means another caller holds the claim,
     * so this one skips the id.
     */
    private val pendingChatIds = ConcurrentHashMap.newKeySet<Int>()
    private val pendingUserIds = ConcurrentHashMap.newKeySet<Int>()
    val generation = AtomicInteger(0)
    val lock = Any()

    init {
        registry.register(this)
    }

    override fun clear() {
        // Holding the lock keeps a load's claim or store from interleaving with the reset.
        synchronized(lock) {
            // A new generation makes results of loads still in flight be discarded.
            generation.incrementAndGet()
            sourceChats.clear()
            userNames.clear()
            pendingChatIds.clear()
            pendingUserIds.clear()
        }
    }

    suspend fun loadChats(ids: List<Int>, requestGeneration: Int): Boolean {
        // The staleness check and the claims share one locked step, so a clear cannot slip between
        // them. For example, ids [1, 2, 3] with 1 cached and 2 pending give toLoad [3].
        val toLoad = synchronized(lock) {
            if (isStale(requestGeneration)) return false
            ids.filter { id ->
                !sourceChats.containsKey(id) && pendingChatIds.add(id)
            }
        }
        // False here means nothing new was claimed, not that a load failed.
        if (toLoad.isEmpty()) return false

        var changed = false
        try {
            val localChats = chatDelegate.mapChats(toLoad)
            changed = storeChats(requestGeneration, localChats) || changed

            // For example, toLoad [3, 4] with local data holding only 3 leaves missing [4] for the
            // remote fetch.
            val missing = toLoad - localChats.map { it.id }.toSet()
            if (missing.isNotEmpty() && !isStale(requestGeneration)) {
                when (val result = chatDelegate.fetchChats(missing)) {
                    is Either.Right -> {
                        changed = storeChats(requestGeneration, result.value) || changed
                    }

                    is Either.Left -> {
                        // Dropping the claims lets a later call retry these ids.
                        missing.forEach { pendingChatIds.remove(it) }
                    }
                }
            }
        } catch (e: Throwable) {
            // Frees the claims on ids not yet stored before rethrowing, so they can be loaded
            // again.
            releaseClaims(requestGeneration, toLoad, sourceChats, pendingChatIds)
            throw e
        }
        return changed
    }

    suspend fun loadUsers(ids: List<Int>, requestGeneration: Int): Boolean {
        val toLoad = synchronized(lock) {
            if (isStale(requestGeneration)) return false
            ids.filter { id ->
                !userNames.containsKey(id) && pendingUserIds.add(id)
            }
        }
        // Same claim-then-load sequence as loadChats, with user names in place of chats.
        if (toLoad.isEmpty()) return false

        var changed = false
        try {
            val localUsers = usersRepository.loadUsers(toLoad)
            changed = storeUserNames(requestGeneration, localUsers) || changed

            val missing = toLoad - localUsers.map { it.id }.toSet()
            if (missing.isNotEmpty() && !isStale(requestGeneration)) {
                when (val result = usersRepository.refreshUsers(missing)) {
                    is Either.Right -> {
                        changed = storeUserNames(requestGeneration, result.value) || changed
                    }

                    is Either.Left -> {
                        // Dropping the claims lets a later call retry these ids.
                        missing.forEach { pendingUserIds.remove(it) }
                    }
                }
            }
        } catch (e: Throwable) {
            releaseClaims(requestGeneration, toLoad, userNames, pendingUserIds)
            throw e
        }
        return changed
    }

    private fun releaseClaims(requestGeneration: Int, ids: List<Int>, stored: Map<Int, *>, pending: MutableSet<Int>) {
        synchronized(lock) {
            // When stale, clear has already emptied the pending sets, and removing ids now could
            // drop claims made by a newer generation.
            if (isStale(requestGeneration)) return
            ids.forEach { if (!stored.containsKey(it)) pending.remove(it) }
        }
    }

    fun storeChats(requestGeneration: Int, chats: List<Chat>): Boolean {
        // An empty list returns false without taking the lock.
        if (chats.isEmpty()) return false
        return synchronized(lock) {
            if (isStale(requestGeneration)) return@synchronized false
            chats.forEach { chat ->
                sourceChats[chat.id] = SourceChat(title = chat.title, isPm = chat.pm)
            }
            true
        }
    }

    /**
     * Returns true only if at least one name was written. A user with neither name nor uniqueName
     * is skipped and does not count as a change.
     */
    fun storeUserNames(requestGeneration: Int, users: List<UserInfo2>): Boolean {
        return synchronized(lock) {
            if (isStale(requestGeneration)) return@synchronized false
            var changed = false
            users.forEach { user ->
                val name = user.name ?: user.uniqueName
                if (name != null) {
                    userNames[user.id] = name
                    changed = true
                }
            }
            changed
        }
    }

    fun isStale(requestGeneration: Int): Boolean {
        // Any clear after the caller read the generation makes this true.
        return generation.get() != requestGeneration
    }

    data class SourceChat(@JvmField val title: String?, @JvmField val isPm: Boolean)
}
