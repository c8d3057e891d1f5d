/*
 * Cold flow that wraps each downstream collector in a RelevantPresencesCollector, so every
 * collection of upstream is filtered by the window's pending post numbers at the time of each
 * emission.
 */
package unnamed

import io.ralravio.feature.chat.PostsWindow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RelevantPresencesFlow(
    private val upstream: Flow<Map<Int, UserPresence>>,
    private val w: PostsWindow
) : Flow<Map<Int, UserPresence>> {

    override suspend fun collect(collector: FlowCollector<Map<Int, UserPresence>>) {
        upstream.collect(RelevantPresencesCollector(collector, w))
    }
}
