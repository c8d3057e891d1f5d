/*
 * Posts one user's status within an organization through orgsApi. The API's success value is
 * dropped and replaced by Unit, and a failure is mapped to DefaultError by errorMapper.
 */
package unnamed

import io.ralravio.core.data.organization.OrgsRepository
import arrow.core.Either

internal suspend fun OrgsRepository.SetOrgStatusCoroutine(
    orgId: Int,
    userId: Int,
    status: String
): Either<DefaultError, Unit> {
    val result = orgsApi.setOrgStatus(OrgUserStatus(orgId, userId, status))
    return when (result) {
        is Either.Right -> {
            Either.Right(Unit)
        }

        is Either.Left -> {
            val error = result.value
            Either.Left(errorMapper.map(error))
        }
    }
}
