/*
 * Declares the send tab's calls: Singles for deleting and for scheduling a post at an
 * OffsetDateTime, a Flowable of a chat's changes, and an Observable of posts to edit.
 */
package unnamed

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.OffsetDateTime

/** What the send tab's presenter asks of the repositories (DeferredPostsSendInteractorImpl). */
interface DeferredPostsSendInteractor {
    fun deleteDeferredPost(postId: Int): Single<Any>

    fun getChatChanges(chatId: Int): Flowable<Chat>

    val editDeferredObserver: Observable<DeferredPost>

    fun sendDeferredPost(chatId: Int, postKey: String, postSendTime: OffsetDateTime, replyNo: Int?, text: String?): Single<Any>
}
