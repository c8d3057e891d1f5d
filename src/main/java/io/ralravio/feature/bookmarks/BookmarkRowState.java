/*
 * Models what one bookmarks list row can show: a Progress placeholder, or a BookmarkedRow that is
 * either a full BookmarkRow carrying its message or an UnavailableRow holding only the bookmark
 * and chat title. Code that needs the bookmark from either kind can call bookmark() on
 * BookmarkedRow without checking which one it has. Each concrete type has value equality over all
 * of its fields.
 */
package io.ralravio.feature.bookmarks;

import unnamed.Bookmark;
import unnamed.PostCellItem;

public interface BookmarkRowState {

    public static final class BookmarkRow implements BookmarkedRow {

        public final Bookmark bookmark;
        public final PostCellItem message;
        public final String chatTitle;

        public BookmarkRow(Bookmark bookmark, PostCellItem message, String chatTitle) {
            this.bookmark = bookmark;
            this.message = message;
            this.chatTitle = chatTitle;
        }

        @Override
        public final Bookmark bookmark() {
            return bookmark;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The check is by exact type, so a BookmarkRow never equals an UnavailableRow, even
            // when the bookmark and title match.
            if (!(o instanceof BookmarkRow)) {
                return false;
            }
            BookmarkRow other = (BookmarkRow) o;
            return bookmark.equals(other.bookmark) && message.equals(other.message) && chatTitle.equals(other.chatTitle);
        }

        @Override
        public final String toString() {
            return new StringBuilder("BookmarkRow(bookmark=").append(bookmark)
                    .append(", message=").append(message).append(", chatTitle=").append(chatTitle).append(")").toString();
        }

        @Override
        public final int hashCode() {
            // Fields are folded left to right with a factor of 31: hashes of 1, 2 and 3 for
            // bookmark, message and title give (1×31+2)×31+3 = 1026.
            int result = bookmark.hashCode() * 31;
            result = (message.hashCode() + result) * 31;
            return chatTitle.hashCode() + result;
        }
    }

    public static final class Progress implements BookmarkRowState {
        /**
         * This is a shared instance, but the implicit constructor is still public, so equals
         * compares by type rather than by identity.
         */
        public static final Progress INSTANCE = new Progress();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof Progress;
        }

        @Override
        public final int hashCode() {
            // A fixed value is consistent with equals, where every Progress equals every other.
            return 1877650931;
        }

        @Override
        public final String toString() {
            return "Progress";
        }
    }

    public interface BookmarkedRow extends BookmarkRowState {
        Bookmark bookmark();
    }

    /**
     * This row kind has no message; it carries only the bookmark and the chat title.
     */
    public static final class UnavailableRow implements BookmarkedRow {

        public final Bookmark bookmark;
        public final String chatTitle;

        public UnavailableRow(Bookmark bookmark, String chatTitle) {
            this.bookmark = bookmark;
            this.chatTitle = chatTitle;
        }

        @Override
        public final Bookmark bookmark() {
            return bookmark;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UnavailableRow)) {
                return false;
            }
            UnavailableRow other = (UnavailableRow) o;
            return bookmark.equals(other.bookmark) && chatTitle.equals(other.chatTitle);
        }

        @Override
        public final int hashCode() {
            return chatTitle.hashCode() + bookmark.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return "UnavailableRow(bookmark=" + bookmark + ", chatTitle=" + chatTitle + ")";
        }
    }
}
