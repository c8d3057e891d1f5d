/*
 * Saves or removes an organization status, then reports the outcome. Success records the submitted
 * text as the current status, shows a confirmation and exits through the router; failure shows the
 * error's message.
 */
package unnamed

import io.ralravio.R
import io.ralravio.core.domain.statuses.SetOrgStatusUseCase
import io.ralravio.feature.profilestatuses.org.OrgStatusViewModel
import arrow.core.Either

internal suspend fun OrgStatusViewModel.onSaveClickContinuation(status: String) {
    val statusId = args.statusId
    // An empty status removes the existing one, anything else is saved as the new status
    val result =
        if (status.isEmpty() && statusId != null) {
            removeStatusUseCase.execute(statusId = statusId)
        } else {
            setStatusUseCase
                .execute(
                    input =
                        SetOrgStatusUseCase.Input(
                            status = status,
                            orgId = args.orgId
                        )
                )
        }
    // Pending is cleared before branching, so both outcomes end it.
    updateState { copy(pending = false) }
    when (result) {
        is Either.Right -> {
            updateState { copy(currentOrgStatus = status) }
            showMessage(TextResource.fromRes(R.string.statuses_set_success))
            router.exit()
        }
        is Either.Left -> {
            showError(result.value.message)
        }
    }
}
