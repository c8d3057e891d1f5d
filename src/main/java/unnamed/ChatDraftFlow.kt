/*
 * Wraps a Flow of draft lists as a Flow of the single draft for one chat; each collect subscribes
 * upstream again through a new ChatDraftCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChatDraftFlow(
    private val flow: Flow<List<DraftPostEntity>>,
    private val chatId: Int,
) : Flow<DraftPost?> {
    override suspend fun collect(collector: FlowCollector<DraftPost?>) {
        flow.collect(
            collector =
                ChatDraftCollector(
                    collector = collector,
                    chatId = chatId,
                )
        )
    }
}
