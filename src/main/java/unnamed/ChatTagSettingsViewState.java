/*
 * Holds one immutable snapshot of a chat-tag settings screen: the tag, a search query and whether
 * search is active, counts of attached and hidden attached chats, the attached and search-result
 * chat lists, and a deleting flag. Fields are set only in the main constructor, which rejects a
 * null tag, query or list. The mask constructor and copy$default both go through that constructor.
 * Changes are made by copying: copy$default keeps each field whose mask bit is set and takes the
 * passed argument for the rest. equals, hashCode and toString all cover the same eight fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class ChatTagSettingsViewState {
    public final String tag;

    public final String query;

    public final boolean isSearchActive;

    public final int attachedCount;

    public final int attachedHiddenCount;

    public final ImmutableList<ChatEntry> attachedChats;

    public final ImmutableList<ChatEntry> searchChats;

    public final boolean isDeleting;

    /**
     * Each set mask bit replaces its argument with a default: 2 gives an empty query, 4 and 128
     * give false, 8 and 16 give 0, and 32 and 64 each give a new empty persistent list. Bit 1 is
     * never checked, so the tag is always taken as passed. For example, mask 96 keeps the given
     * tag, query, flags and counts but empties both lists.
     */
    public ChatTagSettingsViewState(String tag, String query, boolean isSearchActive, int attachedCount, int attachedHiddenCount, ImmutableList attachedChats, ImmutableList searchChats, boolean isDeleting, int mask, DefaultConstructorMarker marker) {
        this(tag, (mask & 2) != 0 ? "" : query, (mask & 4) != 0 ? false : isSearchActive, (mask & 8) != 0 ? 0 : attachedCount, (mask & 16) != 0 ? 0 : attachedHiddenCount, (mask & 32) != 0 ? ExtensionsKt.persistentListOf() : attachedChats, (mask & 64) != 0 ? ExtensionsKt.persistentListOf() : searchChats, (mask & 128) != 0 ? false : isDeleting);
    }

    /**
     * The bit values match the constructor's, 1 for tag through 128 for isDeleting, but here a set
     * bit keeps the current value. For example, mask 253 (every bit but 2) yields a copy that
     * differs only in query. The result still passes the main constructor's null checks.
     */
    public static ChatTagSettingsViewState copy$default(ChatTagSettingsViewState state, String tag, String query, boolean isSearchActive, int attachedCount, int attachedHiddenCount, ImmutableList attachedChats, ImmutableList searchChats, boolean isDeleting, int mask) {
        ImmutableList newSearchChats;
        String newTag = (mask & 1) != 0 ? state.tag : tag;
        String newQuery = (mask & 2) != 0 ? state.query : query;
        boolean newIsSearchActive = (mask & 4) != 0 ? state.isSearchActive : isSearchActive;
        int newAttachedCount = (mask & 8) != 0 ? state.attachedCount : attachedCount;
        int newAttachedHiddenCount = (mask & 16) != 0 ? state.attachedHiddenCount : attachedHiddenCount;
        ImmutableList newAttachedChats = (mask & 32) != 0 ? state.attachedChats : attachedChats;
        if ((mask & 64) != 0) {
            newSearchChats = state.searchChats;
        } else {
            newSearchChats = searchChats;
        }
        return new ChatTagSettingsViewState(newTag, newQuery, newIsSearchActive, newAttachedCount, newAttachedHiddenCount, newAttachedChats, newSearchChats, (mask & 128) != 0 ? state.isDeleting : isDeleting);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatTagSettingsViewState)) {
            return false;
        }
        ChatTagSettingsViewState that = (ChatTagSettingsViewState) other;
        if (!Intrinsics.areEqual(this.tag, that.tag) || !Intrinsics.areEqual(this.query, that.query) || this.isSearchActive != that.isSearchActive || this.attachedCount != that.attachedCount || this.attachedHiddenCount != that.attachedHiddenCount || !Intrinsics.areEqual(this.attachedChats, that.attachedChats) || !Intrinsics.areEqual(this.searchChats, that.searchChats) || this.isDeleting != that.isDeleting) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, adding the two lists and
        // isDeleting last, so two states that are equal under equals give the same hash.
        return Boolean.hashCode(this.isDeleting) + ((this.searchChats.hashCode() + ((this.attachedChats.hashCode() + HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(this.tag.hashCode() * 31, 31, this.query), 31, this.isSearchActive), 31, this.attachedCount), 31, this.attachedHiddenCount)) * 31)) * 31);
    }

    public String toString() {
        return new StringBuilder("ChatTagSettingsViewState(tag=").append(this.tag).append(", query=").append(this.query).append(", isSearchActive=").append(this.isSearchActive)
                .append(", attachedCount=").append(this.attachedCount).append(", attachedHiddenCount=").append(this.attachedHiddenCount)
                .append(", attachedChats=").append(this.attachedChats).append(", searchChats=").append(this.searchChats).append(", isDeleting=")
                .append(this.isDeleting).append(")").toString();
    }

    public ChatTagSettingsViewState(String tag, String query, boolean isSearchActive, int attachedCount, int attachedHiddenCount, ImmutableList<ChatEntry> attachedChats, ImmutableList<ChatEntry> searchChats, boolean isDeleting) {
        // Each getClass() call throws NullPointerException on a null argument before any field is
        // assigned. The booleans and counts are primitives and need no check.
        tag.getClass();
        query.getClass();
        attachedChats.getClass();
        searchChats.getClass();
        this.tag = tag;
        this.query = query;
        this.isSearchActive = isSearchActive;
        this.attachedCount = attachedCount;
        this.attachedHiddenCount = attachedHiddenCount;
        this.attachedChats = attachedChats;
        this.searchChats = searchChats;
        this.isDeleting = isDeleting;
    }
}
