/*
 * Builds a zip diagnostics bundle in the app cache. buildArchive drives the sequence: it wipes and
 * recreates a diagnostics folder, gets log files from configProvider.read for a logs subfolder,
 * and gathers app, device and connection info, connectivity lines and mirror probe results.
 * buildDiagnosticsText turns these into one text report. The zip holds diagnostics.txt plus every
 * returned log under logs/, and the logs folder is then removed, so each call replaces the
 * previous bundle.
 */
package io.ralravio.core.data.diagnostics

import android.net.ConnectivityManager
import android.os.Build
import java.io.BufferedOutputStream
import java.io.File
import java.time.ZonedDateTime
import java.util.Locale
import java.util.TimeZone
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import unnamed.ArchiveInfo
import unnamed.ConnectionState
import unnamed.HealthStatus
import unnamed.NetworkFormatter
import unnamed.probeMirrors

internal class BuildArchiveContinuation(
    private val repository: DiagnosticsRepository
) {
    suspend fun buildArchive(): File {
        val diagnosticsDir = File(repository.context.cacheDir, "diagnostics")
        // Start from an empty directory so archives and logs of earlier runs are dropped
        diagnosticsDir.deleteRecursively()
        // Must come after the wipe and before anything writes under the folder; the zip output
        // stream cannot create missing parents.
        diagnosticsDir.mkdirs()

        val logFiles = repository.configProvider.read(
            File(diagnosticsDir, "logs")
        )

        val info = getArchiveInfo()
        val environmentLines = getEnvironmentLines()
        // Probe results are written as their toString form, one per line, under the [mirrors]
        // section.
        val mirrorLines = repository.probeMirrors().map { it.toString() }
        val diagnosticsText = buildDiagnosticsText(info, environmentLines, mirrorLines)

        // The name carries a timestamp from primaryFormatter, so two calls whose times format the
        // same would reuse one file name.
        val outputFile =
            File(
                diagnosticsDir,
                "examplechat-diagnostics-${ZonedDateTime.now().format(DiagnosticsRepository.primaryFormatter)}.zip"
            )

        // The use block must finish before the file is returned, because closing the zip stream
        // flushes the buffer and writes the zip directory; without it the archive would be
        // truncated.
        ZipOutputStream(
            BufferedOutputStream(outputFile.outputStream())
        ).use { zip ->
            zip.putNextEntry(ZipEntry("diagnostics.txt"))
            // Text is written as UTF-8, so the locale, firmware or network strings keep their
            // characters.
            zip.write(diagnosticsText.toByteArray(Charsets.UTF_8))
            zip.closeEntry()

            logFiles.forEach { file ->
                zip.putNextEntry(ZipEntry("logs/${file.name}"))
                // Only the input is closed here; the zip stream stays open for the next entry.
                file.inputStream().use { input ->
                    input.copyTo(zip)
                }
                zip.closeEntry()
            }
        }

        // The collected logs are only needed inside the archive
        File(diagnosticsDir, "logs").deleteRecursively()

        return outputFile
    }

    private suspend fun getArchiveInfo(): ArchiveInfo {
        val currentEndpoint =
            repository.hostUrlRepository.getCurrentEndpoint()
        val appInfoProvider =
            repository.appInfoProvider
        val versionName = appInfoProvider.getVersionName()
        val appContext = appInfoProvider.context
        val versionCode =
            try {
                // The int versionCode is read directly, and any failure yields -1, giving an
                // appName such as "2.1(-1)".
                @Suppress("DEPRECATION")
                appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionCode
            } catch (e: Exception) {
                -1
            }
        val connectionStatus = repository.connectionStatus
        val state = connectionStatus.statusState.value
        // A degraded health report overrides the reported connection state
        val effectiveState =
            if (connectionStatus.healthTracker.health.value == HealthStatus.DEGRADED) {
                // A DEGRADED health report forces isConnected to false even when the status
                // reports CONNECTED.
                ConnectionState.DEGRADED
            } else {
                state
            }
        return ArchiveInfo(
            appName = "$versionName($versionCode)",
            packageName = repository.context.packageName,
            device = "${Build.MANUFACTURER ?: "?"} ${Build.MODEL ?: "?"}",
            sdk = Build.VERSION.SDK_INT,
            firmware = Build.DISPLAY ?: "?",
            locale = Locale.getDefault().toString(),
            timeZone = TimeZone.getDefault().id,
            time = ZonedDateTime.now().format(DiagnosticsRepository.secondaryFormatter),
            userId = repository.networkState.getUserId(),
            endpointName = currentEndpoint.name,
            api = currentEndpoint.api,
            socket = currentEndpoint.socket,
            isConnected =
                effectiveState ==
                    ConnectionState.CONNECTED
        )
    }

    /**
     * Produces one ENV line, one NET summary line, then one NET line per known network, in that
     * order.
     */
    private fun getEnvironmentLines(): List<String> =
        buildList {
            val environmentReader = repository.environmentReader
            val context = environmentReader.context
            add("ENV ${environmentReader.getEnvironmentSummary()}")

            val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
            // With no ConnectivityManager the summary reads n/a and the per-network loop below
            // finds no networks.
            if (connectivityManager == null) {
                add("NET active=n/a state=n/a metered=n/a")
            } else {
                val activeNetwork = connectivityManager.activeNetwork
                // The active network state comes from the deprecated NetworkInfo API; a null here
                // prints "null" instead of failing.
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                val activeNetworkState = activeNetworkInfo?.detailedState

                add(
                    "NET active=${activeNetwork ?: "null"} state=${activeNetworkState ?: "null"} " +
                        "metered=${connectivityManager.isActiveNetworkMetered}"
                )
            }

            // An unavailable service gives an empty array, so no per-network lines are added.
            val networks =
                context
                    .getSystemService(ConnectivityManager::class.java)
                    ?.allNetworks
                    ?: emptyArray()
            networks.forEach { network ->
                val capabilities =
                    context
                        .getSystemService(ConnectivityManager::class.java)
                        ?.getNetworkCapabilities(network)

                val linkProperties =
                    context
                        .getSystemService(ConnectivityManager::class.java)
                        ?.getLinkProperties(network)

                // Transport and caps have no fallback and print "null" when capabilities are
                // missing, while privDns falls back to "n/a".
                add(
                    "NET net=$network " +
                        "transport=${capabilities?.let { NetworkFormatter.transport(it) }} " +
                        "caps=${capabilities?.let { NetworkFormatter.capabilities(it) }} " +
                        "privDns=${linkProperties?.let { NetworkFormatter.privateDns(it) } ?: "n/a"}"
                )
            }
        }

    private fun buildDiagnosticsText(
        info: ArchiveInfo,
        environmentLines: List<String>,
        mirrorLines: List<String>
    ): String =
        buildString {
            appendLine("examplechat diagnostics")
            appendLine("app=${info.appName} package=${info.packageName}")
            appendLine("device=${info.device} sdk=${info.sdk} firmware=${info.firmware}")
            appendLine("locale=${info.locale} tz=${info.timeZone} time=${info.time}")

            // A userId of 0 or below is shown as "anonymous", for example -1 prints
            // user=anonymous.
            appendLine("user=${info.userId.takeIf { it > 0 } ?: "anonymous"}")

            // The if expression is the right operand of the concatenation, so the line ends in
            // "connected" or "disconnected".
            appendLine(
                "endpoint=${info.endpointName} api=${info.api} ws=${info.socket} connectionStatus=" +
                    if (info.isConnected) "connected" else "disconnected"
            )
            // Blank lines separate the header block from the bracketed sections.
            appendLine()
            appendLine("[environment]")
            environmentLines.forEach { appendLine(it) }
            appendLine()
            appendLine("[mirrors]")
            mirrorLines.forEach { appendLine(it) }
        }
}
