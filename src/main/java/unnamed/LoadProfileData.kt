package unnamed

import io.ralravio.feature.profile.ProfileViewModel

class LoadProfileData(private val model: ProfileViewModel) {

    suspend operator fun invoke() {
        val result = model.interactor.getProfile()
        // On failure the previous profile stays in state and the error is ignored.
        if (result is RequestResult.Success) {
            model.store.updateState {
                copy(profile = result.data)
            }
        }
    }
}
