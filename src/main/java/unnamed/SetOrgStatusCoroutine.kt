package unnamed

import io.ralravio.core.data.organization.OrgsRepository

internal suspend fun OrgsRepository.SetOrgStatusCoroutine(
    orgId: Int,
    userId: Int,
    status: String
): RequestResult<Unit> {
    val result = orgsApi.setOrgStatus(OrgUserStatus(orgId, userId, status))
    // The success payload is dropped and callers only get Unit. Failures carry the error mapped
    // through errorMapper.
    return when (result) {
        is RequestResult.Success -> {
            RequestResult.Success(Unit)
        }

        is RequestResult.Failure -> {
            val error = result.error
            RequestResult.Failure(errorMapper.map(error))
        }
    }
}
