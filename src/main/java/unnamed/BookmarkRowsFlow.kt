/*
 * Turns each emitted triple of rows input, message targets and posts into an immutable list of
 * bookmark rows, rebuilding the whole list on every emission. A bookmark becomes a full row when a
 * message target can be built for it and an unavailable row otherwise. A progress row is added at
 * the end while loading.
 */
package unnamed

import io.ralravio.feature.bookmarks.BookmarkRowState
import io.ralravio.feature.bookmarks.BookmarksViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class BookmarkRowsFlow(
    private val source: Flow<Triple<BookmarksViewModel.RowsInput, Map<Int, MessageTarget>, Map<Int, Post>>>,
    private val viewModel: BookmarksViewModel
) : Flow<ImmutableList<BookmarkRowState>> {

    override suspend fun collect(collector: FlowCollector<ImmutableList<BookmarkRowState>>) {
        // Each collect call subscribes to source again and maps every emission in order, so the
        // row lists follow the source's emissions one for one.
        source.map { (rowsInput, oldTargets, posts) ->
            collectRows(rowsInput, oldTargets, posts)
        }.collect(collector)
    }

    private fun collectRows(
        rowsInput: BookmarksViewModel.RowsInput,
        messageTargets: Map<Int, MessageTarget>,
        posts: Map<Int, Post>,
    ): ImmutableList<BookmarkRowState> {
        val rows = mutableListOf<BookmarkRowState>()
        rowsInput.bookmarks.forEach { bookmark ->
            val chatTitle = TextUtils.unescapeHtml(bookmark.chat?.title)
                ?: bookmark.post?.meta?.chat?.title.orEmpty()
            // A bookmark with no entry in chatContexts still gets a message built, using
            // ChatContext.EMPTY.
            val chatContext = rowsInput.chatContexts[bookmark.chatId] ?: ChatContext.EMPTY
            // Rows of deleted chats get no message
            val messageTarget = bookmark.takeIf { !it.isChatDeleted }?.let {
                viewModel.buildPostMessageUseCase.build(
                    it.post?.withPosts(posts),
                    messageTargets,
                    chatContext,
                )
            }
            // A null target, whether from a deleted chat or from build, gives an unavailable row.
            // Row order matches bookmark order.
            rows += if (messageTarget == null) {
                BookmarkRowState.UnavailableRow(
                    bookmark = bookmark,
                    chatTitle = chatTitle,
                )
            } else {
                BookmarkRowState.BookmarkRow(
                    bookmark = bookmark,
                    chatTitle = chatTitle,
                    messageTarget = messageTarget,
                )
            }
        }
        // With loading set and no bookmarks, the list holds only the progress row.
        if (rowsInput.isLoading) {
            rows += BookmarkRowState.Progress
        }
        return rows.toImmutableList()
    }

}
