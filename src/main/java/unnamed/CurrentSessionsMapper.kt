/*
 * Fetches the user's current sessions from the auth API and turns them into UserSession values,
 * with API errors converted by the repository's error mapper.
 */
package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository
import arrow.core.Either

class CurrentSessionsMapper(
    private val repository: AuthRepository
) {
    suspend fun getCurrentSessions(): Either<DefaultError, List<UserSession>> {
        // A Left carries the raw API error, which is converted here; a Right yields one session
        // per item of the response data, in the same order.
        return when (val response = repository.authApi.getCurrentSession()) {
            is Either.Left -> Either.Left(
                repository.errorMapper.map(
                    response.value
                )
            )

            is Either.Right ->
                Either.Right(
                    response.value.data.map {
                        // Missing fields fall back to empty strings or false, while lastUseAt and
                        // city are passed through as received.
                        val os = it.os ?: ""
                        // Matching ignores case, so "iOS" counts as mobile; any other value,
                        // including a missing one, counts as desktop.
                        val device = when (os.lowercase()) {
                            "android",
                            "ios" -> DeviceType.MOBILE

                            else -> DeviceType.DESKTOP
                        }
                        UserSession(
                            sessionId = it.sessionId ?: "",
                            isCurrent = it.isCurrent ?: false,
                            os = os,
                            browser = it.browser ?: "",
                            lastUseIp = it.lastUseIp ?: "",
                            lastUseAt = it.lastUseDateTime,
                            city = it.city,
                            country = it.country ?: "",
                            loginMethod = it.loginMethod ?: "",
                            deviceType = device,
                        )
                    }
                )
        }
    }
}
