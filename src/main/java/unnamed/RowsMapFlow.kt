/*
 * Maps a flow of row inputs to lists of reminder rows; each collect subscribes to the upstream
 * again through a new RowsMapCollector.
 */
package unnamed

import io.ralravio.feature.reminders.RemindersViewModel
import io.ralravio.feature.reminders.ReminderRowState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.ImmutableList

/**
 * Maps every upstream value to the list of reminder rows.
 */
class RowsMapFlow(
    val upstream: Flow<Triple<RemindersViewModel.RowsInput, Map<PostId, SavedPost>, Map<PostId, Pair<TId, Html>>>>,
    val viewModel: RemindersViewModel
) : Flow<ImmutableList<ReminderRowState>> {
    override suspend fun collect(collector: FlowCollector<ImmutableList<ReminderRowState>>) {
        // Mapping runs in the collecting coroutine without buffering, so the upstream waits while
        // each list is built and emitted.
        upstream.collect(
            RowsMapCollector(
                downstream = collector,
                model = viewModel
            )
        )
    }
}
