package io.ralravio.ui.chat

import com.jakewharton.rxrelay2.PublishRelay
import io.ralravio.core.data.connection.ConnectionStatus
import io.ralravio.core.data.contacts.ContactsRepository
import io.ralravio.core.data.post.PmReadStatusInteractor
import io.ralravio.core.data.post.repository.PostsRepository
import io.ralravio.core.domain.call.GetCallStateUseCase
import io.ralravio.core.domain.call.ObserveHangUpUseCase
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.core.presentation.mvvm.ReconnectObserver
import io.ralravio.ui.chat.interactors.PostsInteractor
import io.ralravio.ui.chat.interactors.TypingInteractor
import io.ralravio.ui.global.ErrorHandler
import io.reactivex.Observable
import unnamed.Disposable
import unnamed.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import unnamed.BrokenPostsHolder
import unnamed.Chat
import unnamed.ChatView
import unnamed.Logger2
import unnamed.Post
import unnamed.PostIdCodec
import unnamed.PresenceSource
import unnamed.RosterMeta
import unnamed.Schedulers
import unnamed.SystemMessageNotifier
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope

class ChatPresenter(
    private val schedulers: Schedulers,
    private val errorHandler: ErrorHandler,
    private val typingInteractor: TypingInteractor,
    private val pmReadStatusInteractor: PmReadStatusInteractor,
    private val contactsRepository: ContactsRepository,
    private val postsRepository: PostsRepository,
    private val postsInteractor: PostsInteractor,
    private val connectionStatus: ConnectionStatus,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val getCallStateUseCase: GetCallStateUseCase,
    private val observeHangUpUseCase: ObserveHangUpUseCase,
    private val reconnectObserver: ReconnectObserver,
    private val presenceRepository: PresenceSource,
    private val coroutineScope: CoroutineScope
) : BasePresenter<ChatView>() {

    private var currentChat: Chat? = null
    private val postsRedrawObservable = PublishSubject.create<Any>()
    /**
     * Stays -1 until the first read status for this chat arrives.
     */
    private var lastPostReadByOtherIfPm = -1

    private val postsAccumulator = ConcurrentHashMap<Int, Post>()
    private var pendingHistoryPostNo: Int? = null
    private val syncHystoryRelay = PublishRelay.create<Int>()
    private val rosterMeta: MutableMap<Int, RosterMeta> = mutableMapOf()
    private val postsChangesObservables: MutableMap<Int, Disposable> =
        HashMap<Int, Disposable>()
    private var isCalling = false

    private fun observeOnCallState() {
        getCallStateUseCase.observeCallState()
            .onEach { state ->
                if (state.calls.isEmpty()) {
                    isCalling = false
                    viewState.hideGroupCall()
                    currentChat?.let { chat ->
                        if (!chat.isBranch())
                            viewState.showCallIcon()
                    }
                }
                state.calls.forEach {
                    checkCallProperties(it)
                }
            }.launchIn(coroutineScope)

        // A hang-up resets the same state as an empty call list.
        observeHangUpUseCase.callRepository.hangUpEvents.asSharedFlow().onEach {
            isCalling = false
            viewState.hideGroupCall()
            currentChat?.let { chat ->
                if (!chat.isBranch())
                    viewState.showCallIcon()
            }
        }.launchIn(coroutineScope)
    }

    private fun observePmReadStatus() {
        // The chat id is read once, so statuses for a chat opened later are filtered out.
        val chatId = getCurrChatId()
        pmReadStatusInteractor.readStatusStore.observe().filter { it.chatId == chatId }
            .throttleLast(300, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                it?.let {
                    lastPostReadByOtherIfPm = it.post_no
                    redrawPosts()
                }
            }, Logger2::d)
            .connect()
    }

    private fun observePostChanges(startFrom: Int) {
        // Only one change watcher is kept per post number, so the previous one for the same key is
        // disposed before it is replaced.
        postsChangesObservables[startFrom]?.dispose()
        val chatId = getCurrChatId()
        val ids = setOf(startFrom)
        // the inner subscription is released together with the outer one
        var subscription: Disposable? = null
        val disposable = Observable.create<List<Post>> { emitter ->
            subscription = postsRepository.getPosts(chatId, ids)
                .subscribe({ posts -> emitter.onNext(posts) }, { error -> emitter.tryOnError(error) })
        }
            .doOnDispose { subscription?.dispose() }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ newPosts ->
                val oldPost = newPosts.firstOrNull() ?: return@subscribe
                // An update counts only for a post already in the accumulator; posts not yet
                // accumulated are ignored here.
                val oldHash = postsAccumulator[startFrom] ?: return@subscribe

                // Only a differing hashCode counts as a change; equal hashes leave the view as it
                // is.
                if (oldPost.hashCode() != oldHash.hashCode()) {
                    whenNewPostsOrChanged(newPosts)
                }
            }, Logger2::d)
        postsChangesObservables[startFrom] = disposable
    }

    private fun observePresences() {
        presenceRepository.observePresences()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                setCurUserPresence(
                    presenceRepository.getPresences()
                )
                redrawPosts()
            }, Logger2::d)
            .connect()
    }

    private fun observeReconnect() {
        reconnectObserver.observe(coroutineScope) {
            // After a reconnect the pending history request is sent again; with none pending
            // nothing happens.
            pendingHistoryPostNo?.let {
                syncHystoryRelay.accept(it)
            }
        }
    }

    private fun observeRedrawPostsThrottled() {
        // The first event passes at once, then at most one every 400 ms carrying the latest.
        postsRedrawObservable.hide().throttleLatest(400, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                redrawPostsThrottled()
            }, {
                errorHandler.proceed(it)
                Logger2.d(it)
            })
            .connect()
    }

    private fun observeResendBrokenState() {
        postsInteractor.getResendBrokenState()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                // The UUID leaves the broken set before the redraw so the post is no longer drawn
                // as broken.
                BrokenPostsHolder.UUIDs.remove(it)
                redrawPosts()
            }, {
                Logger2.e(it)
            })
            .connect()
    }

    private fun observeRosterMeta() {
        contactsRepository.api.getRosterMeta()
            .map {
                contactsRepository.map(it)
            }
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.ui())
            .subscribe({
                // The whole map is replaced, so entries missing from the new meta are dropped.
                this.rosterMeta.clear()
                this.rosterMeta.putAll(it)
                this.currentChat?.let(this::updateChatData)
            }, Logger2::d)
            .connect()
    }

    private fun observeSocketConnection() {
        // Each connection change restarts the connected check and drops the previous one.
        connectionStatus.connectionChanges.switchMap {
            connectionStatus.isConnectedFlow()
        }.subscribeOn(schedulers.computation())
            .observeOn(schedulers.ui())
            .subscribe({
                viewState.showWaitingForNetwork(!it)
            }, Logger2::d)
            .connect()
    }

    private fun observeSocketOpened() {
        // The fetched posts are not used in the subscriber; only errors are reported.
        postsRepository.socketOpened.hide().flatMapSingle {
            with(postsRepository) {
                getChatPosts(getCurrChatId()).g()
            }
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
            }, {
                errorHandler.proceed(it)
                Logger2.d(it)
            })
            .connect()
    }

    private fun observeSyncHistory() {
        // A burst of history requests is cut to at most one every 800 ms, keeping the latest post
        // number.
        syncHystoryRelay.hide()
            .throttleLatest(800, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.io())
            .flatMapSingle {
                postsRepository.getPosts(
                    getCurrChatId(),
                    PostIdCodec.postsSetFromRange(it - 25, it)
                )
            }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ newPosts ->
                whenNewPostsOrChanged(newPosts)
            }, {
                errorHandler.proceed(it)
            })
            .connect()
    }

    private fun observeTypingThrottledSend() {
        // Subscribing drives the throttled typing sends; emitted values are ignored.
        typingInteractor.getThrottledTypingSendObservable().subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
            }, Logger2::d)
            .connect()
    }

    private fun observeMentionsError(throwable: Throwable) {
        errorHandler.proceed(throwable) {
            systemMessageNotifier.showMessage(it)
        }
    }

    companion object
}
