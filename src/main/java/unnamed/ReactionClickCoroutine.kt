package unnamed

import io.ralravio.feature.calls.redesign.CallReaction
import io.ralravio.feature.calls.redesign.CallViewModel
import kotlinx.coroutines.delay

internal suspend fun CallViewModel.performReactionClick(option: CallReaction) {
    val result = sendCallReaction(option.wire)

    when (result) {
        is Result.Failure<*> -> {
            Log.tag(LogCategory.CALL)
            Log.error("reaction send fail")
            // On failure reactions are unblocked at once and the delay is skipped.
            stateStore.updateState { copy(blockReaction = false) }
            showError(ExceptionUtils.fromStringRes(R.string.call_reaction_send_error))
            return
        }

        is Result.Success<Long> -> {
            // At least 300 ms, so 100 becomes 300 and 500 stays 500.
            val reactionDelay = result.value.coerceAtLeast(300L)

            stateStore.updateState {
                copy(reactionDelay = reactionDelay, blockReaction = true)
            }

            // Reactions stay blocked for the whole delay and are unblocked below.
            delay(reactionDelay)
        }
    }

    stateStore.updateState { copy(blockReaction = false) }
}
