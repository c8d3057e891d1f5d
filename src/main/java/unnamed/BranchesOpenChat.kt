/*
 * Looks up the current chat's branch by parent and chat id. On success it opens the detail chat
 * with the branch's postNo; on failure it shows the error text.
 */
package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.branches.BranchesViewModel
import arrow.core.Either

suspend fun BranchesViewModel.openChatWithBranch() {
    // Does nothing when no chat is set.
    val chat = chat ?: return

    // A null parentId is looked up as 0, but the destination still gets the nullable
    // chat.parentId.
    val parentId = chat.parentId ?: 0
    val result = branchInfo.getBranchByChatId(parentId, chat.id)

    when (result) {
        is Either.Right -> {
            // Its postNo is passed on.
            val branchInfo = result.value
            flowRouter.navigateTo(
                NavigationRegistry.createScreen(
                    Destination.DetailChat(chat.parentId, branchInfo.postNo)
                )
            )
        }

        is Either.Left -> {
            val error = result.value
            offerBaseSideEffect(BaseSideEffect.ShowError(error.message))
        }
    }
}
