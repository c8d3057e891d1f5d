/*
 * Fetches the post a new reminder points at, using chatId and postNo from the injected draft, and
 * shows a preview of it. The fetched post is kept in loadedPost, and createReminder does nothing
 * until it is set. createReminder uses isSubmitting to block a second submission, then sends the
 * reminder. On success it shows a message and leaves the screen through the router; on failure it
 * shows the error.
 */
package io.ralravio.feature.reminders.create

import io.ralravio.R
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.ralravio.core.di.MainFlowRouter
import io.ralravio.core.domain.reminders.CreateReminderUseCase
import io.ralravio.core.domain.reminders.GetPostForReminderUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CreateReminderState
import unnamed.ErrorMessage
import unnamed.Post
import unnamed.CreateReminderParams
import unnamed.IdTextResource
import unnamed.buildPostPreviewForReminder
import arrow.core.Either
import unnamed.ScreenContext
import unnamed.StateHolder

@HiltViewModel
class CreateReminderViewModel @Inject constructor(
    @JvmField val store: StateHolder<CreateReminderState>,
    @JvmField val effects: ScreenContext<CreateReminderSideEffect>,
    @MainFlowRouter @JvmField val router: FlowRouter,
    private val getPostForReminder: GetPostForReminderUseCase,
    private val createReminder: CreateReminderUseCase,
    private val draft: CreateReminderParams,
) : BaseViewModel(), StateHolder<CreateReminderState> by store,
    ScreenContext<CreateReminderSideEffect> by effects {

    /**
     * Stays null if fetching fails, which leaves createReminder a no-op.
     */
    private var loadedPost: Post? = null

    init {
        viewModelScope.launch {
            store.updateState { copy(isPostLoading = true) }
            // checkNotNull turns a null post into a failure, so it takes the same path as a thrown
            // error.
            runCatching { checkNotNull(getPostForReminder.fetchPost(draft.chatId, draft.postNo)) }
                .onSuccess { post ->
                    loadedPost = post
                    store.updateState {
                        copy(
                            postPreview = buildPostPreviewForReminder(post),
                            isPostLoading = false,
                        )
                    }
                }
                .onFailure { error ->
                    store.updateState { copy(isPostLoading = false) }
                    // A generic message is shown and the caught error's own message is not used.
                    showError(ErrorMessage.Defaults.unknown)
                }
        }
    }

    fun createReminder(time: OffsetDateTime) {
        val post = loadedPost ?: return

        // Guards against a second tap while a request is pending.
        if (state.value.isSubmitting) return

        store.updateState { copy(isSubmitting = true) }

        viewModelScope.launch {
            // The reminder targets the post's author at the chosen time, with the post text as its
            // comment.
            when (val result = createReminder.createReminder(
                    chatId = draft.chatId,
                    postNo = draft.postNo,
                    remindToUserId = post.userId,
                    remindAt = time,
                    commentMarkdown = post.text,
                )
            ) {
                is Either.Right -> {
                    showMessage(IdTextResource(R.string._reminder_created, null))
                    // isSubmitting is not reset on success, so the button stays blocked while the
                    // screen exits.
                    router.exit()
                }
                is Either.Left -> {
                    // Cleared only on failure so the user can retry.
                    store.updateState { copy(isSubmitting = false) }
                    showError(result.value.message)
                }
            }
        }
    }
}
