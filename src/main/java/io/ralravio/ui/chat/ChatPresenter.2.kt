package io.ralravio.ui.chat

import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.core.system.resources.ResourceManager
import unnamed.BookmarkApi
import unnamed.CallbackObserver
import unnamed.ChatPostKey
import unnamed.ChatView
import unnamed.IdSubject
import unnamed.Logger
import unnamed.Post
import unnamed.PostItem
import unnamed.PresenceSource
import unnamed.PresenceStatus
import unnamed.Schedulers
import unnamed.SessionPreferences
import unnamed.StringRes
import unnamed.SystemMessageNotifier

class ChatPresenter : BasePresenter<ChatView>() {

    companion object

    private var lastReadPost: Int = 0
    private val systemMessageNotifier: SystemMessageNotifier
    private val currentUserHolder: SessionPreferences
    private val bookmarksRepository: BookmarkApi
    internal val schedulers: Schedulers
    private val presenceRepository: PresenceSource
    private val resourceManager: ResourceManager
    private val UUIDs: MutableMap<String, Post>
    private val relatedPostsToListen: MutableMap<ChatPostKey, MutableSet<Int>>
    private var visiblePosts: MutableSet<Int>
    private val bookmarks: MutableSet<Int>
    private val postsChangesRecentIds: IdSubject<Int>

    private fun addBookmark(chatId: Int, postNo: Int) {
        val single = bookmarksRepository.addBookmark(chatId, postNo)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        val observer = CallbackObserver<Any?>(
            { _ ->
                bookmarks.add(postNo)
                systemMessageNotifier.show(resourceManager.getString(StringRes.chat_bookmark_added))
            },
            { error: Throwable -> Logger.d(error) }
        )
        single.subscribe(observer)
        connect(observer)
    }

    private fun addToRelatedListeningPost(key: ChatPostKey, post: Post) {
        // The set ignores duplicate post numbers and keeps insertion order.
        relatedPostsToListen.getOrPut(key) { LinkedHashSet() }.add(post.postNo)
    }

    private fun addVisible(item: PostItem) {
        val inThreadNumber = item.inThreadNumber
        visiblePosts.add(inThreadNumber)
        postsChangesRecentIds.add(inThreadNumber)
        // Zero and negative numbers are still recorded as visible but get no change observation.
        if (inThreadNumber > 0) {
            observePostChanges(inThreadNumber)
        }
    }

    // Drops empty posts and refreshes presence, read state and mention data on the rest.
    private fun appendSideDataToPosts(list: List<Any>): List<Any> {
        val filtered = list.filterNot { it is Post && it.isEmpty() }
        return filtered.map { item ->
            var result: Any = item
            if (item is Post) {
                if (UUIDs[item.uuid] != null) {
                    UUIDs.remove(item.uuid)
                }
                // Users with no presence entry show as NA.
                val status = presenceRepository.presences[item.userId]?.status ?: PresenceStatus.NA
                // A post counts as read when the current user wrote it or its postNo is at most
                // lastReadPost; with lastReadPost 10, another user's post 11 is unread and one's
                // own post 11 is read.
                val isRead = !(item.userId != currentUserHolder.userId && item.postNo > lastReadPost)
                val mentionResult = checkIfUserMentionedIsAdmin(
                    checkIfCurUserMentionedInPost(
                        checkIfCurUserMentionedByGroupInPost(getMayBeModifiedTextParsedForPost(item))
                    )
                )
                // A copy is made only when presence, read state or the mention check's first flag
                // changes; otherwise the same instance is returned.
                if (item.presenceStatus != status || item.isRead != isRead || mentionResult.first) {
                    result = item.copy(
                        parsedText = mentionResult.second,
                        presenceStatus = status,
                        isRead = isRead
                    )
                }
            }
            result
        }
    }
}
