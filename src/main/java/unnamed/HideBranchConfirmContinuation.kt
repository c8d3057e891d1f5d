/*
 * Passes the branch id to the view model's hideBranch use case, ignores a Right result, and offers
 * a Left result's message as a base side effect.
 */
package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.branches.BranchesViewModel
import arrow.core.Either

suspend fun hideBranchConfirmContinuation(viewModel: BranchesViewModel, branch: Chat) {
    when (val se = viewModel.hideBranch.hideBranch(branch.id)) {
        is Either.Right -> Unit
        is Either.Left -> viewModel.offerBaseSideEffect(BaseSideEffect.ShowSuccess(se.value.message))
    }
}
