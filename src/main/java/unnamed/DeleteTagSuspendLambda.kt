package unnamed

import io.ralravio.core.data.tags.TagsRepositoryImpl

private suspend fun TagsRepositoryImpl.deleteTagBody(tagName: String): RequestResult<Unit> {
    // Trims and drops one leading "#", so " #work " and "work" delete the same tag.
    val name = tagName.trim().removePrefix("#")

    val delResult: RequestResult<Unit> = when (val raw = tagsLocal.deleteTag(name)) {
        is RequestResult.Failure -> RequestResult.Failure((errorMapper.map(raw.error) as DefaultError))
        is RequestResult.Success -> RequestResult.Success(Unit)
    }

    if (delResult is RequestResult.Success) {
        val removed = tagChats.remove(name) != null
        // Observers and storage are updated only when the local map actually held this tag.
        if (removed) {
            val snapshot = tagChats.toMap()
            tagsSubject.accept(snapshot)
            tagsState.value = snapshot
            persistTags(snapshot)
        }
    }
    return delResult
}
