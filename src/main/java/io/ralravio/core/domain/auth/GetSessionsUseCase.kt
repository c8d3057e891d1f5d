/*
 * Loads the current sessions through CurrentSessionsMapper, drops those whose sessionId is empty
 * or whitespace, and passes failures on unchanged.
 */
package io.ralravio.core.domain.auth

import io.ralravio.core.data.auth.repository.AuthRepository
import javax.inject.Inject
import arrow.core.Either
import unnamed.CurrentSessionsMapper
import unnamed.DefaultError
import unnamed.UserSession

class GetSessionsUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

    /**
     * An empty list stays an empty success, and the remaining sessions keep their order.
     */
    suspend fun getSessions(): Either<DefaultError, List<UserSession>> {
        return when (val originResponse = CurrentSessionsMapper(authRepository).getCurrentSessions()) {
            is Either.Right -> Either.Right(originResponse.value.filter { it.sessionId.isNotBlank() })
            is Either.Left -> originResponse
        }
    }

}
