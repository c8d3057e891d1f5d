/*
 * Immutable state for a bookmarks screen: a list of row states, the current user's id and an
 * optional context menu. Defaulting and copying use bit masks, with bit 1 for rows, bit 2 for the
 * id and bit 4 for the menu. equals, hashCode and toString all cover the same three fields, so a
 * new field has to be added to all of them.
 */
package unnamed;

import io.ralravio.feature.bookmarks.BookmarkContextMenu;
import io.ralravio.feature.bookmarks.BookmarkRowState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class BookmarksViewState {
    public final ImmutableList<BookmarkRowState> rows;
    public final int currentUserId;
    public final BookmarkContextMenu contextMenu;

    /**
     * Bit 1 of i2 defaults rows to ExtensionsKt.persistentListOf(), bit 2 defaults the id to 0, and bit 4
     * defaults the menu to null. Mask 7 defaults all three, while mask 2 keeps the given parser
     * and menu.
     */
    public BookmarksViewState(ImmutableList parser, int i, BookmarkContextMenu bookmarkContextMenu, int i2, DefaultConstructorMarker marker) {
        this((i2 & 1) != 0 ? ExtensionsKt.persistentListOf() : parser, (i2 & 2) != 0 ? 0 : i, (i2 & 4) != 0 ? null : bookmarkContextMenu);
    }

    /**
     * Each set mask bit replaces the passed argument with this instance's field. Mask 5 keeps rows
     * and menu and takes only the given id, while mask 0 uses all three arguments as passed.
     */
    public static BookmarksViewState copy$default(BookmarksViewState bookmarksViewState, ImmutableList parser, int i, BookmarkContextMenu bookmarkContextMenu, int i2) {
        if ((i2 & 1) != 0) {
            parser = bookmarksViewState.rows;
        }
        if ((i2 & 2) != 0) {
            i = bookmarksViewState.currentUserId;
        }
        if ((i2 & 4) != 0) {
            bookmarkContextMenu = bookmarksViewState.contextMenu;
        }
        // getClass throws NullPointerException for a null instance, even when mask 0 meant that no
        // field was read above.
        bookmarksViewState.getClass();
        return new BookmarksViewState(parser, i, bookmarkContextMenu);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BookmarksViewState)) {
                return false;
            }
            BookmarksViewState bookmarksViewState = (BookmarksViewState) obj;
            // Intrinsics.areEqual lets a null menu equal only another null menu, and the id is
            // compared as a plain int.
            if (!Intrinsics.areEqual(this.rows, bookmarksViewState.rows) || this.currentUserId != bookmarksViewState.currentUserId || !Intrinsics.areEqual(this.contextMenu, bookmarksViewState.contextMenu)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The rows hash times 31 and the multiplier 31 go with the id into HashUtils.hash. A null
        // menu then adds 0 instead of its hash.
        int hash = HashUtils.hash(this.rows.hashCode() * 31, 31, this.currentUserId);
        BookmarkContextMenu bookmarkContextMenu = this.contextMenu;
        return hash + (bookmarkContextMenu == null ? 0 : bookmarkContextMenu.hashCode());
    }

    @Override
    public final String toString() {
        return "BookmarksViewState(rows=" + this.rows + ", currentUserId=" + this.currentUserId + ", contextMenu=" + this.contextMenu + ')';
    }

    public BookmarksViewState(ImmutableList<? extends BookmarkRowState> rows, int currentUserId, BookmarkContextMenu contextMenu) {
        // An unchecked cast narrows the wildcard list type to the field's element type.
        this.rows = (ImmutableList<BookmarkRowState>) rows;
        this.currentUserId = currentUserId;
        this.contextMenu = contextMenu;
    }

    /**
     * Mask 7 gives rows from ExtensionsKt.persistentListOf(), id 0 and no context menu.
     */
    public BookmarksViewState() {
        this(null, 0, null, 7, null);
    }
}
