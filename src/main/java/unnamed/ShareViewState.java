package unnamed;

/**
 * Immutable screen state. Changes go through copy, which builds a new instance.
 */
public final class ShareViewState {
    public final ChatListData chatListData;
    public final ImmutableSet<String> selectedTags;
    public final SubListable<String> availableTags;
    public final boolean showTagsFilter;
    public final String query;
    public final boolean isSearchVisible;
    public final boolean loading;
    public final boolean hasLoadedOnce;
    public final SubListable<AnyObject> chatItems;
    public final Chat pendingSendChat;

    /**
     * Default-argument constructor. Bit k of defaults, counted from 1, replaces parameter k+1 with
     * its default, so 2 replaces selectedTags with an empty set. Defaults are non-null for every
     * field except pendingSendChat.
     */
    public ShareViewState(ChatListData chatListData, ImmutableSet selectedTags, SubListable availableTags, boolean showTagsFilter, String query, boolean isSearchVisible, boolean loading, boolean hasLoadedOnce, SubListable chatItems, Chat pendingSendChat, int defaults,
            ConstructorMarker marker) {
        this((defaults & 1) != 0
                ? new ChatListData(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null) : chatListData,
                (defaults & 2) != 0 ? ImmutableSets.empty() : selectedTags,
                (defaults & 4) != 0 ? SubListables.empty() : availableTags,
                (defaults & 8) != 0 ? false : showTagsFilter,
                (defaults & 16) != 0 ? "" : query,
                (defaults & 32) != 0 ? false : isSearchVisible,
                (defaults & 64) != 0 ? false : loading,
                (defaults & 128) != 0 ? false : hasLoadedOnce,
                (defaults & 256) != 0 ? SubListables.empty() : chatItems,
                (defaults & 512) != 0 ? null : pendingSendChat);
    }

    public ShareViewState(ChatListData chatListData, ImmutableSet<String> selectedTags, SubListable<String> availableTags, boolean showTagsFilter, String query, boolean isSearchVisible, boolean loading, boolean hasLoadedOnce, SubListable<? extends AnyObject> chatItems, Chat pendingSendChat) {
        this.chatListData = chatListData;
        this.selectedTags = selectedTags;
        this.availableTags = availableTags;
        this.showTagsFilter = showTagsFilter;
        this.query = query;
        this.isSearchVisible = isSearchVisible;
        this.loading = loading;
        this.hasLoadedOnce = hasLoadedOnce;
        this.chatItems = (SubListable<AnyObject>)chatItems;
        this.pendingSendChat = pendingSendChat;
    }

    public ShareViewState() {
        // 1023 sets all ten bits, so every field takes its default.
        this(null, null, null, false, null, false, false, false, null, null, 1023, null);
    }

    /**
     * A set bit in n keeps the field from state, and a clear bit takes the argument.
     */
    public static ShareViewState copy(ShareViewState state, ChatListData chatListData, UpdatableSet selectedTags, UpdatableList availableTags, boolean showTagsFilter, String query, boolean isSearchVisible, boolean loading, UpdatableList chatItems, Chat pendingSendChat, int n) {
        if ((n & 1) != 0) {
            chatListData = state.chatListData;
        }
        ImmutableSet<String> selectedTags2 = selectedTags;
        if ((n & 2) != 0) {
            selectedTags2 = state.selectedTags;
        }
        SubListable<String> availableTags2 = availableTags;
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
        // There is no hasLoadedOnce argument. When bit 128 is clear, the copy always has
        // hasLoadedOnce set to true.
        boolean hasLoadedOnce2 = true;
        if ((n & 128) != 0) {
            hasLoadedOnce2 = state.hasLoadedOnce;
        }
        SubListable<AnyObject> chatItems2 = chatItems;
        if ((n & 256) != 0) {
            chatItems2 = state.chatItems;
        }
        Chat pendingSendChat2 = pendingSendChat;
        if ((n & 512) != 0) {
            pendingSendChat2 = state.pendingSendChat;
        }
        // These getClass calls throw NullPointerException when state or any non-nullable field
        // ends up null. pendingSendChat alone may be null.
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
        if (!EqualityUtils.areEqual(chatListData, other.chatListData)) {
            return false;
        }
        if (!EqualityUtils.areEqual(selectedTags, other.selectedTags)) {
            return false;
        }
        if (!EqualityUtils.areEqual(availableTags, other.availableTags)) {
            return false;
        }
        if (showTagsFilter != other.showTagsFilter) {
            return false;
        }
        if (!EqualityUtils.areEqual(query, other.query)) {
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
        if (!EqualityUtils.areEqual(chatItems, other.chatItems)) {
            return false;
        }
        if (!EqualityUtils.areEqual(pendingSendChat, other.pendingSendChat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This must cover the same fields as equals. Every field except pendingSendChat is
        // dereferenced, and a null pendingSendChat contributes 0.
        int result = chatListData.hashCode() * 31;
        result = (selectedTags.hashCode() + result) * 31;
        result = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(
                HashUtils.combineString(HashUtils.combineBoolean(ObjectHashing.combine(availableTags, result, 31), 31, showTagsFilter), 31, query),
                31, isSearchVisible), 31, loading), 31, hasLoadedOnce);
        result = ObjectHashing.combine(chatItems, result, 31);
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
        // The helpers append query, isSearchVisible, loading and hasLoadedOnce with their labels,
        // keeping the field order used by equals.
        HashUtils.appendWithBoolean(query, ", isSearchVisible=", ", loading=", builder, isSearchVisible);
        StringBuilderUtils.appendBooleanPair(builder, loading, ", hasLoadedOnce=", hasLoadedOnce, ", chatItems=");
        return builder.append(chatItems).append(", pendingSendChat=").append(pendingSendChat).append(")").toString();
    }
}
