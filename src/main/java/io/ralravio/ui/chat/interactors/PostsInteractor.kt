/*
 * Gathers the chat screen's post operations behind one injectable class. Blocking repository calls
 * are wrapped in RxJava Singles with fromCallable, so they run only when subscribed, while network
 * calls from postsRepository.postsApi are passed through unchanged. Sending a text post runs the
 * repository's send flow first and only then requests the send DTO. Removing expired posts reads
 * them, strips them from the caller's mention map and then deletes them by number. Requests to
 * edit a deferred post are broadcast through a PublishRelay, so only observers subscribed before
 * goToSendTabToEditDeferredPost is called receive them.
 */
package io.ralravio.ui.chat.interactors

import android.net.Uri
import io.ralravio.core.data.file.FileRepository
import io.ralravio.core.data.notification.NotificationsRepository
import io.ralravio.core.data.post.repository.PostsRepository
import io.ralravio.core.presentation.menu.MenuItem2
import java.io.File
import java.time.OffsetDateTime
import javax.inject.Inject
import unnamed.BotAction
import unnamed.ChatActionRequest
import unnamed.DeferredPost
import unnamed.DeferredPostsDto
import unnamed.Folding
import unnamed.Post
import unnamed.PostIdCodec
import unnamed.PostRequest
import unnamed.PostUid
import io.ralravio.R
import unnamed.SendDeferredPostParams
import unnamed.SendPostDto
import unnamed.SessionPreferences
import unnamed.StringResourceIds
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.Flowable
import com.jakewharton.rxrelay2.PublishRelay

