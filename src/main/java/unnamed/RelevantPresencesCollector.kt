/*
 * Trims each upstream presence map to the post numbers currently pending in the PostsWindow,
 * reading them again on every emit; when none are pending, the whole map passes through unchanged.
 */
package unnamed

import io.ralravio.feature.chat.PostsWindow
import kotlinx.coroutines.flow.FlowCollector

class RelevantPresencesCollector<T>(
    private val downstream: FlowCollector<Map<Int, UserPresence>>,
    private val w: PostsWindow
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        var m = value as Map<Int, UserPresence>
        val relevantNos = w.pendingPostNos
        if (relevantNos.isNotEmpty()) {
            m = m.filterKeys { no -> no in relevantNos }
        }
        downstream.emit(m)
    }
}
