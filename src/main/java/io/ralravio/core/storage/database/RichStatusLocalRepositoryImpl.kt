/*
 * Reads and writes the cached rich status of each user through the rich status cache DAO. Each of
 * the three readers, whether flow, plain or Either, takes the first row the DAO returns. When
 * there is none, it returns an entity for that user whose cache is an empty JsonObject, so none of
 * them yields null. setStatusPreview is the only method that writes.
 */
package io.ralravio.core.storage.database

import arrow.core.Either
import arrow.core.raise.either

import com.google.gson.JsonObject

import io.ralravio.core.storage.AppDatabase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import unnamed.DefaultError
import unnamed.RichStatusLocalRepository
import unnamed.UserRichStatusEntity

class RichStatusLocalRepositoryImpl @Inject constructor(
    private val database: AppDatabase
) : RichStatusLocalRepository {

    override fun getStatusPreviewFlow(
        userId: Int
    ): Flow<UserRichStatusEntity> {
        return database
            .richStatusCacheDao()
            .getRichStatusCacheFlow(userId)
            .map {
                // With no cached row, a placeholder with an empty JSON object as its cache is returned,
                // so the flow never emits null. The placeholder is not stored.
                it.firstOrNull() ?: UserRichStatusEntity(
                    userId = userId,
                    cache = JsonObject(),
                )
            }
    }

    override fun getStatusPreviewById(
        userId: Int
    ): UserRichStatusEntity {
        // Blocking lookup with the same empty-cache fallback as the flow version.
        return database
            .richStatusCacheDao()
            .getRichStatusCacheById(userId)
            .firstOrNull() ?: UserRichStatusEntity(
            userId = userId,
            cache = JsonObject(),
        )
    }

    override fun getStatusPreview(
        userId: Int
    ): Either<DefaultError, UserRichStatusEntity> {
        // Nothing inside calls raise, so the result is Right whenever the DAO call returns; an
        // exception from the DAO propagates rather than becoming Left.
        return either {
            database
                .richStatusCacheDao()
                .getRichStatusCache(userId)
                .firstOrNull() ?: UserRichStatusEntity(
                userId = userId,
                cache = JsonObject(),
            )
        }
    }

    override fun setStatusPreview(
        data: UserRichStatusEntity
    ) {
        // The entity is passed to the DAO unchanged.
        database
            .richStatusCacheDao()
            .insertRichStatusCache(data)
    }
}
