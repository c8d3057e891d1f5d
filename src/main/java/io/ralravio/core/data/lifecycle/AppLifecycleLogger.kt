package io.ralravio.core.data.lifecycle

import io.ralravio.core.system.diagnostics.EnvironmentReader
import io.ralravio.core.system.diagnostics.ProcessExitReader
import io.ralravio.core.system.status.AppStatusNotifier
import io.ralravio.coroutines.CoroutineBackgroundScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import unnamed.FileStore
import unnamed.LogCategory
import unnamed.Logger
import unnamed.ThrowableFormatter
import unnamed.forCategory

class AppLifecycleLogger @Inject constructor(
    private val statusNotifier: AppStatusNotifier,
    private val environmentReader: EnvironmentReader,
    private val processExitReader: ProcessExitReader,
    private val fileStore: FileStore,
    @CoroutineBackgroundScope private val scope: CoroutineScope,
) {

    suspend fun observeForeground() {
        // Starts as null so the first emission always counts as a change; a first true logs at
        // once.
        var previous: Boolean? = null
        statusNotifier.foreground
            .collect { isForeground ->
                // the environment is logged each time the app comes to the foreground
                if (isForeground != previous) {
                    // Repeated equal values are skipped, so staying in the foreground logs nothing
                    // more.
                    previous = isForeground
                    if (isForeground) logEnvironment()
                }
            }
    }

    /**
     * Reader errors are caught and logged as a warning; nothing is thrown to the caller.
     */
    fun logEnvironment() {
        runCatching { environmentReader.getEnvironmentSummary() }
            .onSuccess {
                Logger.forCategory(LogCategory.ENV)
                Logger.info(it)
            }
            .onFailure {
                Logger.forCategory(LogCategory.ENV)
                Logger.warn("read failed ex=${ThrowableFormatter.format(it)}")
            }
    }

}
