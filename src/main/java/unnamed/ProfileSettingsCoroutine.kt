package unnamed

import arrow.core.Either
import io.ralravio.core.data.profile.mapper.ProfileMapper
import io.ralravio.core.data.profile.repository.ProfileRepository

/**
 * Errors from the account call are mapped by errorMapper only after the cache step, which sees
 * only Right values.
 */
suspend fun ProfileRepository.getProfileSettings(): Either<DefaultError, Profile> {
    return when (val v = accountApi.getCurrentUser()) {
        is Either.Left -> Either.Left(v.value)
        is Either.Right -> Either.Right(updateProfile(v.value))
    }.mapLeft { errorMapper.map(it) }
}

/** The profile fetched from the server; the signed-in user's own one is saved (see [getProfileSettings]). */
fun ProfileRepository.updateProfile(profileDto: ProfileDto): Profile =
    ProfileMapper.toProfile(profileDto).also { profile ->
        // save cache if it's logged in user profile
        // Only the signed-in user's own profile updates the contacts cache and two-step flag;
        // other profiles leave both untouched.
        if (profile.id == prefs.getUserId()) {
            profileContactsCache.saveContacts(
                profile.id,
                ProfileContacts(
                    email = profile.email,
                    phone = profile.phone,
                    hasPassword = profile.hasPassword,
                )
            )
            prefs.setTwoStepEnabled(profile.twoStepEnabled)
        }
    }
