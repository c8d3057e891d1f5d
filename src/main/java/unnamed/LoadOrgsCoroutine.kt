package unnamed

import io.ralravio.feature.profilestatuses.ProfileStatusesViewModel
import kotlinx.collections.immutable.toImmutableList

internal suspend fun ProfileStatusesViewModel.loadOrgs() {
    when (
        val result = getOrgStatusesUseCase.invoke(
            getCurrentUserIdUseCase()
        )
    ) {

        is RequestResult.Success -> {
            needsReload = true

            // Takes the result's first component as the statuses list.
            val (statuses) = result

            val list = statuses.map {
                ComposeKey(
                    it.orgId,
                    it.statusId,
                    it.orgTitle,
                    it.avatarUrl,
                    it.status,
                    it.markup.toImmutableList()
                )
            }
            // Orgs without a status go to the "add status" section
            val (withStatus, addStatusOrgs) = list.partition { !it.status.isBlank() }
            // Whitespace-only statuses count as blank, so those orgs also go to the add-status
            // section. Each part keeps the source order.
            stateStore.updateState {
                ProfileStatusesLoaded(
                    statuses = withStatus.toImmutableList(),
                    addStatusOrgs = addStatusOrgs.toImmutableList()
                )
            }
        }

        is RequestResult.Failure -> {
            val text = result.data
            // A failure replaces the whole state, dropping previously loaded lists.
            stateStore.updateState { ProfileStatusesError }
        }
    }
}
