/*
 * Pairs each RowsInput's users with presences looked up by user id, and emits the rows downstream
 * as an immutable list.
 */
package unnamed

import io.ralravio.feature.whoreadpost.WhoReadPostViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal class WhoReadPostRowsCollector(
    private val collector: FlowCollector<ImmutableList<WhoReadPostRow>>,
    private val viewModel: WhoReadPostViewModel,
) : FlowCollector<WhoReadPostViewModel.RowsInput> {
    override suspend fun emit(value: WhoReadPostViewModel.RowsInput) {
        val users = value.users
        val presences = value.presences

        // Rows keep the users' order, one per user, so duplicate users give duplicate rows. Each
        // presence is whatever presences returns for that user's id.
        val rows = users.map { user ->
            WhoReadPostRow(
                user = user,
                presence = presences[user.id],
            )
        }.toImmutableList()

        collector.emit(rows)
    }
}
