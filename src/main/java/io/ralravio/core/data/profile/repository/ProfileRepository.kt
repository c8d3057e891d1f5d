package io.ralravio.core.data.profile.repository

import arrow.core.Either
import com.google.gson.Gson
import io.ralravio.core.data.profile.cache.ProfileContactsCache
import io.ralravio.core.data.profile.mapper.ProfileMapper
import io.ralravio.core.data.profile.mapper.UserSettingsMapper
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import unnamed.AccountApi
import unnamed.AccountApiRx
import unnamed.ChangeUniqueNameCoroutine
import unnamed.DispatcherProvider
import unnamed.EmailChangeRequest
import unnamed.PresenceSource
import unnamed.ResendEmailCode
import unnamed.SessionPreferences

/**
 * The user's own account on the server: its calls go through AccountApi, and failures come back
 * as errors mapped by errorMapper. The account features (unique name, e-mail, password, custom
 * status, profile settings) build on the dependencies held here.
 */
class ProfileRepository @Inject constructor(
    val presenceSource: PresenceSource,
    val accountApi: AccountApi,
    @JvmField val api: AccountApiRx,
    val userSettingsMapper: UserSettingsMapper,
    val profileMapper: ProfileMapper,
    val dispatchers: DispatcherProvider,
    val errorMapper: DefaultErrorMapper,
    val jsonParser: Gson,
    val profileContactsCache: ProfileContactsCache,
    val prefs: SessionPreferences,
) {
    suspend fun setUniqueName(uniqueName: String) = ChangeUniqueNameCoroutine(this, uniqueName)()

    suspend fun resendEmailCode() = ResendEmailCode(this)()

    /**
     * Asks the server to change the account's e-mail to [email], confirmed by the account's
     * [password] and, once the server has asked for it, the two-step [code].
     */
    suspend fun changeEmail(email: String, password: String, code: String?) =
        when (val response = accountApi.requestEmailChange(EmailChangeRequest(email, password, code))) {
            is Either.Left -> Either.Left(errorMapper.map(response.value))
            is Either.Right -> response
        }
}
