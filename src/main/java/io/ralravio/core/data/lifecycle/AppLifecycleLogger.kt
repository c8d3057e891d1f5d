/*
 * Logs the process start, the environment and foreground changes through Timber under fixed
 * categories. start hands this logger to AppLifecycleStartWork inside the injected background
 * scope, so that work runs asynchronously to the caller.
 */
package io.ralravio.core.data.lifecycle

import io.ralravio.core.system.diagnostics.EnvironmentReader
import io.ralravio.core.system.diagnostics.ProcessExitReader
import io.ralravio.core.system.status.AppStatusNotifier
import io.ralravio.coroutines.CoroutineBackgroundScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppLifecycleStartWork
import unnamed.FileStore
import unnamed.LogCategory
import timber.log.Timber
import unnamed.ThrowableUtils
import unnamed.tag

class AppLifecycleLogger @Inject constructor(
    private val statusNotifier: AppStatusNotifier,
    private val environmentReader: EnvironmentReader,
    val processExitReader: ProcessExitReader,
    private val fileStore: FileStore,
    @CoroutineBackgroundScope private val scope: CoroutineScope,
) {

    /** Started once by the Application: logs the last exit and the start, then follows the foreground. */
    fun start() {
        scope.launch { AppLifecycleStartWork(this@AppLifecycleLogger).run() }
    }

    /** The run's first line in the log. */
    fun logStart() {
        // Timber.tag sets a one-time tag for the next log call on the same thread, so it must come
        // directly before the log line.
        Timber.tag(LogCategory.APP)
        Timber.i("start pid=${android.os.Process.myPid()}")
    }

    suspend fun observeForeground() {
        // Starting from null makes the first emission count as a change, so a first true logs at
        // once, while repeated equal values are skipped.
        var previous: Boolean? = null
        statusNotifier.foreground
            .collect { isForeground ->
                // the environment is logged each time the app comes to the foreground
                if (isForeground != previous) {
                    previous = isForeground
                    if (isForeground) logEnvironment()
                }
            }
    }

    fun logEnvironment() {
        // runCatching keeps a failing reader from ending the foreground collection; the failure is
        // logged as a warning instead.
        runCatching { environmentReader.getEnvironmentSummary() }
            .onSuccess {
                Timber.tag(LogCategory.ENV)
                Timber.i(it)
            }
            .onFailure {
                Timber.tag(LogCategory.ENV)
                Timber.w("read failed ex=${ThrowableUtils.describe(it)}")
            }
    }

}
