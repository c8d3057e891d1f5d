package io.ralravio.core.data.tags

import android.content.SharedPreferences
import com.google.gson.Gson
import io.ralravio.core.di.RalravioSharedPreferences
import io.ralravio.core.network.mapper.DefaultErrorMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.ChatTagsApi
import unnamed.ChatTagsLocalApi
import unnamed.DispatcherProvider
import unnamed.Disposable
import unnamed.EditDeferredObservable
import unnamed.EmptyDisposable
import unnamed.FeatureFlag
import unnamed.FeatureToggles
import unnamed.LogCategory
import unnamed.Relay
import unnamed.Schedulers
import unnamed.SessionCleaner
import unnamed.SessionCleanerRegistry
import unnamed.Single
import unnamed.TagDto
import unnamed.TagsDto
import unnamed.TagsRepository
import unnamed.withCategory

/**
 * Keeps tag name to chat id sets in tagChats. Every change is pushed to both tagsSubject and
 * tagsState and written as JSON to shared preferences.
 */
class TagsRepositoryImpl @Inject constructor(
    private val tagsApi: ChatTagsApi,
    private val tagsLocal: ChatTagsLocalApi,
    private val scheduler: Schedulers,
    private val featureToggles: FeatureToggles,
    private val dispatcher: DispatcherProvider,
    private val errorMapper: DefaultErrorMapper,
    private val gson: Gson,
    @RalravioSharedPreferences private val prefs: SharedPreferences,
    sessionCleaner: SessionCleanerRegistry,
) : TagsRepository, SessionCleaner {
    private var syncSubscription: Disposable = EmptyDisposable
    private var tagsSubscription: Disposable = EmptyDisposable
    /**
     * updateChatTag never leaves a tag here with an empty set; it removes the key instead.
     */
    private val tagChats = ConcurrentHashMap<String, Set<Int>>()
    private val tagsSubject = Relay<Map<String, Set<Int>>>()
    private val tagsState = MutableStateFlow<Map<String, Set<Int>>>(emptyMap())
    private val displayState = MutableStateFlow(featureToggles.isEnabled(FeatureFlag.CHAT_TAGS))

    init {
        sessionCleaner.register(this)
        // Cached tags are applied before the network sync starts, so observers see stored data
        // first. The empty error handler discards any failure.
        tagsSubscription = Single.fromCallable {
            applySyncResponse(tagsLocal.getTagsCached())
            startSync()
        }
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.io())
            .subscribe({ }, { })
    }

    override fun observeTags(): StateFlow<Map<String, Set<Int>>> = tagsState.asStateFlow()

    override fun observeDisplay(): StateFlow<Boolean> = displayState.asStateFlow()

    override fun getTagsStream(): EditDeferredObservable<Map<String, Set<Int>>> = tagsSubject.hide()

    override fun getTagsMap(): Map<String, Set<Int>> = tagChats.toMap()

    override fun isDisplayEnabled(): Boolean = featureToggles.isEnabled(FeatureFlag.CHAT_TAGS)

    override suspend fun syncTags() = withContext(dispatcher.get()) {
        startSync()
        return@withContext
    }

    override fun setDisplayEnabled(enabled: Boolean) {
        AppLogger.withCategory(LogCategory.SYNC)
        AppLogger.log("tags display=$enabled")
        featureToggles.setEnabled(FeatureFlag.CHAT_TAGS, enabled)
        displayState.value = enabled
        // Re-emits the unchanged map so stream and flow observers get an emission after the
        // display flag changes.
        val updated = tagChats.toMap()
        tagsSubject.accept(updated)
        tagsState.value = updated
    }

    override suspend fun addChatToTag(
        chatId: Int,
        tag: String,
    ) = withContext(dispatcher.get()) {
        updateChatTag(chatId = chatId, tag = tag, add = true)
        return@withContext
    }

    override suspend fun removeChatFromTag(
        chatId: Int,
        tag: String,
    ) = withContext(dispatcher.get()) {
        updateChatTag(chatId = chatId, tag = tag, add = false)
        return@withContext
    }

    override suspend fun deleteTag(tag: String) = withContext(dispatcher.get()) {
        tagChats.remove(tag)
        val updated = tagChats.toMap()
        tagsSubject.accept(updated)
        tagsState.value = updated
        persistTags(updated)
        return@withContext
    }

    /**
     * Sorted in case-sensitive String order, unlike the case-insensitive order used when
     * persisting.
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
        // Reset to true, not to the feature toggle's value.
        displayState.value = true
        // Only the tag JSON is removed; PREF_SYNC_TIME stays in preferences.
        prefs.edit().remove(PREF_TAGS_NEW).apply()
    }

    private fun updateChatTag(
        chatId: Int,
        tag: String,
        add: Boolean,
    ) {
        val current = tagChats[tag].orEmpty()
        // The sets are immutable, so + and - build a new set. For example, {1, 2} - 2 gives {1},
        // and {2} - 2 gives an empty set, which removes the tag.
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

    private fun persistTags(tags: Map<String, Set<Int>>) {
        // A local edit writes back the stored sync time unchanged.
        val syncTime = prefs.getString(PREF_SYNC_TIME, null)
        val dto = TagsDto(
            syncTime = syncTime,
            tags = tags.entries
                .sortedWith(TagsComparator())
                .map { (tag, chatIds) -> TagDto(tag = tag, chatIds = chatIds) }
        )
        // commit() writes synchronously, on whatever thread the caller runs on.
        prefs.edit()
            .putString(PREF_TAGS_NEW, gson.toJson(dto))
            .commit()
    }

    private fun applySyncResponse(response: TagsDto) {
        // Preferences are written before the in-memory map is replaced.
        prefs.edit()
            .putString(PREF_SYNC_TIME, response.syncTime)
            .putString(PREF_TAGS_NEW, gson.toJson(response))
            .commit()
        // The response replaces the map rather than merging with it, so tags missing from the
        // response are dropped. If a tag appears twice, the later entry wins.
        tagChats.clear()
        response.tags.forEach { tagDto -> tagChats[tagDto.tag] = tagDto.chatIds }
        val map = response.tags
            .associate { tagDto -> tagDto.tag to tagDto.chatIds }
        tagsSubject.accept(map)
        tagsState.value = map
        AppLogger.withCategory(LogCategory.SYNC)
        AppLogger.log("tags sync completed count=${response.tags.size}")
    }

    override fun startSync() {
        // A new sync starts only when the current subscription reports disposed; otherwise the
        // call does nothing.
        if (!syncSubscription.isDisposed) return
        syncSubscription = tagsApi.getTags()
            .subscribeOn(scheduler.io())
            .map { response -> applySyncResponse(errorMapper.unwrap(response)) }
            .subscribe(
                { },
                { throwable -> AppLogger.d(throwable) { "Can't sync tags" } },
            )
    }

    /**
     * Compares keys case-insensitively, so "apple" sorts before "Banana".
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
