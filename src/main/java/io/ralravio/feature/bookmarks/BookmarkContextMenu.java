/*
 * Immutable value pairing a list of menu items with the bookmarked row they act on, with equality,
 * hashing and text form built from both fields.
 */
package io.ralravio.feature.bookmarks;

import io.ralravio.core.presentation.menu.MenuItem2;

import kotlinx.collections.immutable.ImmutableList;

public final class BookmarkContextMenu {

    public final ImmutableList<MenuItem2.Item> items;
    public final BookmarkRowState.BookmarkedRow row;

    public BookmarkContextMenu(ImmutableList<MenuItem2.Item> items, BookmarkRowState.BookmarkedRow row) {
        this.items = items;
        this.row = row;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookmarkContextMenu)) {
            return false;
        }
        BookmarkContextMenu other = (BookmarkContextMenu) o;
        return items.equals(other.items) && row.equals(other.row);
    }

    @Override
    public final int hashCode() {
        // The hash is row plus 31 times items, so items hashing to 2 and a row hashing to 5 give
        // 67. It agrees with equals, and both need non-null fields.
        return row.hashCode() + items.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BookmarkContextMenu(items=" + items + ", row=" + row + ")";
    }
}
