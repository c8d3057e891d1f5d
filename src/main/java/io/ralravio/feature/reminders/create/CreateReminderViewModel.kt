package io.ralravio.feature.reminders.create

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
import unnamed.Post
import unnamed.ReminderDraft
import unnamed.RequestResult
import unnamed.ScreenContext
import unnamed.StateStore
import unnamed.StringIds
import unnamed.getString

@HiltViewModel
class CreateReminderViewModel @Inject constructor(
    private val store: StateStore<CreateReminderState>,
    effects: ScreenContext<CreateReminderSideEffect>,
    @MainFlowRouter private val router: FlowRouter,
    private val getPostForReminder: GetPostForReminderUseCase,
    private val createReminder: CreateReminderUseCase,
    private val draft: ReminderDraft,
) : BaseViewModel(), StateStore<CreateReminderState> by store,
    ScreenContext<CreateReminderSideEffect> by effects {

    /**
     * Stays null until the post loads; createReminder does nothing while it is null.
     */
    private var loadedPost: Post? = null

    init {
        viewModelScope.launch {
            store.updateState { it.copy(isPostLoading = true) }
            getPostForReminder(draft.postId)
                .onSuccess { post ->
                    loadedPost = post
                    store.updateState {
                        it.copy(
                            postPreview = buildPostPreviewForReminder(post),
                            isPostLoading = false,
                        )
                    }
                }
                .onFailure { error ->
                    store.updateState { it.copy(isPostLoading = false) }
                    showError(error.message)
                }
        }
    }

    fun createReminder(time: OffsetDateTime) {
        // Returns silently if the post is still loading or failed to load.
        val post = loadedPost ?: return

        // The flag is set synchronously before launching, so a second tap cannot start a second
        // request.
        if (state.value.isSubmitting) return

        store.updateState { it.copy(isSubmitting = true) }

        viewModelScope.launch {
            // Chat and thread come from the draft; user and text come from the loaded post.
            when (val result = createReminder.invoke(
                    chatId = draft.chatId,
                    threadId = draft.threadId,
                    userId = post.userId,
                    timestamp = time,
                    content = post.text,
                )
            ) {
                is RequestResult.Success -> {
                    showMessage(getString(StringIds._reminder_created))
                    router.exit()
                }
                is RequestResult.Failure -> {
                    // Reset only on failure so the user can retry; on success the screen exits.
                    store.updateState { it.copy(isSubmitting = false) }
                    showError(result.error.message)
                }
            }
        }
    }
}
