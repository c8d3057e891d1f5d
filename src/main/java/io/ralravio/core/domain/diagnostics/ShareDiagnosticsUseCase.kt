package io.ralravio.core.domain.diagnostics

import io.ralravio.core.data.diagnostics.DiagnosticsRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.LogEvent
import unnamed.Logger
import unnamed.Result
import unnamed.Result.Failure
import unnamed.Result.Success
import unnamed.UnknownError
import unnamed.handleThrowable
import unnamed.tag

class ShareDiagnosticsUseCase @Inject constructor(
    private val repository: DiagnosticsRepository
) {
    suspend fun exportDiagnostics(): Result<File> {
        val result = try {
            // Any throwable from building the archive on the io dispatcher is turned into a
            // Failure and is not rethrown.
            val file = withContext(repository.dispatchers.io) {
                repository.buildArchive()
            }
            Success(file)
        } catch (t: Throwable) {
            handleThrowable(t)
            Failure(t)
        }
        if (result is Failure) {
            Logger.tag(LogEvent.UI)
            Logger.error(result.error, "diagnostics export failed")
        }
        // The caught error is only logged here. Callers always get a generic UnknownError instead
        // of the original cause.
        return when (result) {
            is Failure -> Failure(UnknownError())
            is Success -> Success(result.data)
        }
    }
}
