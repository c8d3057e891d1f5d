/*
 * Builds the mentions list rows from each upstream triple and emits them downstream as one
 * immutable list per upstream value. The reactions tab turns reactions into reaction rows, and
 * other tabs turn mentions into mention rows. Both paths pick a chat title through a chain of
 * fallbacks and build the message text with the view model, using both maps. When requested, a
 * progress row is added after the content rows.
 */
package unnamed

import io.ralravio.feature.mentions.MentionsListItem
import io.ralravio.feature.mentions.MentionsViewModel
import io.ralravio.feature.mentions.MentionsViewModel.RowsInput
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

class MentionsRowsCollector(
    private val downstream: FlowCollector<ImmutableList<MentionsListItem>>,
    private val viewModel: MentionsViewModel
) : FlowCollector<Triple<RowsInput, Map<Int, UserPresence>, Map<String, String>>> {

    override suspend fun emit(
        value: Triple<RowsInput, Map<Int, UserPresence>, Map<String, String>>
    ) {
        val (rowsInput, postsCache, authorsCache) = value
        val rows = arrayListOf<MentionsListItem>()
        if (rowsInput.isReactionsTab) {
            rowsInput.reactions.forEach { mr ->
                val scopes = rowsInput.mentionScopes
                // The title comes from the resolver, then a non-blank chat title, then the post's
                // chat title, and otherwise "". For example, a null resolver result and a chat
                // title of "  " fall through to the post's title.
                val chatTitle = viewModel.resolveChatTitle.resolveChatTitle(mr.chat)
                    ?: mr.chat?.title?.takeIf { it.isNotBlank() }
                    ?: mr.post?.meta?.chat?.title
                    ?: ""
                val message = viewModel.buildMessage(mr.post, mr.chatId, postsCache, scopes, authorsCache)
                rows.add(MentionsListItem.ReactionRow(mr, chatTitle, message))
            }
        } else {
            rowsInput.mentions.forEach { m ->
                val scopes = rowsInput.mentionScopes
                // Unlike reactions, the mention's own meta title comes before the chat title.
                val chatTitle = viewModel.resolveChatTitle.resolveChatTitle(m.chat)
                    ?: m.meta?.chatTitle?.takeIf { it.isNotBlank() }
                    ?: m.chat?.title?.takeIf { it.isNotBlank() }
                    ?: ""
                val message = viewModel.buildMessage(m.post, m.chatId, postsCache, scopes, authorsCache)
                rows.add(MentionsListItem.MentionRow(m, chatTitle, message))
            }
        }
        // The progress row is always placed after every content row.
        if (rowsInput.showProgressRow) {
            rows.add(MentionsListItem.ProgressRow.INSTANCE)
        }
        downstream.emit(rows.toImmutableList())
    }
}
