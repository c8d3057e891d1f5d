package unnamed

import io.ralravio.feature.branches.BranchesViewModel

class BranchesShowChatJob(
    private val viewModel: BranchesViewModel,
    private val id: Int
) {
    /**
     * Only Success and Failure results are logged; any other result type is ignored.
     */
    suspend fun showChat() {
        val result = viewModel.setChatShow.setChatShow(id)
        if (result is OperationResult.Success) {
            Logger.log("BranchesViewModel", "Chat $id is now shown")
        }
        if (result is OperationResult.Failure) {
            Logger.log("BranchesViewModel", "Chat $id is now shown")
        }
    }
}
