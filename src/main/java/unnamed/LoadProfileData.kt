/*
 * Fetches the profile and, on success, passes it to onProfileChange inside a store state update; a
 * failed fetch leaves state untouched.
 */
package unnamed

import io.ralravio.feature.profile.ProfileViewModel
import arrow.core.Either

class LoadProfileData(private val model: ProfileViewModel) {

    suspend operator fun invoke() {
        val result = model.interactor.getProfile()
        if (result is Either.Right) {
            model.store.updateState {
                onProfileChange(result.value)
            }
        }
    }
}
