package io.ralravio.core.data.sections.storage

import arrow.core.Either
import arrow.core.raise.Raise
import arrow.core.raise.either
import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.core.data.sections.edit.SectionsTreeEditor
import io.ralravio.core.data.sections.mapper.NormalizedSectionEntityMapper
import io.ralravio.core.data.sections.normalize.SectionsNormalizer
import com.google.gson.JsonObject
import io.ralravio.core.network.mapper.DefaultErrorMapper
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.DefaultError
import unnamed.LogCategory
import timber.log.Timber
import unnamed.SectionEditError
import unnamed.SessionCleaner
import unnamed.SessionCleanerRegistry
import unnamed.UserStorageApi
import unnamed.UserStorageSnapshot
import unnamed.UserStorageWriteDto
import unnamed.asStringOrNull
import unnamed.isNullOrJsonNull
import unnamed.logEdit
import unnamed.logLevelFor
import unnamed.logSections
import unnamed.outcomeOf
import unnamed.tag

@Singleton
class SectionsStorageSync @Inject internal constructor(
    private val storageFetcher: UserStorageFetcher,
    private val storageSource: UserStorageApi,
    private val storageJson: UserStorageJson,
    private val treeEditor: SectionsTreeEditor,
    private val localWriter: SectionsLocalWriter,
    private val errorMapper: DefaultErrorMapper,
    cleanerRegistry: SessionCleanerRegistry,
) : SessionCleaner {

    /**
     * Serializes edit and refresh, so one fetch-edit-post sequence is never interleaved with
     * another call's fetch or local write.
     */
    private val mutex = Mutex()

    // Bumped on every `clear()`; a run only proceeds while the counter still matches the value
    // captured at entry, so work started before a session reset is abandoned.
    private val generation = AtomicLong()

    init {
        cleanerRegistry.register(this)
    }

    /**
     * Applies [action] to the server's current storage, posts the result back to the server,
     * and then pulls the server's version into local tables.
     *
     * Sequence:
     * 1. Skip immediately if the session has been cleared since this call started.
     * 2. Pull the current storage from the server and write it locally.
     * 3. Reject if the fetched envelope is not marked ok; otherwise apply [action] to its
     *    storage via [treeEditor].
     * 4. Check for session reset again.
     * 5. POST the edited storage to the server.
     * 6. Pull the server's storage again and, if that succeeded and the session is unchanged,
     *    write it to local tables.
     *
     * A failure of the POST or of the second pull is returned after step 6.
     */
    suspend fun edit(action: SectionEditAction): Either<DefaultError, Unit> {
        // Captured before taking the lock, so a clear() that happens while this call waits for the
        // mutex makes it cancel instead of acting on the new session.
        val generation = generation.get()
        return mutex.withLock {
            val started = System.nanoTime()
            var posted = false
            val result: Either<DefaultError, Unit> = either {
                // A session reset (e.g. account switch) may have occurred while we were waiting
                // for the lock — abort before touching any state from the old session.
                if (generation != this@SectionsStorageSync.generation.get()) {
                    raise(SectionEditError.Cancelled)
                }
                val current = fetchAndWrite(generation)
                // By this point the fetched storage has already been written locally, even when
                // the envelope is then rejected.
                if (!current.rawObservedFromServer) raise(SectionEditError.Rejected)
                val envelope = current.root
                val editedStorage = treeEditor.apply(envelope, action).bind()
                // A session reset may have happened while `treeEditor.apply` was running — abort
                // before posting the edited storage.
                if (generation != this@SectionsStorageSync.generation.get()) {
                    raise(SectionEditError.Cancelled)
                }
                val body = storageJson.serialize(editedStorage)
                val postResult = postStorage(body)
                // Set before the later cancellation check, so the log can show that a POST went
                // through even when the call ends cancelled.
                posted = postResult is Either.Right
                // The refetch runs whether or not the POST succeeded; both results are bound below.
                val serverResult = storageFetcher.fetch()
                if (generation != this@SectionsStorageSync.generation.get()) {
                    raise(SectionEditError.Cancelled)
                }
                // Local tables get the server's copy even when the POST failed, so they match the
                // server before any error is returned.
                if (serverResult is Either.Right) {
                    withContext(localWriter.scheduler.io()) {
                        localWriter.store(serverResult.value.root)
                    }
                }
                // Because the POST result is bound first, a POST failure is returned in preference
                // to a refetch failure.
                postResult.bind()
                serverResult.bind()
                Unit
            }
            // Logged on success and failure alike while still holding the lock. Elapsed time is
            // truncated to whole milliseconds, e.g. 2_700_000 ns gives 2.
            logEdit(action, result.leftOrNull(), posted, (System.nanoTime() - started) / 1_000_000)
            result
        }
    }

    override fun clear() {
        generation.incrementAndGet()
    }

    suspend fun refresh(): Either<DefaultError, Unit> {
        val generation = generation.get()
        return mutex.withLock {
            val started = System.nanoTime()
            val result: Either<DefaultError, Unit> = either {
                // The returned envelope is not needed here. A session reset still makes refresh
                // return SectionEditCancelled.
                fetchAndWrite(generation)
                Unit
            }
            val error = result.leftOrNull()
            val elapsedMs = (System.nanoTime() - started) / 1_000_000
            logSections(logLevelFor(error), "refresh -> ${outcomeOf(error)} ms=$elapsedMs")
            result
        }
    }

    private suspend fun Raise<DefaultError>.fetchAndWrite(
        generation: Long,
    ): UserStorageSnapshot {
        val envelope = storageFetcher.fetch().bind()
        // Checked after the network call and before the local write, so storage fetched for a
        // cleared session never reaches local tables.
        if (generation != this@SectionsStorageSync.generation.get()) {
            raise(SectionEditError.Cancelled)
        }
        withContext(localWriter.scheduler.io()) {
            localWriter.store(envelope.root)
        }
        return envelope
    }

    private suspend fun postStorage(body: String): Either<DefaultError, Unit> =
        when (val response = storageSource.postUserStorage(UserStorageWriteDto(body))) {
            is Either.Left -> Either.Left(errorMapper.map(response.value))
            is Either.Right -> {
                // use closes the response body once it has been read as text.
                val text = response.value.use { it.string() }
                val json = storageJson.parseStorage(text)
                val result = json?.get("result")
                // Missing/unknown `result` is treated as success; only an explicit non-"OK"
                // value from the server is rejected.
                if (!result.isNullOrJsonNull() && result.asStringOrNull() != "OK") {
                    Timber.tag(LogCategory.SECTIONS)
                    Timber.w("user/storage POST result=$result")
                    Either.Left(SectionEditError.Rejected)
                } else {
                    Either.Right(Unit)
                }
            }
        }
}

/**
 * Replaces the local sections with the ones the storage document describes (normalized), keeping
 * each section's expanded flag.
 */
private suspend fun SectionsLocalWriter.store(storage: JsonObject) {
    val existing = dao.getAllSections().associateBy { it.id }
    dao.replaceAllSections(NormalizedSectionEntityMapper.map(SectionsNormalizer.fromSettings(storage), existing))
}
