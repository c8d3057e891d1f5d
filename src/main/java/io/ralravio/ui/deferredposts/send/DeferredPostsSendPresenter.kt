/*
 * Drives the screen for scheduling a deferred post in a chat, and for editing one. On first attach
 * it subscribes to edit demands from the interactor and to chat changes. The view pushes typed
 * text through onTextChanged, and sendDeferredPost submits that text with the chosen time. Chat
 * id, reply number and quoted text start from the DeferredBundle and are replaced when an edit
 * demand arrives; an edit demand also deletes the stored post being edited. The streams run on the
 * io scheduler, deliver on the ui scheduler, and send their errors to ErrorHandler.
 */
package io.ralravio.ui.deferredposts.send

import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Calendar
import javax.inject.Inject
import moxy.InjectViewState
import unnamed.DeferredBundle
import unnamed.DeferredPost
import unnamed.DeferredPostsSendInteractor
import unnamed.EditFormView
import unnamed.SchedulersProvider
import unnamed.SystemMessageNotifier
import timber.log.Timber
import io.reactivex.internal.observers.ConsumerSingleObserver

@InjectViewState
class DeferredPostsSendPresenter @Inject constructor(
    private val interactor: DeferredPostsSendInteractor,
    private val flowRouter: FlowRouter,
    private val deferredBundle: DeferredBundle,
    private val errorHandler: ErrorHandler,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val schedulers: SchedulersProvider
) : BasePresenter<EditFormView>() {

    /**
     * Starting target of the post; setEditValues overwrites these three fields with the edited
     * post's values.
     */
    private var chatId: Int = deferredBundle.selectedChatId
    private var selectedPostNo: Int? = deferredBundle.selectedPostNo
    private var selectedParagraphText: String? = deferredBundle.selectedParagraphText
    private var postText: String = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        observeOnEditDemand()
        observeChat()
    }

    fun onBackPressed() {
        flowRouter.exit()
    }

    fun onTextChanged(postText: String) {
        this.postText = postText
    }

    fun sendDeferredPost(calendar: Calendar) {
        // Blank or whitespace-only text returns silently, without calling the interactor or
        // telling the view.
        if (postText.isBlank()) return

        val now = Instant.now()
        // Attaches the system zone's offset as of now, not as of the picked moment, to the picked
        // instant; the instant itself is unchanged.
        val offset: OffsetDateTime =
            calendar.toInstant().atOffset(ZoneId.systemDefault().rules.getOffset(now))

        val single = interactor.sendDeferredPost(
            chatId,
            postText,
            offset,
            selectedPostNo,
            selectedParagraphText
        )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        // On success it shows a confirmation and leaves the screen; on failure onSendPostError
        // logs the error and shows the user message.
        val observer = ConsumerSingleObserver<Any?>({
            systemMessageNotifier.show("Post delayed")
            flowRouter.exit()
        }, this::onSendPostError)
        single.subscribe(observer)
        // Handed to BasePresenter's connect along with the presenter's other subscriptions.
        connect(observer)
    }

    private fun onSendPostError(error: Throwable) {
        Timber.Forest.e(error)
        errorHandler.proceed(error) {
            systemMessageNotifier.show(it)
        }
    }

    private fun observeChat() {
        connect(
            interactor.getChatChanges(chatId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({
                    // Null chat emissions are skipped; otherwise the input style follows
                    // readOnlyWithoutAdm.
                    if (it != null) {
                        viewState.renderReadOnlyInputStyle(it.readOnlyWithoutAdm)
                    }
                }, this::observeChatError)
        )
    }

    private fun observeChatError(error: Throwable) {
        errorHandler.proceed(error)
        Timber.Forest.e(error)
    }


    /**
     * Fills the form with the post and retargets later sends to its chat, quote and reply. It then
     * deletes the stored post, so sending again creates its replacement. Deletion errors only
     * reach ErrorHandler, and no message is shown.
     */
    private fun setEditValues(post: DeferredPost) {
        viewState.setEditValues(post)

        chatId = post.chatId
        selectedParagraphText = post.data.quoteRange
        selectedPostNo = post.data.replyNo

        val single = interactor.deleteDeferredPost(post.id)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        val observer = ConsumerSingleObserver<Any?>({
            // nothing to do once the edited post is removed
        }, ::onSetEditValuesError)
        single.subscribe(observer)
        connect(observer)
    }

    private fun onSetEditValuesError(error: Throwable) {
        errorHandler.proceed(error)
    }

    private fun observeOnEditDemand() {
        connect(
            interactor.editDeferredObserver
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::handleEditDemand, this::onEditDemandError)
        )
    }

    /**
     * Null edit demands are ignored.
     */
    private fun handleEditDemand(deferredPost: DeferredPost?) {
        deferredPost?.let {
            setEditValues(deferredPost)
        }
    }

    private fun onEditDemandError(error: Throwable) {
        errorHandler.proceed(error)
    }
}
