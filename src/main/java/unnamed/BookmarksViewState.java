package unnamed;

import io.ralravio.feature.bookmarks.BookmarkContextMenu;
import io.ralravio.feature.bookmarks.BookmarkRowState;

public final class BookmarksViewState {
    public final Parser<BookmarkRowState> rows;
    public final int currentUserId;
    public final BookmarkContextMenu contextMenu;

    /**
     * Bit 1 of i2 defaults rows to Utils.defaultSettings(), bit 2 defaults the id to 0, and bit 4
     * defaults the menu to null. Mask 7 defaults all three, while mask 2 keeps the given parser
     * and menu.
     */
    public BookmarksViewState(Parser parser, int i, BookmarkContextMenu bookmarkContextMenu, int i2, DefaultsMarker marker) {
        this((i2 & 1) != 0 ? Utils.defaultSettings() : parser, (i2 & 2) != 0 ? 0 : i, (i2 & 4) != 0 ? null : bookmarkContextMenu);
    }

    /**
     * Each set bit copies that field from the source state instead of using the argument. Mask 6
     * keeps the new rows but copies the id and the menu.
     */
    public static BookmarksViewState copy$default(BookmarksViewState bookmarksViewState, Parser parser, int i, BookmarkContextMenu bookmarkContextMenu, int i2) {
        if ((i2 & 1) != 0) {
            parser = bookmarksViewState.rows;
        }
        if ((i2 & 2) != 0) {
            i = bookmarksViewState.currentUserId;
        }
        if ((i2 & 4) != 0) {
            bookmarkContextMenu = bookmarksViewState.contextMenu;
        }
        // Throws NullPointerException on a null source even when no field is copied.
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
            if (!Equality.areEqual(this.rows, bookmarksViewState.rows) || this.currentUserId != bookmarksViewState.currentUserId || !Equality.areEqual(this.contextMenu, bookmarksViewState.contextMenu)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // rows must be non-null. Only a null contextMenu contributes 0.
        int hash = DataClassHelpers.hashStep(this.currentUserId, this.rows.hashCode() * 31, 31);
        BookmarkContextMenu bookmarkContextMenu = this.contextMenu;
        return hash + (bookmarkContextMenu == null ? 0 : bookmarkContextMenu.hashCode());
    }

    @Override
    public final String toString() {
        return "BookmarksViewState(rows=" + this.rows + ", currentUserId=" + this.currentUserId + ", contextMenu=" + this.contextMenu + ')';
    }

    public BookmarksViewState(Parser<? extends BookmarkRowState> rows, int currentUserId, BookmarkContextMenu contextMenu) {
        this.rows = (Parser<BookmarkRowState>) rows;
        this.currentUserId = currentUserId;
        this.contextMenu = contextMenu;
    }

    /**
     * Mask 7 gives rows from Utils.defaultSettings(), id 0 and no context menu.
     */
    public BookmarksViewState() {
        this(null, 0, null, 7, null);
    }
}
