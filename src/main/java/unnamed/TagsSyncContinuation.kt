package unnamed

import io.ralravio.core.data.tags.TagsRepositoryImpl

suspend fun TagsRepositoryImpl.syncSuspend(): Result2<Unit> {
    return when (val result = tagsApi.getTags()) {
        is Result2.Success -> {
            // Only a successful fetch is applied; a failure applies nothing and returns the mapped
            // error.
            applySyncResponse(result.value)
            Result2.Success(Unit)
        }

        is Result2.Failure -> {
            Result2.Failure(errorMapper.map(result.error))
        }
    }
}
