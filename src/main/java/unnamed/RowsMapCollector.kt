/*
 * Turns each upstream triple of rows input, post-id-to-saved-post map and post-id-to-snapshot map
 * into an immutable list of reminder rows and emits it downstream. RowsMapFlow hands this
 * collector to its upstream, so each upstream value yields one downstream list, in the same order.
 */
package unnamed

import io.ralravio.feature.reminders.ReminderRowState
import io.ralravio.feature.reminders.RemindersViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Intermediate collector that builds the reminder rows for each value and emits them downstream.
 */
class RowsMapCollector(
    val downstream: FlowCollector<ImmutableList<ReminderRowState>>,
    val model: RemindersViewModel
) : FlowCollector<Triple<RemindersViewModel.RowsInput, Map<PostId, SavedPost>, Map<PostId, Pair<TId, Html>>>> {
    override suspend fun emit(value: Triple<RemindersViewModel.RowsInput, Map<PostId, SavedPost>, Map<PostId, Pair<TId, Html>>>) {
        val (rowsInput, postMessages, messagesSnapshots) = value
        val items = buildList<ReminderRowState> {
            // Both branches of the lambda return a row, so every reminder yields exactly one row,
            // kept in reminder order.
            rowsInput.reminders.mapNotNullTo(this) { post ->
                val chatTitle = (post.meta?.title).unescapeHtml()
                    ?: (post.chat?.title).unescapeHtml().orEmpty()
                val chatId = post.chatId
                // A chat with no entry in chatData falls back to ChatData.EMPTY.
                val savedPost = rowsInput.chatData[chatId] ?: ChatData.EMPTY
                val postSnapshot = post.post?.applySnapshots(messagesSnapshots)
                val message = model.postMessageMapper.map(postSnapshot, postMessages, savedPost)
                // A null from the mapper still gives a row, an UnavailableRow that keeps the chat
                // title.
                if (message == null) {
                    ReminderRowState.UnavailableRow(post, chatTitle)
                } else {
                    ReminderRowState.ReminderRow(post, message, chatTitle)
                }
            }
            // The progress row, when shown, always comes after all reminder rows.
            if (rowsInput.showProgress) add(ReminderRowState.ProgressRow)
        }
        downstream.emit(items.toPersistentList())
    }
}
