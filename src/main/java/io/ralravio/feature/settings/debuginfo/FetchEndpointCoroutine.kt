package io.ralravio.feature.settings.debuginfo

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class FetchEndpointCoroutine(private val viewModel: DebugInfoViewModel) {
    /**
     * Only the API address of the first emitted endpoint is used (the repository's endpoint flow
     * always holds one).
     */
    suspend fun run(): String = viewModel.hostUrlRepository.getEndpointFlow()
        .map { it.api }
        .first()
}
