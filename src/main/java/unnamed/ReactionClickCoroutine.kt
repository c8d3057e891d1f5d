/*
 * Sends a call reaction and keeps a cooldown in state for the delay that sendCallReaction returns,
 * which is at least 300 ms. On failure it logs, clears the cooldown and shows an error, without
 * waiting.
 */
package unnamed

import io.ralravio.R
import io.ralravio.feature.calls.redesign.CallReaction
import io.ralravio.feature.calls.redesign.CallViewModel
import kotlinx.coroutines.delay
import arrow.core.Either
import timber.log.Timber

internal suspend fun CallViewModel.performReactionClick(option: CallReaction) {
    val result = sendCallReaction(option.wire)

    when (result) {
        is Either.Left<*> -> {
            Timber.tag(LogCategory.CALL)
            Timber.e("reaction send fail")
            stateStore.updateState { copy(reactionCooldown = null) }
            showError(IdTextResource(R.string.call_reaction_send_error, null))
            return
        }

        is Either.Right<Long> -> {
            // A returned 100 becomes 300, while 500 stays 500.
            val reactionDelay = result.value.coerceAtLeast(300L)

            stateStore.updateState {
                copy(reactionCooldown = ReactionCooldown(reactionDelay))
            }

            delay(reactionDelay)
        }
    }

    // This is reached only after the delay, so the cooldown lasts reactionDelay milliseconds.
    stateStore.updateState { copy(reactionCooldown = null) }
}
