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
import unnamed.Schedulers
import unnamed.SystemMessageNotifier
import unnamed.c1b
import unnamed.te2

@InjectViewState
class DeferredPostsSendPresenter @Inject constructor(
    private val interactor: DeferredPostsSendInteractor,
    private val flowRouter: FlowRouter,
    private val deferredBundle: DeferredBundle,
    private val errorHandler: ErrorHandler,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val schedulers: Schedulers
) : BasePresenter<EditFormView>() {

    /**
     * These start from the bundle and are replaced when an edit demand arrives.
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
        flowRouter.goBack()
    }

    fun onTextChanged(postText: String) {
        this.postText = postText
    }

    fun sendDeferredPost(calendar: Calendar) {
        // Empty or whitespace-only text sends nothing and shows no message.
        if (postText.isBlank()) return

        val now = Instant.now()
        // The instant is kept; only the attached offset is the system zone's offset at the current
        // moment, so a time across a daylight-saving change carries today's offset.
        val offset: OffsetDateTime =
            calendar.toInstant().atOffset(ZoneId.systemDefault().rules.getOffset(now))

        val single = interactor.sendDeferredPost(
            chatId,
            postText,
            offset,
            selectedPostNo,
            selectedParagraphText
        )
            .i(schedulers.io())
            .f(schedulers.main())
        val observer = te2<Any?>({
            systemMessageNotifier.show("Post delayed")
            flowRouter.goBack()
        }, this::onSendPostError)
        single.b(observer)
        connect(observer)
    }

    /**
     * Logs the error, then shows the handler's user message.
     */
    private fun onSendPostError(error: Throwable) {
        c1b.a.d(error)
        errorHandler.proceed(error) {
            systemMessageNotifier.show(it)
        }
    }

    private fun observeChat() {
        connect(
            interactor.getChatChanges(chatId)
                .g(schedulers.io())
                .c(schedulers.main())
                .d({
                    // Null chat updates are ignored, and the current input style stays.
                    if (it != null) {
                        viewState.renderReadOnlyInputStyle(it.readOnlyWithoutAdm)
                    }
                }, this::observeChatError)
        )
    }

    private fun observeChatError(error: Throwable) {
        errorHandler.proceed(error)
        c1b.a.d(error)
    }


    /**
     * Editing fills the form from the stored post and takes its chat, reply and quote targets. It
     * then deletes the stored post at once, so the edit survives only if it is sent again as a new
     * post.
     */
    private fun setEditValues(post: DeferredPost) {
        viewState.setEditValues(post)

        chatId = post.chatId
        selectedParagraphText = post.data.quoteRange
        selectedPostNo = post.data.replyNo

        val single = interactor.deleteDeferredPost(post.id)
            .i(schedulers.io())
            .f(schedulers.main())
        val observer = te2<Any?>({
            // nothing to do once the edited post is removed
        }, ::onSetEditValuesError)
        single.b(observer)
        connect(observer)
    }

    private fun onSetEditValuesError(error: Throwable) {
        errorHandler.proceed(error)
    }

    private fun observeOnEditDemand() {
        connect(
            interactor.editDeferredObserver
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(this::handleEditDemand, this::onEditDemandError)
        )
    }

    /**
     * A null demand leaves the form unchanged.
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
