package io.ralravio.core.domain.diagnostics

import io.ralravio.core.data.diagnostics.DiagnosticsRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.LogEvent
import unnamed.Logger
import arrow.core.Either
import unnamed.UnknownError
import unnamed.handleThrowable
import unnamed.tag
import unnamed.DefaultError

class ShareDiagnosticsUseCase @Inject constructor(
    private val repository: DiagnosticsRepository
) {
    suspend fun exportDiagnostics(): Either<DefaultError, File> {
        val result = try {
            // Any throwable from building the archive on the io dispatcher is turned into a
            // Either.Left and is not rethrown.
            val file = withContext(repository.dispatchers.io()) {
                repository.buildArchive()
            }
            Either.Right(file)
        } catch (t: Throwable) {
            handleThrowable(t)
            Either.Left(t)
        }
        if (result is Either.Left) {
            Logger.tag(LogEvent.UI)
            Logger.error(result.value, "diagnostics export failed")
        }
        // The caught error is only logged here. Callers always get a generic UnknownError instead
        // of the original cause.
        return when (result) {
            is Either.Left -> Either.Left(UnknownError())
            is Either.Right -> Either.Right(result.value)
        }
    }
}
