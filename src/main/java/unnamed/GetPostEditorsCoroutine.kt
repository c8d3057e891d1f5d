package unnamed

import io.ralravio.core.domain.post.GetPostEditorsUseCase
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import arrow.core.Either
import arrow.core.nonFatalOrThrow

/**
 * UseCase для получения списка редакторов поста с их данными
 */
class GetPostEditorsCoroutine(
    private val editors: List<MetaShareEditor>,
    private val useCase: GetPostEditorsUseCase,
) {

    /**
     * Editors missing from the users response are dropped, so the result can be shorter than
     * editors.
     */
    suspend fun invoke(): Either<DefaultError, List<PostEditor>> {
        // An empty editor list succeeds without a repository call.
        if (editors.isEmpty()) {
            return Either.Right(emptyList())
        }

        return try {
            val userIds = editors.map { it.userId }
            val users = useCase.usersRepository.getUsersByIds(userIds)
            val userMap = users.associateBy { it.id }

            val result = editors.mapNotNull { meta ->
                val user = userMap[meta.userId] ?: return@mapNotNull null

                // timeEdited is in fractional seconds: 1.5 becomes 1500 ms, and anything under a
                // millisecond is truncated.
                PostEditor(
                    userId = user.id,
                    name = user.name ?: "",
                    uniqueName = user.uniqueName ?: "",
                    avatarUrl = useCase.getImageUrlUseCase.imageUrlProvider.getImageUrl(user, 0L).thumbUrl,
                    timeEdited = OffsetDateTime.ofInstant(
                        Instant.ofEpochMilli((meta.timeEdited * 1000.0).toLong()),
                        ZoneId.systemDefault()
                    ),
                )
            }.sortedWith(ByEditTimeComparator())

            Either.Right(result)
        } catch (t: Throwable) {
            // Only throwables that nonFatalOrThrow lets through become a Failure.
            t.nonFatalOrThrow()
            Either.Left(
                useCase.defaultErrorMapper.mapThrowable(t)
            )
        }
    }

    /**
     * Сортирует редакторов по времени правки, от новых к старым
     */
    internal class ByEditTimeComparator : Comparator<PostEditor> {
        override fun compare(a: PostEditor, b: PostEditor): Int {
            // Arguments are swapped, so the newest edit sorts first.
            return b.timeEdited.compareTo(a.timeEdited)
        }
    }

}

/** The editors of a post, each with the user's name and avatar, the latest edit first. */
suspend operator fun GetPostEditorsUseCase.invoke(editors: List<MetaShareEditor>): Either<DefaultError, List<PostEditor>> =
    GetPostEditorsCoroutine(editors, this).invoke()
