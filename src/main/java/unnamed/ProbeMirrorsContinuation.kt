/*
 * Probes all available endpoints and the current one concurrently, giving one result per distinct
 * normalized base URL.
 */
package unnamed

import io.ralravio.core.data.diagnostics.DiagnosticsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runInterruptible

suspend fun DiagnosticsRepository.probeMirrors(): List<ProbeResult> = coroutineScope {
        val probeTargets = buildList {
            addAll(hostUrlRepository.getAvailableEndpoints())
            // The current endpoint may already be in the available list; distinct below drops the
            // duplicate.
            add(hostUrlRepository.getCurrentEndpoint())
        }
        .map { StringUtils.normalizeBaseUrl(it.api) }
        .distinct()

        probeTargets.map { url ->
            async {
                // runInterruptible lets cancellation interrupt the blocking probe; coroutineScope
                // cancels the other probes if one throws.
                runInterruptible { mirrorProbe.probe(url) }
            }
        }.awaitAll()
    }
