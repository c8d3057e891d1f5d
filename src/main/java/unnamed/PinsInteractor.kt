package unnamed

import io.reactivex.Flowable
import io.reactivex.Single

/** What the pins screen's presenter asks of the repositories (PinsInteractorImpl). */
interface PinsInteractor {
    fun getChats(): Flowable<List<Chat>>

    fun getLocalChats(): Single<List<Chat>>

    fun showChat(chat_id: Int): Single<Chat>

    fun getPosts(posts_uids: List<PostUid>): Single<List<Post>>

    fun unpinMessage(chat_id: Int, pin_id: Int): Single<Any>

    fun getUsersList(users_ids: List<Int>): Single<List<UserInfo2>>
}
