package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The users-reacted sheet: a tab per reaction with the users who gave it; [selectedReaction] is
 * the open tab, first the reaction the sheet was opened from.
 */
data class UsersReactedState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val users: List<PostReaction> = emptyList(),
    val tabs: ImmutableList<ReactionTab> = persistentListOf(),
    val selectedReaction: String? = null,
)

fun UsersReactedState.selectTab(reaction: String): UsersReactedState = copy(selectedReaction = reaction)

fun UsersReactedState.reloading(): UsersReactedState = copy(isLoading = true, isError = false)
