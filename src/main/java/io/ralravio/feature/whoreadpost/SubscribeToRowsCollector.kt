/*
 * Pairs the reader list with the presence entries whose key matches some reader's id and returns
 * both as a RowsInput; an empty list or map gives an empty presence map.
 */
package io.ralravio.feature.whoreadpost

import unnamed.UserPresence
import unnamed.WhoReadUser

internal class SubscribeToRowsCollector(
    private val viewModel: WhoReadPostViewModel
) : suspend (List<WhoReadUser>, Map<Int, UserPresence>) -> WhoReadPostViewModel.RowsInput {
    override suspend operator fun invoke(
        users: List<WhoReadUser>,
        presences: Map<Int, UserPresence>
    ): WhoReadPostViewModel.RowsInput {
        val onlineIds = if (presences.isNotEmpty() && users.isNotEmpty()) {
            presences.filterKeys { id -> users.any { it.id == id } }
        } else emptyMap()
        return WhoReadPostViewModel.RowsInput(users, onlineIds)
    }
}
