package io.ralravio.feature.attachmenu.poll

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import io.ralravio.core.domain.attach.CreatePollUseCase
import io.ralravio.core.presentation.mvvm.BaseViewModel
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AttachmentArguments
import unnamed.PollDraft
import unnamed.PollDraftOption
import unnamed.PollEffect
import unnamed.PollState
import unnamed.StoreProvider

/** The attach menu's Poll tab: the draft as it is typed, then the poll created in the menu's chat. */
class PollViewModel @Inject constructor(
    val session: AttachmentArguments,
    val createPoll: CreatePollUseCase,
) : BaseViewModel() {
    val state = StoreProvider(PollState())
    val sideEffects = SideEffectsImpl<PollEffect>()

    fun onQuestionChange(text: String) = state.updateState { copy(question = text) }

    fun onDescriptionChange(text: String) = state.updateState { copy(description = text) }

    fun onOptionChange(id: Long, text: String) =
        state.updateState { copy(options = options.map { option -> if (option.id == id) option.copy(text = text) else option }) }

    /** At most 15 options per poll. */
    fun onAddOption() {
        if (MAX_OPTIONS - state.state.value.options.size > 0) state.updateState { copy(options = options + PollDraftOption((options.maxOfOrNull { it.id } ?: 0L) + 1)) }
    }

    fun onRemoveOption(id: Long) = state.updateState { copy(options = options.filter { it.id != id }) }

    /** A dragged option's handle: the option at [from] now stands at [to]. */
    fun onMoveOption(from: Int, to: Int) = state.updateState { copy(options = options.toMutableList().apply { add(to, removeAt(from)) }) }

    fun onAnonymousChange(value: Boolean) = state.updateState { copy(isAnonymous = value) }

    fun onMultipleAnswersChange(value: Boolean) = state.updateState { copy(isMultipleChoice = value) }

    /** The menu's ResetPoll: an empty draft. */
    fun reset() = state.updateState { PollState() }

    /** The create button: a draft that can't be created shows its errors from now on; one that can is sent. */
    fun onCreatePollClick() {
        val current = state.state.value
        if (current.isSending) return
        if (!current.canCreate) return state.updateState { copy(showErrors = true) }
        state.updateState { copy(isSending = true) }
        viewModelScope.launch {
            when (val result = createPoll.createPoll(session.chatId, toPollPayload(current))) {
                is Either.Right -> sideEffects.offerEffect(PollEffect.Close)
                is Either.Left -> {
                    state.updateState { copy(isSending = false) }
                    showError(result.value.message)
                }
            }
        }
    }

    fun toPollPayload(current: PollState) = PollDraft(
        question = current.question.trim(),
        description = current.description,
        options = current.options.map { it.text.trim() },
        isAnonymous = current.isAnonymous,
        isMultipleChoice = current.isMultipleChoice,
    )

    companion object {
        const val MAX_OPTIONS = 15
    }
}
