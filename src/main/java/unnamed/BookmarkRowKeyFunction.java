/*
 * Function reference to BookmarkListKeys.rowKey that turns a bookmark list row into a list key.
 * Rows that hold a bookmark map to a Pair of chat id and post id, and the progress row maps to the
 * string "progress".
 */
package unnamed;

import io.ralravio.feature.bookmarks.BookmarkListKeys;
import io.ralravio.feature.bookmarks.BookmarkRowState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BookmarkRowKeyFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared singleton. The arguments describe the referenced function: one parameter, the owner
     * class, its name and its JVM signature. Kotlin function references use these for reflection
     * and for equality between references.
     */
    public static final BookmarkRowKeyFunction INSTANCE = new BookmarkRowKeyFunction(1, BookmarkListKeys.class, "rowKey", "rowKey(Lio/ralravio/feature/bookmarks/BookmarkListItem;)Ljava/lang/Object;", 1);

    @Override
    public final Object invoke(Object obj) {
        BookmarkRowState bookmarkRowState = (BookmarkRowState) obj;
        bookmarkRowState.getClass();
        // Available and unavailable rows produce the same key shape. A row therefore keeps its key
        // when its bookmark switches between the two states.
        if (bookmarkRowState instanceof BookmarkRowState.BookmarkRow) {
            Bookmark bookmark = ((BookmarkRowState.BookmarkRow) bookmarkRowState).bookmark;
            Integer chatId = bookmark.getChatId();
            Integer postId = bookmark.getPostId();
            return new Pair<>(chatId, postId);
        } else if (bookmarkRowState instanceof BookmarkRowState.UnavailableRow) {
            Bookmark bookmark2 = ((BookmarkRowState.UnavailableRow) bookmarkRowState).bookmark;
            Integer chatId = bookmark2.getChatId();
            Integer postId = bookmark2.getPostId();
            return new Pair<>(chatId, postId);
        } else {
            // The progress row is a singleton, so it is matched by equality and gets a fixed
            // string key that cannot collide with a Pair.
            if (bookmarkRowState.equals(BookmarkRowState.Progress.INSTANCE)) {
                return "progress";
            }
            // Any state that is not one of the three known cases fails here instead of producing a
            // key.
            throw new NoWhenBranchMatchedException();
        }
    }

    public BookmarkRowKeyFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
