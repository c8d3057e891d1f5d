/*
 * Declares the chat data access contract with RxJava types. Lookups and post search emit once
 * through Single, while the organization list streams through a Flowable.
 */
package unnamed

import io.reactivex.Flowable
import io.reactivex.Single

interface ChatRepository {
    fun getChat(chatId: Int): Single<Chat>
    fun getAllLocalChats(): Single<List<Chat>>
    fun showChat(chatId: Int): Single<Chat>
    fun getUser(uid: Int): Single<UserInfo2>
    fun getOrganizationsFlowable(): Flowable<List<EditServerInfo>>
    fun searchPosts(
        query: String,
        count: Int,
        offset: Int? = null,
        skipEmbedded: Int = 1
    ): Single<PostSearchResult>
}
