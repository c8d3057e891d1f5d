/*
 * Declares the queue tab's operations as RxJava types: one-shot Singles for loads, sends and
 * deletion, an Observable of posts picked for editing, and two plain calls, one for a post's menu
 * and one for editing a post in the send tab.
 */
package unnamed

import io.ralravio.core.presentation.menu.MenuItem2
import io.reactivex.Observable
import io.reactivex.Single

/** What the queue tab's presenter asks of the repositories (DeferredPostsInQueueInteractorImpl). */
interface DeferredPostsInQueueInteractor {
    fun deleteDeferredPost(id: Int): Single<Any>

    fun getDeferredPosts(): Single<List<DeferredPost>>

    val editDeferredObserver: Observable<DeferredPost>

    fun getLocalAndRemotePostsByUids(uids: List<PostUid>): Single<List<Post>>

    fun getMenuForDeferredPosts(post: DeferredPost): List<MenuItem2>

    fun getPost(uid: PostUid): Single<Post>

    fun getUsers(usersId: List<Int>): Single<List<UserInfo2>>

    fun goToSendTabToEditDeferredPost(post: DeferredPost)

    fun sendMessagePost(chatId: String, text: String, replyNo: Int?, correlationId: String?, quoteRange: String?): Single<SendPostDto>
}
