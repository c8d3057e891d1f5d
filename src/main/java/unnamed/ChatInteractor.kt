package unnamed

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The chat screen's calls on its chat: loading and refreshing it, its branches and mentions, the
 * read mark, entering, leaving, showing or hiding it, votes, reactions and new branches.
 */
interface ChatInteractor {
    fun chatSync(chatId: Int): Single<List<Chat>>
    fun refreshChat(chatId: Int, fromOffline: Boolean): Single<Chat>
    fun getChat(chatId: Int, isBranch: Boolean): Single<Chat>
    fun observeBranches(chatId: Int): Flowable<List<Chat>>
    fun observeMentions(chatId: Int): Flowable<List<MentionsSummary>>
    fun markRead(chatId: Int, postNo: Int): Observable<Any>
    fun showChat(chatId: Int): Single<Chat>
    fun hideChat(chatId: Int): Single<Unit>
    fun enterChat(chatId: Int): Single<Unit>
    fun leaveChat(chatId: Int): Single<Unit>
    fun syncChats()
    fun submitVote(post: Post, userId: Int, answerIds: List<Int>): Single<Unit>
    fun retractVote(post: Post, userId: Int): Single<Unit>
    fun reactToPost(chatId: Int, postNo: Int, reaction: String, userId: Int): Single<Unit>
    fun createBranch(chatId: Int, postNo: Int, title: String): Single<Int>
}
