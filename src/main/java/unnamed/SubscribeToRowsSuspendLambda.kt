package unnamed

import io.ralravio.feature.whoreadpost.WhoReadPostViewModel

class SubscribeToRowsSuspendLambda(private val viewModel: WhoReadPostViewModel) {
    suspend operator fun invoke(entityList: EntityList) {
        with(viewModel.stateHolder) {
            // One state update both swaps in the list and ends loading.
            updateState {
                copy(
                    dividedItems = entityList,
                    isLoading = false
                )
            }
        }
    }
}
