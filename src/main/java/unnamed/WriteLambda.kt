/*
 * Runs a section write, then always resets the pending order and rebuilds the sections. A pending
 * move that succeeds leaves the screen. A failure shows a snackbar and may keep a retry that runs
 * the same action again.
 */
package unnamed

import arrow.core.Either
import io.ralravio.feature.chatsections.list.ChatSectionsViewModel

class WriteLambda(
    private val action: suspend () -> Either<DefaultError, Unit>,
    private val model: ChatSectionsViewModel,
) {

    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke() {
        val result = action()

        model.sectionOrder = null
        model.updateState { copy(isPending = false) }
        model.rebuildSections()

        // The early return skips the reset below, so hasPendingMove stays true after a successful
        // move exits.
        if (model.hasPendingMove) {
            if (result is Either.Right) {
                model.router.exit()
                return
            }
        }
        model.hasPendingMove = false
        if (result is Either.Left) {
            // The prefix increment counts this failure before building the snackbar state, so the
            // first failure passes 1.
            val retryPolicy = sectionsSnackbarState(result.value, ++model.pendingCount)
            model.refreshSignal = if (retryPolicy.canRetry) {
                { model.write(action) }
            } else {
                null
            }
            model.updateState { copy(snackbar = retryPolicy) }
        }
    }

}
