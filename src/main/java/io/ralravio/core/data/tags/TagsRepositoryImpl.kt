/*
 * Keeps a map from tag name to the set of chat ids in memory, stores it in SharedPreferences as
 * JSON, and publishes every change on both an Rx relay and a StateFlow. On construction it loads
 * the stored copy and then starts a network sync on the IO scheduler. The sync response replaces
 * the map, the stored copy and the stored sync time. Removing a chat from a tag goes to the server
 * first; only a success changes the map, through the synchronized updateLocalChatTag, which also
 * saves it. As a session cleaner, clear disposes both subscriptions, empties the map and deletes
 * the stored tags.
 */
package io.ralravio.core.data.tags

import android.content.SharedPreferences
import com.google.gson.Gson
import io.ralravio.core.di.RalravioSharedPreferences
import io.ralravio.core.network.mapper.DefaultErrorMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import unnamed.deleteTagBody
import unnamed.ChatTagsApi2
import unnamed.AddTagToChatCoroutine
import arrow.core.Either
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import timber.log.Timber
import unnamed.ChatTagsApi
import unnamed.DispatcherProvider
import unnamed.FeatureFlag
import unnamed.LogCategory
import unnamed.SchedulersProvider
import unnamed.SessionCleaner
import unnamed.SessionCleanerRegistry
import unnamed.SettingsRepository
import unnamed.TagDto
import unnamed.TagsDto
import unnamed.TagsRepository
import unnamed.tag
import unnamed.syncSuspend
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.Single

