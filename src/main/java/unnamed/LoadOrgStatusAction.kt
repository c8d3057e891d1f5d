package unnamed

import io.ralravio.feature.profilestatuses.org.OrgStatusViewModel
import arrow.core.Either

// Loads the org status and updates the view state with the result
class LoadOrgStatusAction(
    private val model: OrgStatusViewModel
) {

    suspend operator fun invoke() {
        val response = model.getStatusUseCase.getOrgStatus(model.args.orgId)

        // Only Success or Failure update the state. Any other result leaves it untouched.
        if (response is Either.Right) {
            model.state.updateState(OrgStatusLoaded(response.value, 23))
        }

        if (response is Either.Left) {
            model.state.updateState(LoadFailed(2))
        }
    }
}
