package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [RowsRefresh] into the rows flow.
 */
val emitRowsRefresh: suspend FlowCollector<RowsRefresh>.() -> Unit = {
    emit(RowsRefresh)
}
