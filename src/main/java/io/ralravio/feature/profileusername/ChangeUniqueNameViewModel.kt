/*
 * Edits the user's unique name and saves it. Typing runs onUniqueNameChange, which grades the text
 * against a length rule and a format rule. onSubmitClick refuses a text with a violated rule, or
 * any text while a save is in progress, and otherwise calls submitUniqueName. That method runs the
 * change in a coroutine kept in job and turns each outcome into a state write, a message with
 * exit, or an error. onBackPressed cancels that coroutine while saving and leaves the screen
 * otherwise.
 */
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
import arrow.core.Either
import unnamed.StateHolder
import unnamed.ChangeUniqueNameArgs
import unnamed.IdTextResource
import unnamed.StringResourceIds
import unnamed.UniqueNameRules
import unnamed.ValidationError2
import unnamed.ValidationState

class ChangeUniqueNameViewModel @Inject constructor(
    private val stateStore: StateHolder<ChatState>,
    private val validateUniqueNameUseCase: ValidateUniqueNameUseCase,
    private val changeUniqueNameUseCase: ChangeUniqueNameUseCase,
    private val confirmTwoStepUseCase: ConfirmTwoStepUseCase,
    private val router: FlowRouter,
    args: ChangeUniqueNameArgs,
) : BaseViewModel(),
    StateHolder<ChatState> by stateStore {
    /**
     * Holds the latest save coroutine so onBackPressed can cancel it; each submit overwrites it.
     */
    private var job: Job? = null

    init {
        // The initial name from the arguments is stored without grading, so the rules are only
        // checked once the user types.
        val uniqueName = args.name
        stateStore.updateState {
            copy(uniqueName = uniqueName)
        }
    }

    fun submitUniqueName() {
        val uniqueName = stateStore.state.value.uniqueName
        // Set before the launch, so onSubmitClick's isSaving guard rejects further taps until a
        // result or a back press clears it.
        stateStore.updateState { copy(isSaving = true, saveError = null) }

        job = viewModelScope.launch {
            val result = changeUniqueNameUseCase.resolveUsernameChangeState(uniqueName)
            if (result is Either.Right) {
                stateStore.updateState {
                    // Every Right result first clears the saving and two-step fields, so the
                    // TwoStepRequired branch below has to set its flag again.
                    copy(isSaving = false, twoStepRequired = false, pendingTowStepValue = null)
                }
                when (result.value) {
                    ChangeUniqueNameResult.Changed.INSTANCE -> {
                        showMessage(IdTextResource(StringResourceIds.profile_username_success, null))
                        router.exit()
                    }

                    ChangeUniqueNameResult.TwoStepRequired.INSTANCE -> {
                        stateStore.updateState { copy(twoStepRequired = true) }
                    }

                    // Each refusal outcome maps to a matching saveError and keeps the screen open;
                    // onUniqueNameChange clears that error on the next edit.
                    ChangeUniqueNameResult.AlreadyTaken.INSTANCE -> {
                        stateStore.updateState { copy(saveError = ChatListAction.UpdateChatNameError.AlreadyTaken) }
                    }

                    ChangeUniqueNameResult.ChangeNotAllowed.INSTANCE -> {
                        stateStore.updateState { copy(saveError = ChatListAction.UpdateChatNameError.ChangeNotAllowed) }
                    }

                    ChangeUniqueNameResult.InvalidFormat.INSTANCE -> {
                        stateStore.updateState { copy(saveError = ChatListAction.UpdateChatNameError.InvalidFormat) }
                    }
                }
            }
            // A Left result is recorded as an Unexpected save error and its message is also shown.
            if (result is Either.Left) {
                stateStore.updateState {
                    copy(
                        isSaving = false,
                        saveError = ChatListAction.UpdateChatNameError.Unexpected
                    )
                }
                showError(result.value.message)
            }
        }
    }

    /** The name as typed: its two rules are checked again and an earlier save error goes. */
    fun onUniqueNameChange(text: String) {
        // For example, "a" is Violated, "ab" is Satisfied, and an empty text is Unchecked for both
        // rules; the format grade comes from UniqueNameRules.check.
        val length = when {
            text.isEmpty() -> ValidationError2.Unchecked
            text.length >= 2 -> ValidationError2.Satisfied
            else -> ValidationError2.Violated
        }
        val format = when {
            text.isEmpty() -> ValidationError2.Unchecked
            UniqueNameRules.check(text) -> ValidationError2.Satisfied
            else -> ValidationError2.Violated
        }
        stateStore.updateState {
            copy(uniqueName = text, validation = ValidationState(length, format), saveError = null)
        }
    }

    fun onClearClick() = onUniqueNameChange("")

    fun onTwoStepCodeChange(code: String) {
        stateStore.updateState { copy(twoStepCode = code) }
    }

    /** Saves the name; a name that breaks a rule is not sent. */
    fun onSubmitClick() {
        val state = stateStore.state.value
        // Only Violated blocks the submit; Unchecked passes, so an empty name is still sent.
        if (state.isSaving || state.validation.length == ValidationError2.Violated ||
            state.validation.format == ValidationError2.Violated
        ) {
            return
        }
        submitUniqueName()
    }

    fun onBackPressed() {
        if (stateStore.state.value.isSaving) {
            // While a save runs, back cancels it and resets the saving state instead of leaving
            // the screen.
            job?.cancel()
            stateStore.updateState {
                copy(isSaving = false, saveError = null)
            }
        } else {
            router.exit()
        }
    }
}
