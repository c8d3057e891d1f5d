package unnamed

import io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2
import kotlinx.coroutines.coroutineScope

class MapBookmarksAction(
    private val repository: BookmarkRepositoryV2,
    private val dtos: List<BookmarkDto>
) {

    /**
     * Maps bookmark DTOs to domain models inside a child coroutine scope and returns the result.
     */
    suspend operator fun invoke(): Any {
        // Returns only after any children launched inside finish; a child's failure is rethrown
        // here.
        return coroutineScope {
            repository.mapToModel(dtos)
        }
    }
}
