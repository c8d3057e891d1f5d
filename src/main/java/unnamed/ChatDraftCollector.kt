/*
 * Turns each emitted list of draft entities into at most one DraftPost for the configured chatId
 * and forwards it to the wrapped collector, so the downstream sees one value per upstream list.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ChatDraftCollector(
    private val collector: FlowCollector<DraftPost?>,
    private val chatId: Int,
) : FlowCollector<List<DraftPostEntity>> {
    override suspend fun emit(value: List<DraftPostEntity>) {
        // find keeps only the first matching entry; an empty list or no match forwards null rather
        // than skipping.
        val match = value.find { it.chatId == chatId }
        val draft =
            match?.let {
                DraftPost(
                    chatId = it.chatId,
                    replyNo = it.reply_no,
                    isEdit = it.is_edit,
                    text = it.text,
                )
            }
        collector.emit(draft)
    }
}
