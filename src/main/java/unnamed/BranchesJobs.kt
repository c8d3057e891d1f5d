package unnamed

import arrow.core.Either
import io.ralravio.feature.branches.BranchesViewModel

/** The chat's branches as they change: the shown ones in the list, the hidden ones under the untracked header. */
suspend fun BranchesViewModel.onBranchesUpdate(branches: List<Chat>) {
    stateHolder.updateState {
        copy(
            branches = branches.filter { it.showThread != false },
            untrackedBranches = branches.filter { it.showThread == false },
        )
    }
}

/** Fetches the chat's branches that are not stored here yet; the stored list then shows them. */
suspend fun BranchesViewModel.watchUntrackedBranches() {
    stateHolder.updateState { copy(untrackedLoading = true) }
    val result = untrackedBranches.getUntrackedBranches(idProvider.chatId)
    stateHolder.updateState { copy(untrackedLoading = false) }
    if (result is Either.Left) showError(result.value.message)
}

/** Marks every post of the branch picked in the menu as read. */
suspend fun BranchesViewModel.markAllBranchesRead() {
    val branch = chat ?: return
    val result = markReadAll.markReadAll(branch)
    if (result is Either.Left) showError(result.value.message)
}
