package io.ralravio.ui.chat

import com.jakewharton.rxrelay3.PublishRelay
import io.ralravio.core.data.file.DownloadsRepository
import io.ralravio.core.data.file.GlobalUploadNotifier
import io.ralravio.core.domain.settings.ObserveLinkPreviewSettingsUseCase
import io.ralravio.core.domain.settings.RefreshLinkPreviewSettingsUseCase
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.core.system.resources.ResourceManager
import io.ralravio.ui.chat.interactors.TypingInteractor
import io.ralravio.ui.global.ErrorHandler
import io.reactivex.rxjava3.core.Observable
import unnamed.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import unnamed.Chat
import unnamed.ChatBundle2
import unnamed.ChatInteractor
import unnamed.ChatView
import unnamed.DateTimeLabel
import unnamed.EventBus
import unnamed.Log2
import unnamed.MentionsSummary
import unnamed.MenuEvent
import unnamed.Post
import unnamed.R
import unnamed.Schedulers
import unnamed.SystemMessageNotifier
import unnamed.UploadStatus

class ChatPresenter(
    private val chatInteractor: ChatInteractor,
    private val errorHandler: ErrorHandler,
    private val chatBundle: ChatBundle2,
    private val systemMessageNotifier: SystemMessageNotifier,
    internal val schedulers: Schedulers,
    private val eventBus: EventBus,
    private val typingInteractor: TypingInteractor,
    private val resourceManager: ResourceManager,
    private val globalUploadNotifier: GlobalUploadNotifier,
    private val downloadsRepository: DownloadsRepository,
    private val observeLinkPreviewSettingsUseCase: ObserveLinkPreviewSettingsUseCase,
    private val refreshLinkPreviewSettingsUseCase: RefreshLinkPreviewSettingsUseCase,
) : BasePresenter<ChatView>() {
    /**
     * SupervisorJob keeps one failed child from cancelling the other coroutines in this scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob())
    internal var normalPosts: List<Any> = listOf()
    private val uploadingFiles = hashMapOf<String, UploadStatus>()
    private var downloadingDisposable = Disposable.disposed()

    private val branchesList = ArrayList<Chat>()
    private val mentionsList = ArrayList<MentionsSummary>()
    private val lastReadSet = HashSet<Int>()
    private val markReadRelay = PublishRelay.create<Int>()
    private var message = ""

    private fun loadReactionsCatalog() {
        coroutineScope.launch {
            refreshReactionCache()
        }
    }

    private fun markRead(postId: Int) {
        markReadRelay.accept(postId)
    }

    private fun observeBranches() {
        chatInteractor.observeBranches(getCurrChatId())
            .subscribe({ chats ->
                branchesList.clear()
                branchesList += chats
                setBranchStatus()
            }, { error ->
                Log2.logError(error)
                errorHandler.proceed(error) { text -> systemMessageNotifier.send(text) }
            })
            .run(::connect)
    }

    private fun observeMentions() {
        chatInteractor.observeMentions(getCurrChatId())
            .subscribe({ mentions ->
                mentionsList.clear()
                mentionsList += mentions
                setBranchStatus()
            }, { Log2.logError(it) })
            .run(::connect)
    }

    private fun observeAppEvents() {
        val connect = eventBus.events.subscribe({ m ->
            when (m.event) {
                MenuEvent.TIMEZONE_CHANGED -> {
                    viewState.updateUI()
                }

                MenuEvent.DATE_TIME_LABEL -> {
                    val data = (m.data as? DateTimeLabel) ?: return@subscribe
                    val label = data.label
                    val chatId = data.chatId
                    // Ignore labels when no chat is selected or they belong to another chat.
                    val selectedChatId = chatBundle.selectedChatId ?: return@subscribe
                    if (chatId == selectedChatId) {
                        // Appends the label after a space and leaves a trailing space. For message
                        // "hi" and label "10:00" the result is "hi 10:00 ", and the cursor goes to
                        // its end.
                        val m = if (message.isNotEmpty()) "$message $label " else label
                        viewState.setInputText(m, m.length)
                        viewState.changeSendButtonState(m.isNotBlank())

                        updateDraft()

                        typingInteractor.sendTypingEvent(getCurrChatId())
                    }
                }

                else -> Unit
            }
        }, {})
        connect(connect)
    }

    // Polls the posts with files once a second while any of them is still downloading.
    private fun observeDownloadProgress() {
        // Only one poll may run, so the previous interval is disposed before a new one starts.
        if (!downloadingDisposable.isDisposed) {
            downloadingDisposable.dispose()
        }

        downloadingDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .flatMap {
                // Takes a fresh snapshot of normalPosts on every tick, so posts added later are
                // picked up.
                val collection = normalPosts.filterIsInstance<Post>().filter { it.file != null }
                Observable.just(collection)
            }
            .filter { it.isNotEmpty() }
            .map { list ->
                val listWithStatus = list.filter { downloadsRepository.getDownloadProgress(it.file!!) != null }
                // When no post reports progress, redraw once with the full list and then stop
                // polling.
                if (listWithStatus.isEmpty()) {
                    whenNewPostsOrChanged(list)
                    stopObserverDownloadProgress()
                } else {
                    whenNewPostsOrChanged(listWithStatus)
                }
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ }, { Log2.logError(it) })
    }

    private fun observeFilesUploading() {
        (globalUploadNotifier.uploadsByChat[getCurrChatId()] ?: emptyMap()).values.toList().forEach {
            uploadingFiles[it.uploadInfo.uploadId] = it
        }
        val chatId = getCurrChatId()
        globalUploadNotifier.updates
            .filter { i -> i == chatId }
            .flatMap { globalUploadNotifier.activeKeys(chatId) }
            .hide()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ uploadStatus ->
                val taskId = uploadStatus.uploadInfo.uploadId
                // Success and Error stay in the map so they remain visible; only Cancelled is
                // removed. Idle changes nothing, but posts are still redrawn.
                when (uploadStatus) {
                    is UploadStatus.Idle -> {}
                    is UploadStatus.Success -> uploadingFiles[taskId] = uploadStatus
                    is UploadStatus.Cancelled -> uploadingFiles.remove(taskId)
                    is UploadStatus.Error -> uploadingFiles[taskId] = uploadStatus

                }
                redrawPosts()
            }, { })
            .run(::connect)
    }

    private fun observeLinkPreviewSettings() {
        coroutineScope.launch {
            // A refresh failure is only logged; the collection launched next runs independently of
            // it.
            runCatching { refreshLinkPreviewSettingsUseCase() }
                .onFailure(Log2::logError)
        }
        coroutineScope.launch {
            observeLinkPreviewSettingsUseCase.observe().collect {
                redrawPosts()
            }
        }
    }

    fun observeMarkRead() {
        markReadRelay
            .map { postId ->
                lastReadSet += postId
                // Always sends the highest id seen so far, so a lower id arriving later never
                // moves the read mark back. For ids 5, 9, 7 the calls send 5, 9, 9. The set is
                // never empty here, since the id was just added.
                lastReadSet.max()
            }
            .flatMap { postId -> chatInteractor.markRead(getCurrChatId(), postId) }
            .subscribe({ Log2.logMessage("Mark read $it") }, {
                // Resubscribe first, because the error has ended this chain and later markRead
                // calls would otherwise be dropped.
                observeMarkRead()
                errorHandler.proceed(it) { text -> Log2.logMessage(text) }
            })
            .run(::connect)
    }

    private fun notifyDownloadFailed(error: Throwable) {
        Log2.logError(error)
        // A cancelled download is logged but not reported to the user.
        if (error is DownloadsRepository.DownloadCancelledException) return
        systemMessageNotifier.send(resourceManager.getString(R.string.chat_file_download_failed))
    }

    companion object
}
