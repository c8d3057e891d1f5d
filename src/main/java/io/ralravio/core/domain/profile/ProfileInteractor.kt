/*
 * Loads the current profile settings on the repository's IO dispatcher and replaces the profile's
 * url with a thumbnail URL built by ImageUrlProvider. The provider also receives the profile's
 * last update time in epoch seconds. Repository failures are returned unchanged as Left.
 */
package io.ralravio.core.domain.profile

import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.data.organization.OrgStatusesDelegate
import io.ralravio.core.data.profile.repository.ProfileRepository
import io.ralravio.core.data.user.repository.UsersRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.ImageUrlProvider
import unnamed.PresenceSource
import unnamed.Profile
import unnamed.getProfileSettings
import arrow.core.Either
import unnamed.DefaultError

class ProfileInteractor @Inject constructor(
    val dispatcher: PresenceSource,
    val usersRepository: UsersRepository,
    val profileRepository: ProfileRepository,

    val imageUrls: ImageUrlProvider,
    authRepository: AuthRepository,
    val orgStatusesDelegate: OrgStatusesDelegate,
) {
    suspend fun getProfile(): Either<DefaultError, Profile> {
        val result =
            withContext(profileRepository.dispatchers.io()) { profileRepository.getProfileSettings() }

        return when (result) {
            is Either.Right -> {
                Either.Right(
                    result.value.run {
                        // A profile with no timeUpdated is passed 0, so the URL is built even when
                        // the update time is unknown.
                        copy(url = imageUrls.getImageUrl(this, (this.timeUpdated?.toEpochSecond() ?: 0)).thumbUrl)
                    }
                )
            }

            is Either.Left -> {
                // The Left is passed through untouched, without mapping or retry.
                result
            }
        }
    }
}
