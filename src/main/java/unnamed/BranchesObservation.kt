/*
 * Builds the thread list by passing both raw lists unchanged to the view model's chat UI delegate.
 */
package unnamed

import io.ralravio.feature.branches.BranchesViewModel

fun BranchesObservation(
    viewModel: BranchesViewModel,
    rawBotIds: List<Chat>,
    rawServerBotIds: List<MentionsSummary>,
) = viewModel.chatUiDelegate.buildThreadList(
    rawBotIds,
    rawServerBotIds,
)
