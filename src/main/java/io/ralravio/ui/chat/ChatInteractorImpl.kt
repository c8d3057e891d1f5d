/*
 * Serves the chat screen's ChatInteractor by turning repository calls that return
 * Either<DefaultError, T> into RxJava types. rxSingle and rxObservable run each call in a
 * coroutine, and orThrow turns a Left into an exception that reaches subscribers as the stream's
 * error. Stored chat and mention streams are filtered or mapped and then moved to the UI
 * scheduler. A few methods hand back the repository's own Rx types untouched. The class keeps no
 * state of its own beyond its injected repositories.
 */
package io.ralravio.ui.chat

import arrow.core.Either
import io.ralravio.core.data.chats.repository.ChatDelegate
import io.ralravio.core.data.chats.repository.ChatsRepository
import io.ralravio.core.data.chats.repository.ChatsRepositoryV2
import io.ralravio.core.data.mappers.MentionsSummaryMapper
import io.ralravio.core.data.mentions.MentionsRepository
import io.ralravio.core.data.post.repository.ReactionsRepositoryV2
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.rx2.rxSingle
import unnamed.ApiErrorException
import unnamed.Chat
import unnamed.ChatInteractor
import unnamed.ChatUnavailableException
import unnamed.DefaultError
import unnamed.MentionsSummary
import unnamed.Post
import unnamed.SchedulersProvider
import unnamed.SessionPreferences
import unnamed.VoteRepository

class ChatInteractorImpl @Inject constructor(
    private val chatsRepository: ChatsRepository,
    private val chatsRepositoryV2: ChatsRepositoryV2,
    private val chatDelegate: ChatDelegate,
    private val mentionsRepository: MentionsRepository,
    private val reactionsRepository: ReactionsRepositoryV2,
    private val voteRepository: VoteRepository,
    private val currentUserHolder: SessionPreferences,
    private val schedulers: SchedulersProvider,
) : ChatInteractor {

    override fun chatSync(chatId: Int): Single<List<Chat>> = chatsRepository.syncChats(chatId)

    // Offline, the stored chat; otherwise the server's.
    override fun refreshChat(chatId: Int, fromOffline: Boolean): Single<Chat> =
        if (fromOffline) rxSingle { chatDelegate.getChat(chatId).orThrow() }
        else rxSingle { chatsRepository.getChat(chatId).orThrow() }

    // A branch is entered on the server before it is loaded.
    override fun getChat(chatId: Int, isBranch: Boolean): Single<Chat> = rxSingle {
        // If entering the branch fails, orThrow throws here and the load below never runs.
        if (isBranch) chatsRepositoryV2.enterChat(chatId).orThrow()
        // A failed load raises ChatUnavailableException carrying the chat id and the error, not
        // ApiErrorException, so subscribers can tell an unavailable chat apart from other API
        // errors.
        when (val chat = chatDelegate.getChat(chatId)) {
            is Either.Right -> chat.value
            is Either.Left -> throw ChatUnavailableException(chatId, chat.value)
        }
    }

    // These two are handed on the main thread: the presenter subscribes to them as they are and draws the
    // branches' status from them, and Room emits on its own threads.
    override fun observeBranches(chatId: Int): Flowable<List<Chat>> =
        chatsRepository.getChatsFlow().map { chats -> chats.filter { it.parentId == chatId } }.observeOn(schedulers.ui())

    /**
     * Stored summary entities go through MentionsSummaryMapper. filterIsInstance then keeps only
     * MentionsSummary items, which also drops any nulls the mapper yields.
     */
    override fun observeMentions(chatId: Int): Flowable<List<MentionsSummary>> =
        mentionsRepository.dao.getMentionsSummaryFlowable().map { entities ->
            MentionsSummaryMapper.toDomainList(entities).filterIsInstance<MentionsSummary>()
        }.observeOn(schedulers.ui())

    /**
     * The Observable emits the single result of markRead and completes; a Left ends it with an
     * error instead.
     */
    override fun markRead(chatId: Int, postNo: Int): Observable<Any> =
        rxObservable { send(chatsRepositoryV2.markRead(chatId, postNo).orThrow()) }

    override fun showChat(chatId: Int): Single<Chat> = chatsRepository.showChatRx(chatId)

    override fun hideChat(chatId: Int): Single<Unit> = rxSingle { chatsRepository.hideChat(chatId).orThrow() }

    /**
     * This enters through ChatDelegate, while getChat enters a branch through ChatsRepositoryV2.
     */
    override fun enterChat(chatId: Int): Single<Unit> = rxSingle { chatDelegate.enterChat(chatId).orThrow() }

    override fun leaveChat(chatId: Int): Single<Unit> = rxSingle { chatsRepository.leaveChat(chatId).orThrow() }

    override fun syncChats() = chatsRepository.startChatSync()

    // The server takes the voter from the session; the stored post counts userId's votes.
    override fun submitVote(post: Post, userId: Int, answerIds: List<Int>): Single<Unit> =
        rxSingle { voteRepository.submitVote(post, userId, answerIds).orThrow() }

    // A vote with no options takes the user's vote back.
    override fun retractVote(post: Post, userId: Int): Single<Unit> =
        rxSingle { voteRepository.submitVote(post, userId, emptyList()).orThrow() }

    override fun reactToPost(chatId: Int, postNo: Int, reaction: String, userId: Int): Single<Unit> =
        rxSingle { reactionsRepository.react(chatId, postNo, reaction, userId).orThrow() }

    /**
     * The branch is made from chatId, the signed-in user's id read from SessionPreferences at call
     * time, and the title. The Single emits the Int the repository returns.
     */
    override fun createBranch(chatId: Int, postNo: Int, title: String): Single<Int> =
        rxSingle { chatsRepositoryV2.createPmBranch(chatId, currentUserHolder.userId, title).orThrow() }

    /**
     * Inside rxSingle or rxObservable, the thrown ApiErrorException becomes the stream's error
     * signal. It is built from the error's code alone, so any other detail in the DefaultError is
     * not passed on.
     */
    private fun <T> Either<DefaultError, T>.orThrow(): T = when (this) {
        is Either.Right -> value
        is Either.Left -> throw ApiErrorException(value.code, null)
    }
}