class TagsRepositoryImpl @Inject constructor(
    private val tagsApi: ChatTagsApi,
    val api: ChatTagsApi2,
    private val scheduler: SchedulersProvider,
    private val featureToggles: SettingsRepository,
    private val dispatcher: DispatcherProvider,
    val errorMapper: DefaultErrorMapper,
    private val gson: Gson,
    @RalravioSharedPreferences private val prefs: SharedPreferences,
    sessionCleaner: SessionCleanerRegistry,
) : TagsRepository, SessionCleaner {
    /**
     * EmptyDisposable.INSTANCE reports itself as disposed, so the first startSync call gets past
     * its guard and subscribes.
     */
    private var syncSubscription: Disposable = EmptyDisposable.INSTANCE
    private var tagsSubscription: Disposable = EmptyDisposable.INSTANCE
    /**
     * updateLocalChatTag never leaves a tag here with an empty set; it removes the key instead.
     */
    internal val tagChats = ConcurrentHashMap<String, Set<Int>>()
    /**
     * The relay and the state flow get the same snapshots, and every method here that writes one
     * also writes the other.
     */
    internal val tagsSubject = PublishRelay.create<Map<String, Set<Int>>>()
    internal val tagsState = MutableStateFlow<Map<String, Set<Int>>>(emptyMap())
    /**
     * Starts from the stored CHAT_TAGS flag, and setDisplayEnabled keeps the two in step; clear
     * sets only this flow back to true.
     */
    private val displayState = MutableStateFlow(featureToggles.getFlag(FeatureFlag.CHAT_TAGS))

    init {
        sessionCleaner.register(this)
        // loadCachedTags runs before startSync in one callable, so the stored map is published
        // before a network response can replace it. The empty error handler discards any failure.
        tagsSubscription = Single.fromCallable {
            loadCachedTags()
            startSync()
        }
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.io())
            .subscribe({ }, { })
    }

    override fun observeTags(): StateFlow<Map<String, Set<Int>>> = tagsState.asStateFlow()

    override fun observeDisplay(): StateFlow<Boolean> = displayState.asStateFlow()

    override fun getTagsStream(): Observable<Map<String, Set<Int>>> = tagsSubject.hide()

    override fun getTagsMap(): Map<String, Set<Int>> = tagChats.toMap()

    override fun isDisplayEnabled(): Boolean = featureToggles.getFlag(FeatureFlag.CHAT_TAGS)

    override suspend fun syncTags() = withContext(dispatcher.io()) {
        syncSuspend()
    }

    override fun setDisplayEnabled(enabled: Boolean) {
        Timber.tag(LogCategory.SYNC)
        Timber.i("tags display=$enabled")
        featureToggles.setFlag(FeatureFlag.CHAT_TAGS, enabled)
        displayState.value = enabled
        // The relay emits the same map again. The StateFlow ignores a value equal to its current
        // one, so it emits only if the map has changed.
        val updated = tagChats.toMap()
        tagsSubject.accept(updated)
        tagsState.value = updated
    }

    /** The server adds the chat to the tag first; the local map follows only when it accepted. */
    override suspend fun addChatToTag(
        chatId: Int,
        tag: String,
    ) = withContext(dispatcher.io()) {
        AddTagToChatCoroutine(tag, this@TagsRepositoryImpl, chatId)()
    }

    /** The server takes the chat out of the tag first; the local map follows only when it did. */
    override suspend fun removeChatFromTag(
        chatId: Int,
        tag: String,
    ) = withContext(dispatcher.io()) {
        // For example, "  #work " becomes "work", and that name is used both for the server call
        // and as the local key.
        val name = tag.trim().removePrefix("#")
        when (val response = api.removeChatTag(name, chatId)) {
            is Either.Left -> Either.Left(errorMapper.map(response.value))
            is Either.Right -> {
                updateLocalChatTag(chatId = chatId, tag = name, add = false)
                Either.Right(Unit)
            }
        }
    }

    override suspend fun deleteTag(tag: String) = withContext(dispatcher.io()) {
        deleteTagBody(tag)
    }

    /**
     * For example, {b:[1], a:[1,2], c:[2]} with chatId 1 gives [a, b]. This sort is
     * case-sensitive, unlike TagsComparator.
     */
    override fun getChatTags(chatId: Int) = tagChats.filterValues { chatIds ->
        chatIds.contains(chatId)
    }.keys.sorted()

    override fun clear() {
        syncSubscription.dispose()
        tagsSubscription.dispose()
        tagChats.clear()
        val empty = emptyMap<String, Set<Int>>()
        tagsSubject.accept(empty)
        tagsState.value = empty
        displayState.value = true
        // Only the stored tags are removed; the stored sync time stays.
        prefs.edit().remove(PREF_TAGS_NEW).apply()
    }

    /**
     * The lock makes reading and replacing a tag's set a single step, so two concurrent edits of
     * one tag can't both start from the old set and lose one change.
     */
    @Synchronized
    internal fun updateLocalChatTag(
        chatId: Int,
        tag: String,
        add: Boolean,
    ) {
        val current = tagChats[tag].orEmpty()
        // For example, adding 5 to {3,5} leaves {3,5}, while removing 5 from {5} gives an empty
        // set, and the key is then dropped.
        val updatedSet = if (add) current + chatId else current - chatId
        if (updatedSet.isEmpty()) {
            tagChats.remove(tag)
        } else {
            tagChats[tag] = updatedSet
        }
        val updated = tagChats.toMap()
        tagsSubject.accept(updated)
        tagsState.value = updated
        persistTags(updated)
    }

    internal fun persistTags(tags: Map<String, Set<Int>>) {
        // The last server sync time is kept, so a local edit does not change it. commit writes to
        // disk at once on the calling thread.
        val syncTime = prefs.getString(PREF_SYNC_TIME, null)
        val dto = TagsDto(
            syncTime = syncTime,
            tags = tags.entries
                .sortedWith(TagsComparator())
                .map { (tag, chatIds) -> TagDto(tag = tag, chatIds = chatIds) }
        )
        prefs.edit()
            .putString(PREF_TAGS_NEW, gson.toJson(dto))
            .commit()
    }

    internal fun applySyncResponse(response: TagsDto) {
        // The response is stored before the in-memory map changes. If the process dies after this
        // point, the next start loads the response from storage.
        prefs.edit()
            .putString(PREF_SYNC_TIME, response.syncTime)
            .putString(PREF_TAGS_NEW, gson.toJson(response))
            .commit()
        // Unlike loadCachedTags, this clears the map first, so tags the server no longer returns
        // disappear.
        tagChats.clear()
        response.tags.forEach { tagDto -> tagChats[tagDto.tag] = tagDto.chatIds }
        // If a tag name appears twice, the later chatIds win in both the map and this snapshot.
        val map = response.tags
            .associate { tagDto -> tagDto.tag to tagDto.chatIds }
        tagsSubject.accept(map)
        tagsState.value = map
        Timber.tag(LogCategory.SYNC)
        Timber.i("tags sync completed count=${response.tags.size}")
    }

    /**
     * Merges the tags stored by the last sync or edit into the map (a stored tag replaces the
     * one in memory, others stay) and publishes the result; nothing happens when none is stored.
     */
    private fun loadCachedTags() {
        val cached = prefs.getString(PREF_TAGS_NEW, "")
        if (cached.isNullOrBlank()) return
        val tagsCache = gson.fromJson(cached, TagsDto::class.java)
        tagsCache.tags.forEach { tagDto -> tagChats[tagDto.tag] = tagDto.chatIds }
        val snapshot = tagChats.toMap()
        tagsSubject.accept(snapshot)
        tagsState.value = snapshot
        Timber.tag(LogCategory.SYNC)
        Timber.i("tags cache loaded count=${tagsCache.tags.size}")
    }

    override fun startSync() {
        // While a request is still in flight, further calls return here and start nothing.
        if (!syncSubscription.isDisposed) return
        syncSubscription = tagsApi.getTags()
            .subscribeOn(scheduler.io())
            .map { response -> applySyncResponse(response) }
            .subscribe(
                { },
                { throwable -> Timber.d(throwable, "Can't sync tags") },
            )
    }

    /**
     * Only lowercased names are compared, so names that differ just by case compare as equal and
     * keep their relative order.
     */
    private class TagsComparator : Comparator<Map.Entry<String, Set<Int>>> {
        override fun compare(
            o1: Map.Entry<String, Set<Int>>,
            o2: Map.Entry<String, Set<Int>>,
        ): Int = o1.key.lowercase().compareTo(o2.key.lowercase())
    }

    companion object TagsRepositoryCompanion {
        private const val PREF_SYNC_TIME = "sync_time"
        private const val PREF_TAGS_NEW = "chatsTagsNew"

        const val CACHE_VERSION = 0
    }
}
