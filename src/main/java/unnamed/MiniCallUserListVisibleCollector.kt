package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MiniCallUserListVisibleCollector<T >(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<MiniCallUiState> {
    /**
     * Emits on every upstream value, even when the flag is unchanged.
     */
    override suspend fun emit(value: MiniCallUiState) {
        collector.emit(value.userListVisible)
    }
}
