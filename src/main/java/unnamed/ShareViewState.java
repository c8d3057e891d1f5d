/*
 * Immutable holder of ten values: chat list data, selected and available tags, a tag-filter flag,
 * a search query and its visibility flag, two loading flags, a list of chat items and an optional
 * pending chat. A masked constructor fills in defaults, and copy rebuilds an instance with chosen
 * fields replaced. equals, hashCode and toString cover all ten fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableSet;

public final class ShareViewState {
    public final ChatListData chatListData;
    public final ImmutableSet<String> selectedTags;
    public final ImmutableList<String> availableTags;
    public final boolean showTagsFilter;
    public final String query;
    public final boolean isSearchVisible;
    public final boolean loading;
    public final boolean hasLoadedOnce;
    public final ImmutableList<Object> chatItems;
    public final Chat pendingSendChat;

    public ShareViewState(ChatListData chatListData, ImmutableSet selectedTags, ImmutableList availableTags, boolean showTagsFilter, String query, boolean isSearchVisible, boolean loading, boolean hasLoadedOnce, ImmutableList chatItems, Chat pendingSendChat, int defaults,
            DefaultConstructorMarker marker) {
        // Each bit of defaults, from 1 up to 512 in parameter order, swaps the matching argument
        // for its default. For example, defaults 16 alone keeps every given value except query,
        // which becomes empty. The chatListData default is built from empty lists and maps plus
        // one null.
        this((defaults & 1) != 0
                ? new ChatListData(kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.MapsKt.emptyMap(), null, kotlin.collections.MapsKt.emptyMap(), kotlin.collections.MapsKt.emptyMap(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.MapsKt.emptyMap()) : chatListData,
                (defaults & 2) != 0 ? ExtensionsKt.persistentSetOf() : selectedTags,
                (defaults & 4) != 0 ? ExtensionsKt.persistentListOf() : availableTags,
                (defaults & 8) != 0 ? false : showTagsFilter,
                (defaults & 16) != 0 ? "" : query,
                (defaults & 32) != 0 ? false : isSearchVisible,
                (defaults & 64) != 0 ? false : loading,
                (defaults & 128) != 0 ? false : hasLoadedOnce,
                (defaults & 256) != 0 ? ExtensionsKt.persistentListOf() : chatItems,
                (defaults & 512) != 0 ? null : pendingSendChat);
    }

    /**
     * Fields are stored exactly as given, with no null checks here.
     */
    public ShareViewState(ChatListData chatListData, ImmutableSet<String> selectedTags, ImmutableList<String> availableTags, boolean showTagsFilter, String query, boolean isSearchVisible, boolean loading, boolean hasLoadedOnce, ImmutableList<? extends Object> chatItems, Chat pendingSendChat) {
        this.chatListData = chatListData;
        this.selectedTags = selectedTags;
        this.availableTags = availableTags;
        this.showTagsFilter = showTagsFilter;
        this.query = query;
        this.isSearchVisible = isSearchVisible;
        this.loading = loading;
        this.hasLoadedOnce = hasLoadedOnce;
        this.chatItems = (ImmutableList<Object>)chatItems;
        this.pendingSendChat = pendingSendChat;
    }

    public ShareViewState() {
        // 1023 sets all ten mask bits, so every field takes its default and none of the null
        // arguments is used.
        this(null, null, null, false, null, false, false, false, null, null, 1023, null);
    }

    /**
     * A set bit in n keeps the value from state for that field, and a clear bit takes the
     * argument. For example, n = 1023 − 16 replaces only query. There is no hasLoadedOnce
     * argument, so a clear bit 128 makes it true.
     */
    public static ShareViewState copy(ShareViewState state, ChatListData chatListData, ImmutableSet selectedTags, ImmutableList availableTags, boolean showTagsFilter, String query, boolean isSearchVisible, boolean loading, ImmutableList chatItems, Chat pendingSendChat, int n) {
        if ((n & 1) != 0) {
            chatListData = state.chatListData;
        }
        ImmutableSet<String> selectedTags2 = selectedTags;
        if ((n & 2) != 0) {
            selectedTags2 = state.selectedTags;
        }
        ImmutableList<String> availableTags2 = availableTags;
        if ((n & 4) != 0) {
            availableTags2 = state.availableTags;
        }
        boolean showTagsFilter2 = showTagsFilter;
        if ((n & 8) != 0) {
            showTagsFilter2 = state.showTagsFilter;
        }
        String query2 = query;
        if ((n & 16) != 0) {
            query2 = state.query;
        }
        boolean isSearchVisible2 = isSearchVisible;
        if ((n & 32) != 0) {
            isSearchVisible2 = state.isSearchVisible;
        }
        boolean loading2 = loading;
        if ((n & 64) != 0) {
            loading2 = state.loading;
        }
        boolean hasLoadedOnce2 = true;
        if ((n & 128) != 0) {
            hasLoadedOnce2 = state.hasLoadedOnce;
        }
        ImmutableList<Object> chatItems2 = chatItems;
        if ((n & 256) != 0) {
            chatItems2 = state.chatItems;
        }
        Chat pendingSendChat2 = pendingSendChat;
        if ((n & 512) != 0) {
            pendingSendChat2 = state.pendingSendChat;
        }
        // Calling getClass on a null reference throws NullPointerException, so state and the
        // resolved chatListData, tags, query and chatItems must be non-null. The flags are
        // primitives, and pendingSendChat may be null.
        state.getClass();
        chatListData.getClass();
        selectedTags2.getClass();
        availableTags2.getClass();
        query2.getClass();
        chatItems2.getClass();
        return new ShareViewState(chatListData, selectedTags2, availableTags2, showTagsFilter2, query2, isSearchVisible2, loading2, hasLoadedOnce2, chatItems2, pendingSendChat2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareViewState)) {
            return false;
        }
        ShareViewState other = (ShareViewState) obj;
        // Reference fields use Intrinsics.areEqual, which treats two nulls as equal. The boolean
        // flags compare directly.
        if (!Intrinsics.areEqual(chatListData, other.chatListData)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedTags, other.selectedTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(availableTags, other.availableTags)) {
            return false;
        }
        if (showTagsFilter != other.showTagsFilter) {
            return false;
        }
        if (!Intrinsics.areEqual(query, other.query)) {
            return false;
        }
        if (isSearchVisible != other.isSearchVisible) {
            return false;
        }
        if (loading != other.loading) {
            return false;
        }
        if (hasLoadedOnce != other.hasLoadedOnce) {
            return false;
        }
        if (!Intrinsics.areEqual(chatItems, other.chatItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(pendingSendChat, other.pendingSendChat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // chatListData and selectedTags are folded in with a factor of 31, and the later fields go
        // through HashUtils.hash. chatListData and selectedTags must be non-null here, while a
        // null pendingSendChat adds 0.
        int result = chatListData.hashCode() * 31;
        result = (selectedTags.hashCode() + result) * 31;
        result = HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(result, 31, availableTags), 31, showTagsFilter), 31, query), 31, isSearchVisible), 31, loading), 31, hasLoadedOnce);
        result = HashUtils.hash(result, 31, chatItems);
        return result + (pendingSendChat == null ? 0 : pendingSendChat.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShareViewState(chatListData=");
        builder.append(chatListData);
        builder.append(", selectedTags=");
        builder.append(selectedTags);
        builder.append(", availableTags=");
        builder.append(availableTags);
        builder.append(", showTagsFilter=");
        builder.append(showTagsFilter);
        builder.append(", query=");
        // query, isSearchVisible, loading and hasLoadedOnce follow with their labels, keeping the
        // field order used by equals.
        builder.append(query).append(", isSearchVisible=").append(isSearchVisible).append(", loading=");
        builder.append(loading).append(", hasLoadedOnce=").append(hasLoadedOnce).append(", chatItems=");
        // StringBuilder appends a null pendingSendChat as the text null.
        return builder.append(chatItems).append(", pendingSendChat=").append(pendingSendChat).append(")").toString();
    }
}