class PostsInteractor @Inject constructor(
    private val postsRepository: PostsRepository,
    private val fileRepository: FileRepository,
    private val notificationsRepository: NotificationsRepository,
    private val curUser: SessionPreferences
) {
    fun getResendBrokenState(): Observable<String> {
        return postsRepository.stringRelay.hide()
    }
    fun getSendingPostsForChat(chatId: Int): Flowable<List<Post>> {
        val sendingPostsForChat = postsRepository.postsDao.getSendingPostsForChat(chatId)
        // Each list the DAO emits is passed through mapSendingPosts, so the result updates
        // whenever the stored sending posts change.
        return FlowableMap(sendingPostsForChat) { postsRepository.mapSendingPosts(it) }
    }
    fun removeBrokenPost(uid: String): Single<Boolean> {
        // fromCallable defers the deletion until subscription, so nothing is deleted if the Single
        // is never subscribed.
        return Single.fromCallable { postsRepository.deleteBrokenPost(uid) }
    }
    fun resendBrokenPost(uid: String): Single<Boolean> {
        // The broken post is read first and its value is handed to resendBrokenPost, so the two
        // calls run in order on the subscribing thread.
        return Single.fromCallable { postsRepository.getBrokenPost(uid) }.map {
            postsRepository.resendBrokenPost(uid, it)
        }
    }

    fun getDeferredPosts(): Single<DeferredPostsDto> {
        return postsRepository.postsApi.getDeferredPosts()
    }
    fun deleteDeferredPost(id: Int): Single<Any> {
        return postsRepository.postsApi.deleteDeferredPost(id)
    }
    /**
     * Returns true only for a Post that has no files and is neither an event, a robot post nor a
     * poll; any other item type, including Folding, gives false.
     */
    fun isItemPostText(item: Any): Boolean {
        if (item is Post) {
            if (!item.hasFiles() && !item.isEvent() && !item.isRobot() && !item.isPoll()) {
                return true
            }
        }
        return false
    }
    fun isItemPostAudio(item: Any): Boolean {
        if (item is Post) {
            // Comparing with true treats a missing file as not audio instead of failing on null.
            if (item.file?.isAudio() == true) {
                return true
            }
        }
        return false
    }
    fun isItemPostRobot(item: Any): Boolean {
        return item is Post && item.isRobot()
    }
    fun isItemPoll(item: Any): Boolean {
        return item is Post && item.isPoll()
    }
    fun isItemFolding(item: Any): Boolean {
        return item is Folding
    }
    fun isItemPostFile(item: Any): Boolean {
        return item is Post && item.hasFiles()
    }
    fun isItemPostEvent(item: Any): Boolean {
        return item is Post && item.isEvent()
    }
    fun clearNotificationsForChat(chatId: Int, postNo: Int) {
        notificationsRepository.notificationDao.deleteNotificationsForChat(chatId, postNo)
    }
    
    fun removeExpiredPosts(
        chatId: Int,
        expirePTL: Int,
        mentions: MutableMap<Int, Post>
    ): Single<Boolean> {
        // The stored expired rows are removed first and then mapped to Post objects, whose postNo
        // values drive the later steps.
        val expiredPosts = Single.fromCallable { postsRepository.removeExpiredPosts(chatId, expirePTL) }.map {
            postsRepository.mapExpiredPosts(it)
        }
        return expiredPosts.flatMap { list: List<Post> ->
            if (list.isNotEmpty()) {
                // drop the expired posts from the given map and delete them by their numbers
                val postNos = ArrayList<Int>()
                // map is used only for its side effects: each expired postNo is collected, and its
                // entry is removed from the caller's own mentions map, which the caller sees
                // afterwards.
                list.map { post ->
                    postNos.add(post.postNo)
                    mentions.remove(post.postNo)
                }
                // The count returned by deletePosts is discarded, so the Single emits true
                // whenever at least one post expired.
                Single.fromCallable { postsRepository.deletePosts(chatId, postNos) }.flatMap { _: Int -> Single.just(true) }
            } else {
                // An empty list means nothing expired, so deletePosts is never called and false is
                // emitted.
                Single.just(false)
            }
        }
    }

    fun getMenuForDeferredPosts(post: DeferredPost): List<MenuItem2> {
        val list = ArrayList<MenuItem2>()
        // The menu always holds the same three items in this order: send now, edit, delete.
        list.add(MenuItem2.Item(
            StringResourceIds.deferred_posts_menu_send_now,
            0,
            R.id.menu_id_deferred_send_now,
        ))
        list.add(MenuItem2.Item(
            StringResourceIds.deferred_posts_menu_edit,
            0,
            R.id.menu_id_deferred_edit,
        ))
        list.add(MenuItem2.Item(
            StringResourceIds.deferred_posts_menu_delete,
            0,
            R.id.menu_id_deferred_delete,
        ))
        return list
    }

    /**
     * PublishRelay keeps no last value and never terminates, so an observer subscribed after
     * accept misses that post.
     */
    private val editDeferredRelay = PublishRelay.create<DeferredPost>()
    fun getEditDeferredObserver(): Observable<DeferredPost> {
        return editDeferredRelay.hide()
    }
    fun goToSendTabToEditDeferredPost(post: DeferredPost){
        editDeferredRelay.accept(post)
    }

    fun getPost(uid: PostUid): Single<Post> {
        return Single.fromCallable { postsRepository.getPost(uid) }
    }
    
    fun sendMessagePost(
        chatId: String,
        text: String,
        replyNo: Int? = null,
        uuid: String = PostIdCodec.INSTANCE.generatePostUUID(),
        expires: String? = null
    ): Single<SendPostDto> {
        // The local send flow runs first with the current user's id. Its Boolean is ignored, and
        // sendPostDto starts only if the flow succeeds, so an error there skips the network send.
        // Only sendPostDto receives expires.
        val sendFlow = postsRepository.sendPostFlow(chatId, text, replyNo, uuid, curUser.userId)
        return sendFlow.flatMap { _: Boolean ->
            postsRepository.sendPostDto(chatId, text, replyNo, uuid, expires)
        }
    }

    fun sendDeferredPost(
        chatId: Int,
        text: String,
        time: OffsetDateTime,
        replyNo: Int?,
        expires: String?
    ): Single<Any> {
        return postsRepository.postsApi.sendDeferredPost(SendDeferredPostParams(chatId, text, time, replyNo, expires))
    }

    fun editMessagePost(
        chatId: Int,
        postNo: Int,
        text: String,
        replyNo: Int? = null,
        uid: String?
    ): Single<Post> {
        return postsRepository.postsApi.editMessagePost(
            chatId,
            postNo,
            PostRequest(text = text, reply_no = replyNo, uuid = uid, encrypted_key = null)
        )
    }

    fun createCopyOfFile(uri: Uri): Single<File> {
        return Single.fromCallable { postsRepository.createCopyOfFile(uri) }
    }

    /**
     * By default skipExisting is true and newName is null; both are passed to fileRepository
     * unchanged.
     */
    fun uploadFile(chatId: Int, file: File, skipExisting: Boolean = true, newName: String? = null): Single<String> {
        return Single.fromCallable { fileRepository.uploadFile(chatId, file, skipExisting, newName) }
    }

    fun doBotAction(chatId: Int, postNo: Int, botAction: BotAction): Single<Any> {
        return postsRepository.postsApi.postBotAction(
            ChatActionRequest(chatId, postNo, botAction.action, botAction.params)
        )
    }
}
