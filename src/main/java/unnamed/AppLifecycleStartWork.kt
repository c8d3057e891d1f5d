package unnamed

import io.ralravio.core.data.lifecycle.AppLifecycleLogger

internal class AppLifecycleStartWork(
    private val logger: AppLifecycleLogger,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun run() {
        // The read is wrapped so a failure is only logged and the start log and lifecycle
        // observation still run.
        val lastExit = runCatching { logger.lastExitReader.read() }

        lastExit.getOrNull()?.let { dump ->
            Log.tag(LogTag.APP)
            Log.info(dump)
        }

        lastExit.exceptionOrNull()?.let { ex ->
            Log.tag(LogTag.APP)
            Log.warn("lastExit read failed ex=${ex.stackTraceString()}")
        }

        AppLifecycleLogger.logStart(logger)
        AppLifecycleLogger.observeLifecycle(logger)
    }
}
