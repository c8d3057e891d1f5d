/*
 * Turns one `user/storage` response into either a snapshot or an error. `parseEnvelope` sorts a
 * single response into a `Result`, and `fetch` calls it at most twice before mapping the outcome
 * to `Either`. A parsed root becomes a snapshot marked as seen on the server. An empty answer
 * becomes a blank root marked as not seen. Failures pass their error through, and a SYNC that is
 * still there after the retry becomes `Rejected`.
 */
package io.ralravio.core.data.sections.storage

import io.ralravio.core.network.mapper.DefaultErrorMapper

import javax.inject.Inject

import unnamed.DefaultError
import unnamed.LogCategory
import timber.log.Timber
import arrow.core.Either
import unnamed.UserStorageApi
import unnamed.SectionEditError
import unnamed.UserStorageSnapshot
import unnamed.asStringOrNull
import unnamed.isNullOrJsonNull
import unnamed.tag
import com.google.gson.JsonObject

/**
 * Downloads `GET user/storage`, retrying once on a SYNC or empty answer and falling back to
 * read-only defaults when the storage stays empty.
 */
internal class UserStorageFetcher @Inject constructor(
    private val api: UserStorageApi,
    private val json: UserStorageJson,
    private val errorMapper: DefaultErrorMapper,
) {

    /**
     * The outcome of one GET: a parsed root, no data, a mapped error, or a SYNC status that asks
     * the caller to try again.
     */
    sealed interface Result {
        data class Root(val root: JsonObject) : Result
        data object Empty : Result
        data class Failure(val error: DefaultError) : Result
        data object SyncResponse : Result
    }

    suspend fun fetch(): Either<DefaultError, UserStorageSnapshot> {
        // One retry on a SYNC or empty answer; a repeated SYNC is a hard failure.
        var result = parseEnvelope()
        // Only the second answer counts. SYNC then Empty ends in read-only defaults, Empty then
        // SYNC ends in `Rejected`, and Empty twice ends in defaults.
        if (result is Result.SyncResponse || result is Result.Empty) result = parseEnvelope()
        if (result is Result.Empty) {
            Timber.tag(LogCategory.SECTIONS)
            Timber.w("user/storage GET empty -> read-only defaults")
        }
        return when (result) {
            is Result.Root -> Either.Right(
                UserStorageSnapshot(root = result.root, rawObservedFromServer = true),
            )
            // `rawObservedFromServer = false` marks the empty root as locally made, not data the
            // server returned.
            Result.Empty -> Either.Right(
                UserStorageSnapshot(root = JsonObject(), rawObservedFromServer = false),
            )
            is Result.Failure -> Either.Left(result.error)
            Result.SyncResponse -> Either.Left(
                SectionEditError.Rejected,
            )
        }
    }

    private suspend fun parseEnvelope(): Result {
        return when (val response = api.getUserStorageEnvelope()) {
            is Either.Right -> {
                val envelope = response.value
                // A missing or non-string `result` gives null here, so it falls to the else branch
                // and is logged as "-".
                val status = envelope.result.asStringOrNull()
                when (status) {
                    "SYNC" -> Result.SyncResponse
                    "OK" -> {
                        val rawData = envelope.data
                        when {
                            // A null field, JSON null or an empty string all count as Empty. A
                            // blank string such as " " is not empty and goes on to parsing.
                            rawData.isNullOrJsonNull() -> Result.Empty
                            rawData.asStringOrNull()?.isEmpty() == true -> Result.Empty
                            else -> {
                                // If `data` is not a string (for example a nested JSON object), or
                                // `parseStorage` returns null, root is null and this ends as
                                // `UnsupportedFormat`.
                                val root = rawData.asStringOrNull()?.let { json.parseStorage(it) }
                                if (root != null) {
                                    Result.Root(root)
                                } else {
                                    Timber.tag(LogCategory.SECTIONS)
                                    Timber.e("user/storage GET data is not a JSON object")
                                    Result.Failure(
                                        SectionEditError.UnsupportedFormat,
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        Timber.tag(LogCategory.SECTIONS)
                        Timber.w("user/storage GET result=${status ?: "-"}")
                        Result.Failure(SectionEditError.Rejected)
                    }
                }
            }
            is Either.Left -> Result.Failure(errorMapper.map(response.value))
        }
    }
}
