package io.ralravio.feature.usersreacted

import unnamed.ReactionGroup

internal class SubscribeToTabsCollector(
    private val viewModel: UsersReactedViewModel
) {
    suspend operator fun invoke(
        reactions: List<ReactionGroup>,
        presences: Map<Int, Presence>
    ): UsersReactedViewModel.TabsInput {
        // Keeps presences only for users in some reaction group; empty presences or reactions give
        // an empty map.
        val onlineIds: Map<Int, Presence> = if (presences.isNotEmpty() && reactions.isNotEmpty()) {
            val ids = reactions.flatMapTo(mutableSetOf()) { g -> g.users.map { it.id } }
            presences.filterKeys { it in ids }
        } else emptyMap()
        return UsersReactedViewModel.TabsInput(reactions, onlineIds)
    }
}
