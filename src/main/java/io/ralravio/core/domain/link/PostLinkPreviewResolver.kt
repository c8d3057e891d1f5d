/*
 * Finds link URLs in posts that have no title yet and claims them in a shared set under a mutex.
 * It then resolves each claimed link in its own coroutine and publishes the titles through a
 * StateFlow. A claimed URL stays in resolvingUrls after it finishes, whether or not a title was
 * found, so later calls skip it.
 */
package io.ralravio.core.domain.link

import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.Post

/**
 * Resolves preview titles for links found in posts, skipping links that are already being resolved.
 */
class PostLinkPreviewResolver @Inject constructor(
    classifyLinkUseCase: ClassifyLinkUseCase,
    val resolveLinkPreviewUseCase: ResolveLinkPreviewUseCase
) {
    /**
     * Keyed by the raw token link or value, not by an unescaped URL.
     */
    val titles = MutableStateFlow<Map<String, String>>(emptyMap())
    private val mutex = Mutex()
    private val resolvingUrls = mutableSetOf<String>()

    suspend fun resolvePreviews(posts: List<Post>) {
        // This check reads a snapshot of titles outside the lock. The check against resolvingUrls
        // under the lock is what prevents double work.
        val orphanedResolverLinks = posts
            .asSequence()
            .mapNotNull { it.textParsed }
            .flatten()
            .mapNotNull { token -> if (token.type == "link") token.link ?: token.value else null }
            .distinct()
            .filter { it !in titles.value }
            .toList()

        if (orphanedResolverLinks.isEmpty()) return

        // Claim the links under the lock so concurrent calls don't resolve the same link twice
        val unresolvedResolverLinks = mutex.withLock {
            orphanedResolverLinks.filter { it !in resolvingUrls }.also(resolvingUrls::addAll)
        }
        if (unresolvedResolverLinks.isEmpty()) return

        // coroutineScope returns only after every launched lookup ends, and an exception in one
        // cancels the rest and propagates.
        coroutineScope {
            unresolvedResolverLinks.forEach { url ->
                launch {
                    val title = resolveLinkPreviewUseCase.resolveTitle(url)
                    // update applies atomically, so concurrent lookups cannot overwrite each
                    // other's entries.
                    if (title != null) titles.update { it + (url to title) }
                }
            }
        }
    }
}
