/*
 * Presenter for the chat screen that keeps reactive streams alive for mention summaries, read
 * marks and branch updates. Each observe method builds an RxJava chain that works on the io
 * scheduler, delivers results on the ui scheduler and hands the subscription to connect from
 * BasePresenter. Mention and branch emissions both end in renderNavBarState, while read marks flow
 * from markReadRelay through postsInteractor.markRead. Each chain reports failures by showing the
 * error message, or an empty string, through systemMessageNotifier.
 */
package io.ralravio.ui.chat

import com.jakewharton.rxrelay2.PublishRelay
import io.ralravio.core.data.chatselection.ChatSelectionHolder
import io.ralravio.core.data.post.repository.BranchesRepository
import io.ralravio.core.data.post.repository.PostClipboardManager
import io.ralravio.core.data.post.repository.PostsRepository
import io.ralravio.core.domain.call.AnswerCallUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.core.system.resources.ResourceManager
import io.ralravio.ui.chat.interactors.PostsInteractor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AcceptInviteBundle
import unnamed.AudioPlayerController
import unnamed.BotAction
import unnamed.Chat
import unnamed.ChatBundle
import unnamed.ChatIdBundle
import unnamed.ChatPresenterRouter
import unnamed.ChatView
import unnamed.ChatsInteractorType
import unnamed.DecryptionResult
import unnamed.DeleteOptions
import unnamed.EventFactory
import unnamed.Logger
import unnamed.NavigationDestination
import unnamed.ParagraphHolder
import unnamed.Post
import unnamed.PostFoldingItem
import unnamed.PostSummary
import unnamed.PostType
import unnamed.PostUid
import arrow.core.Either
import unnamed.SchedulersProvider
import unnamed.ScreenRoute
import unnamed.Screens
import unnamed.SessionPreferences
import unnamed.StringResourceIds
import unnamed.SystemMessageNotifier

/**
 * The same schedulers instance is handed to BasePresenter and used by each chain below to
 * subscribe on io and observe on ui.
 */
class ChatPresenter(
    private val chatInteractor: ChatPresenterRouter,
    private val flowRouter: FlowRouter,
    private val postsInteractor: PostsInteractor,
    private val chatBundle: ChatBundle,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val currentUserHolder: SessionPreferences,
    private val postsRepository: PostsRepository,
    private val schedulers: SchedulersProvider,
    private val postClipboardManager: PostClipboardManager,
    private val resourceManager: ResourceManager,
    private val chatSelectionHolder: ChatSelectionHolder,
    private val chatsInteractor: ChatsInteractorType,
    private val branchesRepository: BranchesRepository,
    private val answerCallUseCase: AnswerCallUseCase,
    private val audioPlayerController: AudioPlayerController,
    private val coroutineScope: CoroutineScope,
) : BasePresenter<ChatView>(schedulers) {

    /**
     * Carries post numbers to mark as read; a PublishRelay replays nothing, so values pushed
     * before observeMarkRead subscribes are lost, and the relay itself never signals an error.
     */
    private val markReadRelay = PublishRelay.create<Int>()

    /**
     * Each mention summary emission just triggers a nav bar re-render; the summary value is not
     * read here.
     */
    fun observeMentions() {
        connect(
            chatsInteractor.getMentionsSummaryFlowable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    { renderNavBarState() },
                    { error -> systemMessageNotifier.show(error.message.orEmpty()) }
                )
        )
    }

    fun observeMarkRead() {
        connect(
            markReadRelay.hide()
                .throttleLast(800, TimeUnit.MILLISECONDS)
                .map { postNo -> PostUid(currChatId, postNo) }
                .concatMapSingle { uid ->
                    postsInteractor.markRead(uid)
                }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ }, { error -> systemMessageNotifier.show(error.message.orEmpty()) })
        )
    }

    fun observeBranches() {
        connect(
            branchesRepository.branchDao
                .getBranchesUpdatesByParentIdReactive(currentChat?.id ?: 0)
                .map { branchesRepository.mapBranches(it) }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    {
                        // Each branch update, whatever its content, only redraws the nav bar.
                        renderNavBarState()
                    }, { error ->
                        systemMessageNotifier.show(error.message.orEmpty())
                    }
                )
        )
    }
}
