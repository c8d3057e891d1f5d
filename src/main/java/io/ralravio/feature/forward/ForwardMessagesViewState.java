/*
 * Holds the immutable state of the message-forwarding screen: the search text, the chats shown,
 * the ids of the selected chats, the comment, how many messages are being forwarded and from whom,
 * and whether sending is in progress. ForwardScreenKt reads every field to build the UI. Callers
 * change state only by building a new instance, usually through copy, where mask bits pick which
 * fields keep their old values. The masked constructor fills in defaults (empty strings and
 * collections, zero, false), and equality, hashing and toString cover all seven fields.
 */
package io.ralravio.feature.forward;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.collections.immutable.PersistentSet;
import kotlinx.collections.immutable.ExtensionsKt;

public final class ForwardMessagesViewState {
    public final String searchQuery;
    public final ImmutableList<ForwardChatItem> chats;
    /**
     * ForwardScreen enables sending only while this set is non-empty and isSending is false.
     */
    public final ImmutableSet<Integer> selectedChatIds;
    public final String comment;
    /**
     * ForwardScreen shows the forwarded-info block only when this is greater than zero.
     */
    public final int forwardCount;
    public final String fromAuthors;
    public final boolean isSending;

    /**
     * One selectable chat row, with value equality over id, title and avatarUrl. title must not be
     * null, while avatarUrl may be null.
     */
    public static final class ForwardChatItem {
        public final int id;
        public final String title;
        public final String avatarUrl;

        public ForwardChatItem(int id, String title, String avatarUrl) {
            // Throws a NullPointerException for a null title. avatarUrl is not checked, so it may
            // stay null.
            title.getClass();
            this.id = id;
            this.title = title;
            this.avatarUrl = avatarUrl;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ForwardChatItem) {
                    ForwardChatItem item = (ForwardChatItem) other;
                    // avatarUrl goes through Intrinsics.areEqual because either side may be null.
                    if (this.id == item.id && this.title.equals(item.title) && Intrinsics.areEqual(this.avatarUrl, item.avatarUrl)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Chains id and title with multiplier 31, then adds avatarUrl's hash as the last term.
            int hash = HashUtils.hash(Integer.hashCode(this.id) * 31, 31, this.title);
            String avatarUrl = this.avatarUrl;
            // A null avatarUrl adds 0, so two items that both lack an avatar hash alike, matching
            // equals.
            return hash + (avatarUrl == null ? 0 : avatarUrl.hashCode());
        }

        @Override
        public final String toString() {
            return "ForwardChatItem(id=" + this.id + ", title=" + this.title + ", avatarUrl=" + this.avatarUrl + ")";
        }

    }

    public ForwardMessagesViewState(String searchQuery, ImmutableList<ForwardChatItem> chats, ImmutableSet<Integer> selectedChatIds, String comment, int forwardCount, String fromAuthors, boolean isSending) {
        searchQuery.getClass();
        chats.getClass();
        selectedChatIds.getClass();
        comment.getClass();
        fromAuthors.getClass();
        this.searchQuery = searchQuery;
        this.chats = chats;
        this.selectedChatIds = selectedChatIds;
        this.comment = comment;
        this.forwardCount = forwardCount;
        this.fromAuthors = fromAuthors;
        this.isSending = isSending;
    }

    /**
     * Each mask bit replaces one argument with its default, in parameter order: 1 searchQuery, 2
     * chats, 4 selectedChatIds, 8 comment, 0x10 forwardCount, 0x20 fromAuthors, 0x40 isSending.
     * For example, mask 0x05 keeps only chats, comment, forwardCount, fromAuthors and isSending
     * from the arguments.
     */
    public ForwardMessagesViewState(String searchQuery, ImmutableList chats, ImmutableSet selectedChatIds, String comment, int forwardCount, String fromAuthors, boolean isSending, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : searchQuery, (mask & 2) != 0 ? ExtensionsKt.persistentListOf() : chats,
                (mask & 4) != 0 ? ExtensionsKt.persistentSetOf() : selectedChatIds, (mask & 8) != 0 ? "" : comment,
                (mask & 0x10) != 0 ? 0 : forwardCount, (mask & 0x20) != 0 ? "" : fromAuthors,
                (mask & 0x40) != 0 ? false : isSending);
    }

    public ForwardMessagesViewState() {
        // Mask 127 (0x7F) sets all seven bits, so every null here is replaced before the main
        // constructor's null checks run.
        this(null, null, null, null, 0, null, false, 127, null);
    }

    /**
     * Here a set mask bit means "keep $this's value", the opposite of the constructor's mask. For
     * example, mask 0x7B (all bits but 4) takes only selectedChatIds from the arguments. A null
     * argument is fine when its bit is set, but a null value that ends up chosen throws in the
     * checks below.
     */
    public static ForwardMessagesViewState copy(ForwardMessagesViewState $this, String searchQuery, ImmutableList chats, PersistentSet selectedChatIds, String comment, int forwardCount, String fromAuthors, boolean isSending, int mask) {
        String newSearchQuery = (mask & 1) != 0 ? $this.searchQuery : searchQuery;
        ImmutableList newChats = (mask & 2) != 0 ? $this.chats : chats;
        ImmutableSet newSelectedChatIds = (mask & 4) != 0 ? $this.selectedChatIds : selectedChatIds;
        String newComment = (mask & 8) != 0 ? $this.comment : comment;
        int newForwardCount = (mask & 0x10) != 0 ? $this.forwardCount : forwardCount;
        String newFromAuthors = (mask & 0x20) != 0 ? $this.fromAuthors : fromAuthors;
        boolean newIsSending = (mask & 0x40) != 0 ? $this.isSending : isSending;
        $this.getClass();
        newSearchQuery.getClass();
        newChats.getClass();
        newSelectedChatIds.getClass();
        newComment.getClass();
        newFromAuthors.getClass();
        return new ForwardMessagesViewState(newSearchQuery, newChats, newSelectedChatIds, newComment, newForwardCount, newFromAuthors, newIsSending);
    }

    /**
     * Compares the fields in declaration order and returns at the first difference. forwardCount
     * and isSending are compared as primitives.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForwardMessagesViewState)) {
            return false;
        }
        ForwardMessagesViewState state = (ForwardMessagesViewState) other;
        if (!Intrinsics.areEqual(this.searchQuery, state.searchQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chats, state.chats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedChatIds, state.selectedChatIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, state.comment)) {
            return false;
        }
        if (this.forwardCount != state.forwardCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromAuthors, state.fromAuthors)) {
            return false;
        }
        return this.isSending == state.isSending;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so equal states always produce
        // equal hashes.
        int hash = searchQuery.hashCode() * 31;
        int chatsHash = HashUtils.hash(hash, 31, chats);
        int commentHash = HashUtils.hash((selectedChatIds.hashCode() + chatsHash) * 31, 31, comment);
        int authorsHash = HashUtils.hash(HashUtils.hash(commentHash, 31, forwardCount), 31, fromAuthors);
        return Boolean.hashCode(isSending) + authorsHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ForwardMessagesViewState(searchQuery=").append(searchQuery).append(", chats=")
                .append(chats).append(", selectedChatIds=").append(selectedChatIds).append(", comment=").append(comment)
                .append(", forwardCount=").append(forwardCount).append(", fromAuthors=").append(fromAuthors)
                .append(", isSending=").append(isSending).append(")").toString();
    }
}
