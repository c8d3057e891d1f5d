/*
 * Scrolls a LazyListState back to its first item, offset zero, for every value collected.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

internal class ListStateCollector<T>(private val listState: LazyListState) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        listState.scrollToItem(0, 0)
    }
}
