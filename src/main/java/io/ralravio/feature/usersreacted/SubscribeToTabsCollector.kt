/*
 * Combines a list of reaction groups with a presence map, keeping only presence entries whose key
 * is a user id found in some group, and returns both as a TabsInput; either input empty gives an
 * empty presence map.
 */
package io.ralravio.feature.usersreacted

import unnamed.PostReaction
import unnamed.UserPresence

internal class SubscribeToTabsCollector(
    private val viewModel: UsersReactedViewModel
) : suspend (List<PostReaction>, Map<Int, UserPresence>) -> UsersReactedViewModel.TabsInput {
    override suspend operator fun invoke(
        reactions: List<PostReaction>,
        presences: Map<Int, UserPresence>
    ): UsersReactedViewModel.TabsInput {
        val onlineIds: Map<Int, UserPresence> = if (presences.isNotEmpty() && reactions.isNotEmpty()) {
            // Ids from all groups go into one set, so a user found in several groups counts once.
            val ids = reactions.flatMapTo(mutableSetOf()) { g -> g.users.map { it.id } }
            presences.filterKeys { it in ids }
        } else emptyMap()
        return UsersReactedViewModel.TabsInput(reactions, onlineIds)
    }
}
