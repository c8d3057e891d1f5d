/*
 * Deletes a tag remotely, and only after that succeeds drops it from the local map, then publishes
 * and persists one snapshot; API errors are mapped and returned.
 */
package unnamed

import io.ralravio.core.data.tags.TagsRepositoryImpl
import arrow.core.Either

internal suspend fun TagsRepositoryImpl.deleteTagBody(tagName: String): Either<DefaultError, Unit> {
    // " #work" becomes "work", the key used for both the API call and the map.
    val name = tagName.trim().removePrefix("#")

    val delResult: Either<DefaultError, Unit> = when (val raw = api.deleteTag(name)) {
        is Either.Left -> Either.Left(errorMapper.map(raw.value))
        is Either.Right -> Either.Right(Unit)
    }

    if (delResult is Either.Right) {
        val removed = tagChats.remove(name) != null
        if (removed) {
            val snapshot = tagChats.toMap()
            tagsSubject.accept(snapshot)
            tagsState.value = snapshot
            persistTags(snapshot)
        }
    }
    return delResult
}
