/*
 * Stores the received participant-state map on the mini call view model, then has it refresh its
 * items.
 */
package unnamed

import io.ralravio.feature.calls.legacy.mini.MiniCallViewModel

class ObserveSendCallDelayCoroutine(
    private val model: MiniCallViewModel,
) : suspend (Map<String, Int>) -> Unit {
    override suspend fun invoke(map: Map<String, Int>) {
        model.participantStates = map
        model.refreshItems()
    }
}
