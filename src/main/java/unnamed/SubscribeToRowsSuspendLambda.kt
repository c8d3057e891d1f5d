/*
 * Suspend collector that writes each emitted list of rows into the view model's state.
 */
package unnamed

import io.ralravio.feature.whoreadpost.WhoReadPostViewModel
import kotlinx.collections.immutable.ImmutableList

class SubscribeToRowsSuspendLambda(private val viewModel: WhoReadPostViewModel) : suspend (ImmutableList<WhoReadPostRow>) -> Unit {
    override suspend fun invoke(entityList: ImmutableList<WhoReadPostRow>) {
        with(viewModel.stateHolder) {
            // Each emission replaces the whole item list and clears the loading flag.
            updateState {
                copy(
                    items = entityList,
                    isLoading = false
                )
            }
        }
    }
}
