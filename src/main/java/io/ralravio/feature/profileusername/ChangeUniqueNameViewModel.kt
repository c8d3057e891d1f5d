package io.ralravio.feature.profileusername

import io.ralravio.core.domain.auth.ConfirmTwoStepUseCase
import io.ralravio.core.domain.username.ChangeUniqueNameResult
import io.ralravio.core.domain.username.ChangeUniqueNameUseCase
import io.ralravio.core.domain.username.ValidateUniqueNameUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.ChatState
import unnamed.ChatListAction
import unnamed.Outcome
import unnamed.StateStore
import unnamed.StringResourceIds
import unnamed.TextResource
import unnamed.UniqueNameProvider

class ChangeUniqueNameViewModel @Inject constructor(
    private val stateStore: StateStore<ChatState>,
    private val validateUniqueNameUseCase: ValidateUniqueNameUseCase,
    private val changeUniqueNameUseCase: ChangeUniqueNameUseCase,
    private val confirmTwoStepUseCase: ConfirmTwoStepUseCase,
    private val router: FlowRouter,
    uniqueNameProvider: UniqueNameProvider,
) : BaseViewModel(),
    StateStore<ChatState> by stateStore {
    /**
     * Holds the latest save request so a back press during saving can cancel it.
     */
    private var job: Job? = null

    init {
        val uniqueName = uniqueNameProvider.get()
        stateStore.updateState {
            copy(uniqueName = uniqueName)
        }
    }

    fun submitUniqueName() {
        val uniqueName = stateStore.state.value.uniqueName
        // Clears any earlier error before the request, so an old error is not shown while saving.
        stateStore.updateState { copy(isSaving = true, saveError = null) }

        job = viewModelScope.launch {
            val result = changeUniqueNameUseCase.resolveUsernameChangeState(uniqueName)
            // On success, saving and two-step flags are reset first, so each branch below only
            // sets the field it needs.
            if (result is Outcome.Success) {
                stateStore.updateState {
                    copy(isSaving = false, twoStepRequired = false, pendingTowStepValue = null)
                }
                when (result.value) {
                    ChangeUniqueNameResult.Changed -> {
                        showMessage(TextResource.fromId(StringResourceIds.profile_username_success))
                        router.navigateBack()
                    }

                    // The screen stays open with twoStepRequired set; isSaving is already false at
                    // this point.
                    ChangeUniqueNameResult.TwoStepRequired -> {
                        stateStore.updateState { copy(twoStepRequired = true) }
                    }

                    ChangeUniqueNameResult.AlreadyTaken -> {
                        stateStore.updateState { copy(saveError = ChatListAction.UpdateChatNameError.AlreadyTaken) }
                    }

                    ChangeUniqueNameResult.ChangeNotAllowed -> {
                        stateStore.updateState { copy(saveError = ChatListAction.UpdateChatNameError.ChangeNotAllowed) }
                    }

                    ChangeUniqueNameResult.InvalidFormat -> {
                        stateStore.updateState { copy(saveError = ChatListAction.UpdateChatNameError.InvalidFormat) }
                    }
                }
            }
            // Every failure maps to Unexpected and also shows the error's message.
            if (result is Outcome.Failure) {
                stateStore.updateState {
                    copy(
                        isSaving = false,
                        saveError = ChatListAction.UpdateChatNameError.Unexpected
                    )
                }
                showError(result.error.message)
            }
        }
    }

    /**
     * While saving, back cancels the request and keeps the screen open; a second press then
     * navigates back.
     */
    fun onBackPressed() {
        if (stateStore.state.value.isSaving) {
            job?.cancel()
            stateStore.updateState {
                copy(isSaving = false, saveError = null)
            }
        } else {
            router.navigateBack()
        }
    }
}
