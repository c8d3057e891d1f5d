/*
 * Logs the previous process exit info, then has the logger record the start and observe the
 * foreground, in that order.
 */
package unnamed

import io.ralravio.core.data.lifecycle.AppLifecycleLogger
import timber.log.Timber

internal class AppLifecycleStartWork(
    private val logger: AppLifecycleLogger,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun run() {
        // runCatching keeps a failed exit read from skipping logStart and observeForeground below.
        val lastExit = runCatching { logger.processExitReader.lastExitInfo }

        lastExit.getOrNull()?.let { dump ->
            Timber.tag(LogCategory.APP)
            Timber.i(dump)
        }

        lastExit.exceptionOrNull()?.let { ex ->
            Timber.tag(LogCategory.APP)
            Timber.w("lastExit read failed ex=${ThrowableUtils.describe(ex)}")
        }

        logger.logStart()
        logger.observeForeground()
    }
}
