/*
 * Backs the profile settings actions: fetching the profile with a thumbnail URL, finding the
 * linked Telegram id, getting the bot link and removing the Telegram social auth entry. Each
 * method returns Either and needs no particular call order. Repository failures come back as Left,
 * and the disconnect call maps raw API errors through authRepository.errorMapper.
 */
package io.ralravio.core.domain.profilesettings

import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.data.profile.repository.ProfileRepository
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.network.host.DynamicHostUrlRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.ImageUrlProvider
import unnamed.PresenceSource
import unnamed.Profile
import unnamed.getProfileSettings
import arrow.core.Either
import unnamed.SessionPreferences
import unnamed.TelegramUserId
import unnamed.BotUrlFetchJob
import unnamed.DefaultError

class ProfileSettingsInteractor @Inject constructor(
    val dispatcher: PresenceSource,
    val usersRepository: UsersRepository,
    val profileRepository: ProfileRepository,
    val imageUrls: ImageUrlProvider,
    val hostUrlRepository: DynamicHostUrlRepository,
    val authRepository: AuthRepository,
    val currentUser: SessionPreferences,
) {
    suspend fun getProfile(): Either<DefaultError, Profile> {
        val result =
            withContext(profileRepository.dispatchers.io()) { profileRepository.getProfileSettings() }

        return when (result) {
            is Either.Right -> {
                Either.Right(
                    result.value.run {
                        // When timeUpdated is null, 0 is used as the epoch seconds, so a profile
                        // that was never updated still gets a thumbnail URL.
                        copy(url = imageUrls.getImageUrl(this, (this.timeUpdated?.toEpochSecond() ?: 0)).thumbUrl)
                    }
                )
            }

            is Either.Left -> {
                result
            }
        }
    }

    suspend fun getTelegramUserId(): Either<DefaultError, TelegramUserId?> {
        // Only the first entry whose provider is exactly "telegram" is used. With no such entry
        // the result is Right(null), not an error, so callers must treat null as no Telegram
        // account.
        return when (val result = authRepository.fetchSocialAuth()) {
            is Either.Right -> {
                Either.Right(
                    result.value.firstOrNull { it.provider == "telegram" }
                        ?.let { TelegramUserId(it.id) }
                )
            }

            is Either.Left -> {
                // A failed fetch returns the Left unchanged.
                result
            }
        }
    }

    /** The link that connects the Telegram bot to this account (shown to the user to open); TwoStepRequired first when the account asks for its two-step code. */
    suspend fun getTelegramBotUrl(): Either<DefaultError, String> = BotUrlFetchJob(authRepository)

    /** Removes the Telegram account's social auth entry, which disconnects the bot. */
    suspend fun disconnectTelegramBot(telegramBotId: Int): Either<DefaultError, Unit> =
        authRepository.authApi.deleteSocialAuth(telegramBotId)
            .mapLeft { authRepository.errorMapper.map(it) }

    companion object
}
