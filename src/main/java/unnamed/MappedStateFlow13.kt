package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStateFlow13(
    private val upstream: Flow<MiniCallUiState>,
) : Flow<Boolean> {
    /**
     * Each upstream state is forwarded as its userListVisible flag alone.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            MappedStateCollector7<MiniCallUiState>(collector)
        )
    }
}
