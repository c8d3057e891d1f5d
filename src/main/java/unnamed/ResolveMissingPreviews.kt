/*
 * Launches one coroutine per URL to fetch its link title, then adds each found title to the map
 * held in the resolver's scope.
 */
package unnamed

import io.ralravio.core.domain.link.PostLinkPreviewResolver
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

fun CoroutineScope.resolveMissingPreviews(
    urls: List<String>,
    resolver: PostLinkPreviewResolver,
) {
    for (url in urls) {
        launch {
            val title = try {
                resolver.resolveLinkPreviewUseCase.resolveTitle(url)
            } catch (cc: CancellationException) {
                throw cc
            } catch (e: Throwable) {
                null
            }

            if (title != null) {
                val previews = resolver.scope
                // Retry until the new map is stored without a concurrent change in between.
                while (true) {
                    val prev = previews.value
                    // A URL already in the map gets its title replaced, so for duplicate URLs the
                    // fetch that finishes last wins.
                    if (previews.compareAndSet(prev, prev + (url to title))) break
                }
            }
        }
    }
}
