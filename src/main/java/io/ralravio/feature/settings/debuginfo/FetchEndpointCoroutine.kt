package io.ralravio.feature.settings.debuginfo

import kotlinx.coroutines.rx3.await

class FetchEndpointCoroutine(private val viewModel: DebugInfoViewModel) {
    /**
     * Only the host of the first emitted endpoint is used. An empty stream makes await throw
     * NoSuchElementException.
     */
    suspend fun run(): String = viewModel.hostUrlRepository.endpointObservable
        .map { it.host }
        .firstOrError()
        .await()
}
