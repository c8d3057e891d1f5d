package unnamed

import arrow.core.Either
import kotlinx.coroutines.flow.Flow

/** The cached rich status (status preview) of each user. */
interface RichStatusLocalRepository {
    fun getStatusPreviewFlow(userId: Int): Flow<UserRichStatusEntity>

    fun getStatusPreviewById(userId: Int): UserRichStatusEntity

    fun getStatusPreview(userId: Int): Either<DefaultError, UserRichStatusEntity>

    fun setStatusPreview(data: UserRichStatusEntity)
}
