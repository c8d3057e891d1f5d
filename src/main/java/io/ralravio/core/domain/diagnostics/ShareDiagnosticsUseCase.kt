/*
 * Builds a diagnostics archive file on the repository's IO dispatcher and returns it as an Either.
 * Failures are logged under the UI category, and callers receive only a generic unknown-error
 * message instead of the cause.
 */
package io.ralravio.core.domain.diagnostics

import io.ralravio.core.data.diagnostics.DiagnosticsRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext
import arrow.core.nonFatalOrThrow
import io.ralravio.core.data.diagnostics.BuildArchiveContinuation
import timber.log.Timber
import arrow.core.Either
import unnamed.DefaultError
import unnamed.ErrorMessage
import unnamed.LogCategory
import unnamed.tag

class ShareDiagnosticsUseCase @Inject constructor(
    private val repository: DiagnosticsRepository
) {
    suspend fun exportDiagnostics(): Either<DefaultError, File> {
        val result = try {
            // Any throwable from building the archive on the io dispatcher is turned into a
            // Either.Left and is not rethrown.
            val file = withContext(repository.dispatchers.io()) {
                BuildArchiveContinuation(repository).buildArchive()
            }
            Either.Right(file)
        } catch (t: Throwable) {
            // Arrow's nonFatalOrThrow rethrows fatal throwables, such as coroutine cancellation,
            // so only non-fatal failures reach the Left branch.
            t.nonFatalOrThrow()
            Either.Left(t)
        }
        if (result is Either.Left) {
            Timber.tag(LogCategory.UI)
            Timber.e(result.value, "diagnostics export failed")
        }
        // The logged throwable is dropped here, so every failure reaches the caller as the same
        // unknown-error message.
        return when (result) {
            is Either.Left -> Either.Left(DefaultError(ErrorMessage.Defaults.unknown))
            is Either.Right -> Either.Right(result.value)
        }
    }
}
