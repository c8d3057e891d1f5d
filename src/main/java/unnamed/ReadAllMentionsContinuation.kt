package unnamed

import io.ralravio.core.data.mentions.MentionsRepositoryV2

private suspend fun ReadAllMentionsContinuation(
    this_: MentionsRepositoryV2,
): RequestResult<Unit> {
    return when (val apiRes = this_.api.readAllMentions(
        request = ReadAllMentionsRequest(),
    )) {
        is RequestResult.Failure -> {
            // Only failures are remapped through errorMapper; the success value passes through
            // unchanged.
            RequestResult.Failure(this_.errorMapper.map(apiRes.error))
        }

        is RequestResult.Success -> {
            RequestResult.Success(apiRes.value)
        }
    }
}
