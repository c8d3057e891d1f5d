package unnamed

import io.ralravio.feature.chatsections.list.ChatSectionsViewModel

class WriteLambda(
    private val action: suspend () -> RequestResult<DefaultError, Unit>,
    private val model: ChatSectionsViewModel,
) {

    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke() {
        val result = action()

        // Cleared on every result, before the sections are rebuilt.
        model.sectionOrder = null
        model.state.updateState { it.update(refreshing = false) }
        model.rebuildSections()

        // A successful write with a pending move closes the screen and skips the rest; a failure
        // falls through.
        if (model.hasPendingMove) {
            if (result is RequestResult.Success) {
                model.router.exit()
                return
            }
        }
        model.hasPendingMove = false
        if (result is RequestResult.Failure) {
            // The counter is incremented first, so the first failure passes 1.
            val retryPolicy = retryPolicyOf(result.error, ++model.pendingCount)
            // Retrying reruns the same action.
            model.refreshSignal = if (retryPolicy.canRetry) {
                { model.write(action) }
            } else {
                null
            }
            model.state.updateState { it.update(retry = retryPolicy) }
        }
    }

}
