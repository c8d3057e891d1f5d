package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the soft input for every collected request.
 */
internal class InputMethodEmitter(
    private val inputMethodManager: SoftInputController,
) : FlowCollector<Unit> {
    /**
     * The value carries nothing; each emission shows the soft input again.
     */
    override suspend fun emit(value: Unit) {
        inputMethodManager.showSoftInput()
    }
}
