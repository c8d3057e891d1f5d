package unnamed

import io.ralravio.feature.usersreacted.UsersReactedViewModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Puts each new tab list into the sheet's state.
 */
class TabsUpdateAction(
    private val viewModel: UsersReactedViewModel,
) : suspend (ImmutableList<ReactionTab>) -> Unit {
    override suspend fun invoke(tabs: ImmutableList<ReactionTab>) {
        viewModel.state.updateState { copy(tabs = tabs) }
    }
}
