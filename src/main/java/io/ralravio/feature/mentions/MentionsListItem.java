/*
 * Defines the rows of a mentions list: a row built from a mention, a row built from a reaction
 * feed entry, and a progress row. The mention and reaction rows share one interface that exposes
 * chat id, post number, displayed message and unread state. Each of these values is read from the
 * wrapped mention or entry, or returned as stored, so list code can treat both row kinds alike.
 * Both content rows keep three final fields, and equals, hashCode and toString cover all three.
 * Every ProgressRow compares equal to every other.
 */
package io.ralravio.feature.mentions;

import unnamed.HashUtils;
import unnamed.Mention;
import unnamed.PostCellItem;
import unnamed.ReactionFeedEntry;
import kotlin.jvm.internal.Intrinsics;

public interface MentionsListItem {

    /**
     * Only the mention and reaction rows implement this; code that needs a chat id or message must
     * first check that a row is not a ProgressRow.
     */
    public interface ListRow extends MentionsListItem {
        public int getChatId();

        public int getPostNumber();

        public PostCellItem getMessage();

        public boolean isUnread();
    }

    public final class MentionRow implements MentionsListItem.ListRow {
        public final Mention mention;
        /**
         * Dereferenced directly in equals, so a row is expected to carry a non-null title.
         */
        public final String chatTitle;
        /**
         * May be null: equals compares it with Kotlin's null-safe Intrinsics.areEqual, and
         * hashCode counts a null message as 0.
         */
        public final PostCellItem message;

        public MentionRow(Mention mention, String chatTitle, PostCellItem message) {
            this.mention = mention;
            this.chatTitle = chatTitle;
            this.message = message;
        }

        @Override
        public PostCellItem getMessage() {
            return this.message;
        }

        @Override
        public int getChatId() {
            return this.mention.getChatId();
        }

        @Override
        public int getPostNumber() {
            return this.mention.getPostNumber();
        }

        @Override
        public boolean isUnread() {
            // A mention counts as unread exactly when its read flag is false.
            return this.mention.isRead() ? false : true;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof MentionRow) {
                MentionRow other = (MentionRow) o;
                // True only for another MentionRow with an equal mention, an equal title and a
                // null-safely equal message; a ReactionRow with matching fields never equals it.
                if (this.mention.equals(other.mention) && this.chatTitle.equals(other.chatTitle)
                        && Intrinsics.areEqual(this.message, other.message)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Passes the mention hash times 31, the value 31 and the title to HashUtils.hash, then
            // adds the message hash or 0. The fields used here are the same ones compared in
            // equals, which keeps the two consistent.
            int result = HashUtils.hash(this.mention.hashCode() * 31, 31, this.chatTitle);
            return result + (this.message == null ? 0 : this.message.hashCode());
        }

        @Override
        public String toString() {
            return "MentionRow(mention=" + this.mention + ", chatTitle=" + this.chatTitle + ", message=" + this.message + ")";
        }
    }

    public final class ReactionRow implements MentionsListItem.ListRow {
        public final ReactionFeedEntry entry;
        public final String chatTitle;
        public final PostCellItem message;

        public ReactionRow(ReactionFeedEntry entry, String chatTitle, PostCellItem message) {
            this.entry = entry;
            this.chatTitle = chatTitle;
            this.message = message;
        }

        @Override
        public PostCellItem getMessage() {
            return this.message;
        }

        @Override
        public int getChatId() {
            return this.entry.getChatId();
        }

        @Override
        public int getPostNumber() {
            // The post number comes from the entry's getPostNo.
            return this.entry.getPostNo();
        }

        @Override
        public boolean isUnread() {
            // Reaction rows never report unread, whatever the entry holds.
            return false;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof ReactionRow) {
                ReactionRow other = (ReactionRow) o;
                if (this.entry.equals(other.entry) && this.chatTitle.equals(other.chatTitle)
                        && Intrinsics.areEqual(this.message, other.message)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = HashUtils.hash(this.entry.hashCode() * 31, 31, this.chatTitle);
            return result + (this.message == null ? 0 : this.message.hashCode());
        }

        @Override
        public String toString() {
            return "ReactionRow(entry=" + this.entry + ", chatTitle=" + this.chatTitle + ", message=" + this.message + ")";
        }
    }

    public final class ProgressRow implements MentionsListItem {
        /**
         * Shared instance. Because equals accepts any ProgressRow, separately constructed
         * instances still compare equal to this one.
         */
        public static final ProgressRow INSTANCE = new ProgressRow();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProgressRow)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, so every ProgressRow hashes the same, matching equals.
            return -997010580;
        }

        @Override
        public String toString() {
            return "Progress";
        }
    }

}
