package unnamed

import io.ralravio.core.domain.userprofile.getOrgStatuses
import io.ralravio.feature.profilestatuses.ProfileStatusesViewModel
import kotlinx.collections.immutable.toImmutableList

internal suspend fun ProfileStatusesViewModel.loadOrgs() {
    val result = getOrgStatusesUseCase.getOrgStatuses(getCurrentUserIdUseCase.getCurrentUserId())
    result.onSuccess { statuses ->
        needsReload = true

        // Orgs without a status go to the "add status" section
        val (withStatus, addStatusOrgs) = statuses.partition { !it.status.isBlank() }
        // Whitespace-only statuses count as blank, so those orgs also go to the add-status
        // section. Each part keeps the source order.
        stateStore.updateState {
            ProfileStatusesViewState.copy(
                this, null, null, withStatus.toImmutableList(), addStatusOrgs.toImmutableList(),
                false, false, false, false, 83,
            )
        }
    }
    // A failure keeps the loaded lists and marks the error.
    result.onFailure {
        stateStore.updateState {
            ProfileStatusesViewState.copy(this, null, null, null, null, false, false, false, true, 95)
        }
    }
}
