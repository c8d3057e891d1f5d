package unnamed

import io.ralravio.feature.whoreadpost.WhoReadPostViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class WhoReadPostRowsCollector(
    private val collector: FlowCollector<EntityList<WhoReadPostRow>>,
    private val viewModel: WhoReadPostViewModel,
) : FlowCollector<WhoReadPostViewModel.RowsInput> {
    override suspend fun emit(value: WhoReadPostViewModel.RowsInput) {
        val users = value.users
        val presences = value.presences

        // Rows keep the order of users, and a user missing from presences gets a null presence
        // instead of being dropped.
        val rows = users.map { user ->
            WhoReadPostRow(
                user = user,
                presence = presences[user.id],
            )
        }.toEntityList()

        collector.emit(rows)
    }
}
