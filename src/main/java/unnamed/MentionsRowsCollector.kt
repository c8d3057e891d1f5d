package unnamed

import io.ralravio.feature.mentions.MentionsListItem
import io.ralravio.feature.mentions.MentionsViewModel
import io.ralravio.feature.mentions.MentionsViewModel.RowsInput
import kotlinx.coroutines.flow.FlowCollector

class MentionsRowsCollector(
    private val downstream: FlowCollector<SubListable<MentionsListItem>>,
    private val viewModel: MentionsViewModel
) : FlowCollector<Triple<RowsInput, Map<Int, MentionScope>, Map<Int, MentionScope>>> {

    override suspend fun emit(
        value: Triple<RowsInput, Map<Int, MentionScope>, Map<Int, MentionScope>>
    ) {
        // Both maps share one type, so swapping the posts and authors caches still compiles.
        val (rowsInput, postsCache, authorsCache) = value
        val rows = arrayListOf<MentionsListItem>()
        // Only the active tab's items become rows; the other list is ignored.
        if (rowsInput.isReactionsTab) {
            rowsInput.reactions.forEach { mr ->
                val scopes = rowsInput.mentionScopes
                // The title is never null: the final fallback is an empty string.
                val chatTitle = viewModel.resolveChatTitle.resolve(mr.chat)
                    ?: TextCleaner.cleanOrNull(mr.chat?.title)
                    ?: mr.post?.meta?.chat?.title
                    ?: ""
                val message = viewModel.buildMessage(mr.post, mr.chatId, postsCache, scopes, authorsCache)
                rows.add(MentionsListItem.ReactionRow(mr, chatTitle, message))
            }
        } else {
            rowsInput.mentions.forEach { m ->
                val scopes = rowsInput.mentionScopes
                // Unlike reactions, mentions prefer the meta chat title over the chat's own title.
                val chatTitle = viewModel.resolveChatTitle.resolve(m.chat)
                    ?: TextCleaner.cleanOrNull(m.meta?.chatTitle)
                    ?: TextCleaner.cleanOrNull(m.chat?.title)
                    ?: ""
                val message = viewModel.buildMessage(m.post, m.chatId, postsCache, scopes, authorsCache)
                rows.add(MentionsListItem.MentionRow(m, chatTitle, message))
            }
        }
        // The progress row always comes after every item row.
        if (rowsInput.showProgressRow) {
            rows.add(MentionsListItem.ProgressRow)
        }
        // A new list is built for each emission, so lists already emitted stay unchanged.
        downstream.emit(rows.toImmutableList())
    }
}
