/*
 * Holds the immutable state of a chat search screen: the query, an optional recipient filter,
 * available tags, a flat list of filtered chats, and three result sections for chats, roles and
 * users. Each section carries its rows, a total count and two display flags. Changes go through
 * the static copy$default helpers, where a set mask bit keeps the current field and a clear bit
 * takes the passed value. The mask constructors use set bits to choose defaults instead.
 * getSearchMode derives the screen mode from query and filter, and equals, hashCode and toString
 * work field by field.
 */
package io.ralravio.feature.search;

import unnamed.ChatRowState;
import unnamed.GroupRowState;
import unnamed.RecipientFilter;
import unnamed.SearchMode;
import unnamed.UserRowState;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.HashUtils;
import kotlinx.collections.immutable.ImmutableList;

public final class ChatSearchUiState {

    /**
     * One result section of chat rows, compared, hashed and printed by its four fields.
     */
    public static final class ChatsSection {
        public final ImmutableList<ChatRowState> items;
        /**
         * Stored apart from items and never checked against items.size(), so it may differ from
         * the number of rows held.
         */
        public final int totalCount;
        /**
         * The two flags are independent, and every constructor accepts any combination of them,
         * including both true.
         */
        public final boolean isCollapsed;
        public final boolean isExpanded;

        /**
         * Each mask bit swaps one argument for its default: 1 gives items from
         * ExtensionsKt.persistentListOf(), 2 gives totalCount 0, 4 gives isCollapsed false and 8 gives
         * isExpanded false. With mask 15 every passed value is ignored.
         */
        public ChatsSection(ImmutableList items, int totalCount, boolean isCollapsed, boolean isExpanded, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? ExtensionsKt.persistentListOf() : items, (mask & 2) != 0 ? 0 : totalCount, (mask & 4) != 0 ? false : isCollapsed, (mask & 8) != 0 ? false : isExpanded);
        }

        /**
         * Returns a new section that always keeps items and totalCount from chatsSection, so only
         * the flags can change. Bit 4 keeps the old isCollapsed and bit 8 the old isExpanded. With
         * mask 4 and isExpanded true, the collapse state stays and the section becomes expanded.
         * Bits 1 and 2 have no effect here.
         */
        public static ChatsSection copy$default(ChatsSection chatsSection, boolean isCollapsed, boolean isExpanded, int mask) {
            ImmutableList<ChatRowState> items = chatsSection.items;
            int totalCount = chatsSection.totalCount;
            if ((mask & 4) != 0) {
                isCollapsed = chatsSection.isCollapsed;
            }
            if ((mask & 8) != 0) {
                isExpanded = chatsSection.isExpanded;
            }
            chatsSection.getClass();
            items.getClass();
            return new ChatsSection(items, totalCount, isCollapsed, isExpanded);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChatsSection)) {
                return false;
            }
            ChatsSection chatsSection = (ChatsSection) obj;
            // Lists are compared with Intrinsics.areEqual, which calls equals, so sections with
            // equal rows in the same order match even when the list objects differ.
            if (!Intrinsics.areEqual(this.items, chatsSection.items)) {
                return false;
            }
            if (this.totalCount != chatsSection.totalCount) {
                return false;
            }
            if (this.isCollapsed != chatsSection.isCollapsed) {
                return false;
            }
            return this.isExpanded == chatsSection.isExpanded;
        }

        @Override
        public final int hashCode() {
            // Draws on the same four fields that equals compares: items, totalCount and
            // isCollapsed are folded through HashUtils.hash with factor 31, and the hash of
            // isExpanded is added last.
            return Boolean.hashCode(this.isExpanded) + HashUtils.hash(HashUtils.hash(this.items.hashCode() * 31, 31, this.totalCount), 31, this.isCollapsed);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ChatsSection(items=");
            sb.append(this.items);
            sb.append(", totalCount=");
            sb.append(this.totalCount);
            sb.append(", isCollapsed=");
            return sb.append(this.isCollapsed).append(", isExpanded=").append(this.isExpanded).append(")").toString();
        }

        public ChatsSection() {
            // Mask 15 gives all defaults: items from ExtensionsKt.persistentListOf(), totalCount 0 and
            // both flags false.
            this(null, 0, false, false, 15, null);
        }

        /**
         * Main constructor: items must be non-null, since getClass on null throws
         * NullPointerException, while the count and flags take any value.
         */
        public ChatsSection(ImmutableList<ChatRowState> items, int totalCount, boolean isCollapsed, boolean isExpanded) {
            items.getClass();
            this.items = items;
            this.totalCount = totalCount;
            this.isCollapsed = isCollapsed;
            this.isExpanded = isExpanded;
        }
    }

    /**
     * Same fields, mask rules, copy, equality and printing as ChatsSection, but holding
     * GroupRowState rows.
     */
    public static final class RolesSection {
        public final ImmutableList<GroupRowState> items;
        public final int totalCount;
        public final boolean isCollapsed;
        public final boolean isExpanded;

        public RolesSection(ImmutableList items, int totalCount, boolean isCollapsed, boolean isExpanded, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? ExtensionsKt.persistentListOf() : items, (mask & 2) != 0 ? 0 : totalCount, (mask & 4) != 0 ? false : isCollapsed, (mask & 8) != 0 ? false : isExpanded);
        }

        /**
         * Only the flags can change: bit 4 or 8 keeps the current isCollapsed or isExpanded.
         */
        public static RolesSection copy$default(RolesSection rolesSection, boolean isCollapsed, boolean isExpanded, int mask) {
            ImmutableList<GroupRowState> items = rolesSection.items;
            int totalCount = rolesSection.totalCount;
            if ((mask & 4) != 0) {
                isCollapsed = rolesSection.isCollapsed;
            }
            if ((mask & 8) != 0) {
                isExpanded = rolesSection.isExpanded;
            }
            rolesSection.getClass();
            items.getClass();
            return new RolesSection(items, totalCount, isCollapsed, isExpanded);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RolesSection)) {
                return false;
            }
            RolesSection rolesSection = (RolesSection) obj;
            if (!Intrinsics.areEqual(this.items, rolesSection.items)) {
                return false;
            }
            if (this.totalCount != rolesSection.totalCount) {
                return false;
            }
            if (this.isCollapsed != rolesSection.isCollapsed) {
                return false;
            }
            return this.isExpanded == rolesSection.isExpanded;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isExpanded) + HashUtils.hash(HashUtils.hash(this.items.hashCode() * 31, 31, this.totalCount), 31, this.isCollapsed);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RolesSection(items=");
            sb.append(this.items);
            sb.append(", totalCount=");
            sb.append(this.totalCount);
            sb.append(", isCollapsed=");
            return sb.append(this.isCollapsed).append(", isExpanded=").append(this.isExpanded).append(")").toString();
        }

        public RolesSection() {
            this(null, 0, false, false, 15, null);
        }

        public RolesSection(ImmutableList<GroupRowState> items, int totalCount, boolean isCollapsed, boolean isExpanded) {
            items.getClass();
            this.items = items;
            this.totalCount = totalCount;
            this.isCollapsed = isCollapsed;
            this.isExpanded = isExpanded;
        }
    }

    /**
     * Same fields, mask rules, copy, equality and printing as ChatsSection, but holding
     * UserRowState rows.
     */
    public static final class UsersSection {
        public final ImmutableList<UserRowState> items;
        public final int totalCount;
        public final boolean isCollapsed;
        public final boolean isExpanded;

        public UsersSection(ImmutableList items, int totalCount, boolean isCollapsed, boolean isExpanded, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? ExtensionsKt.persistentListOf() : items, (mask & 2) != 0 ? 0 : totalCount, (mask & 4) != 0 ? false : isCollapsed, (mask & 8) != 0 ? false : isExpanded);
        }

        public static UsersSection copy$default(UsersSection usersSection, boolean isCollapsed, boolean isExpanded, int mask) {
            ImmutableList<UserRowState> items = usersSection.items;
            int totalCount = usersSection.totalCount;
            if ((mask & 4) != 0) {
                isCollapsed = usersSection.isCollapsed;
            }
            if ((mask & 8) != 0) {
                isExpanded = usersSection.isExpanded;
            }
            usersSection.getClass();
            items.getClass();
            return new UsersSection(items, totalCount, isCollapsed, isExpanded);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UsersSection)) {
                return false;
            }
            UsersSection usersSection = (UsersSection) obj;
            if (!Intrinsics.areEqual(this.items, usersSection.items)) {
                return false;
            }
            if (this.totalCount != usersSection.totalCount) {
                return false;
            }
            if (this.isCollapsed != usersSection.isCollapsed) {
                return false;
            }
            return this.isExpanded == usersSection.isExpanded;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isExpanded) + HashUtils.hash(HashUtils.hash(this.items.hashCode() * 31, 31, this.totalCount), 31, this.isCollapsed);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("UsersSection(items=");
            sb.append(this.items);
            sb.append(", totalCount=");
            sb.append(this.totalCount);
            sb.append(", isCollapsed=");
            return sb.append(this.isCollapsed).append(", isExpanded=").append(this.isExpanded).append(")").toString();
        }

        public UsersSection() {
            this(null, 0, false, false, 15, null);
        }

        public UsersSection(ImmutableList<UserRowState> items, int totalCount, boolean isCollapsed, boolean isExpanded) {
            items.getClass();
            this.items = items;
            this.totalCount = totalCount;
            this.isCollapsed = isCollapsed;
            this.isExpanded = isExpanded;
        }
    }

    /**
     * Never null but may be blank, and getSearchMode treats empty or whitespace-only text as no
     * query.
     */
    public final String query;
    /**
     * The only nullable field: the constructor does not null-check it, and hashCode maps null to
     * 0. Null means no filter is selected.
     */
    public final RecipientFilter selectedFilter;
    public final ImmutableList<String> availableTags;
    /**
     * A flat list kept alongside chatsSection.items; nothing here keeps the two in step.
     */
    public final ImmutableList<ChatRowState> filteredChats;
    public final ChatsSection chatsSection;
    public final UsersSection usersSection;
    public final RolesSection rolesSection;
    /**
     * isLoading and isEmpty are stored as passed; isEmpty is not derived from the lists or the
     * section counts.
     */
    public final boolean isLoading;
    public final boolean isEmpty;

    /**
     * Rejects null for every reference field except selectedFilter by calling getClass, which
     * throws NullPointerException.
     */
    public ChatSearchUiState(String query, RecipientFilter selectedFilter, ImmutableList<String> availableTags, ImmutableList<ChatRowState> filteredChats, ChatsSection chatsSection, UsersSection usersSection, RolesSection rolesSection, boolean isLoading, boolean isEmpty) {
        query.getClass();
        availableTags.getClass();
        filteredChats.getClass();
        chatsSection.getClass();
        usersSection.getClass();
        rolesSection.getClass();
        this.query = query;
        this.selectedFilter = selectedFilter;
        this.availableTags = availableTags;
        this.filteredChats = filteredChats;
        this.chatsSection = chatsSection;
        this.usersSection = usersSection;
        this.rolesSection = rolesSection;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
    }

    /**
     * Builds a changed copy where each set bit keeps the existing field and each clear bit takes
     * the passed argument. Bits 1, 2, 4 and 8 cover query, selectedFilter, availableTags and
     * filteredChats. Bits 16, 32 and 64 cover the three sections, 128 covers isLoading and 256
     * covers isEmpty. Mask 510 sets every bit except 1, so only the query is replaced.
     */
    public static ChatSearchUiState copy$default(ChatSearchUiState chatSearchUiState, String query, RecipientFilter selectedFilter, ImmutableList newAvailableTags, ImmutableList newFilteredChats, ChatsSection chatsSection, UsersSection usersSection, RolesSection rolesSection, boolean isLoading, boolean isEmpty, int mask) {
        if ((mask & 1) != 0) {
            query = chatSearchUiState.query;
        }
        if ((mask & 2) != 0) {
            selectedFilter = chatSearchUiState.selectedFilter;
        }
        ImmutableList availableTags = (mask & 4) != 0 ? chatSearchUiState.availableTags : newAvailableTags;
        ImmutableList filteredChats = (mask & 8) != 0 ? chatSearchUiState.filteredChats : newFilteredChats;
        if ((mask & 16) != 0) {
            chatsSection = chatSearchUiState.chatsSection;
        }
        if ((mask & 32) != 0) {
            usersSection = chatSearchUiState.usersSection;
        }
        if ((mask & 64) != 0) {
            rolesSection = chatSearchUiState.rolesSection;
        }
        if ((mask & 128) != 0) {
            isLoading = chatSearchUiState.isLoading;
        }
        if ((mask & 256) != 0) {
            isEmpty = chatSearchUiState.isEmpty;
        }
        // The null checks run after merging, so a null passed for a field whose bit is clear
        // throws NullPointerException. A null selectedFilter with bit 2 clear is accepted and
        // clears the filter.
        chatSearchUiState.getClass();
        query.getClass();
        availableTags.getClass();
        filteredChats.getClass();
        chatsSection.getClass();
        usersSection.getClass();
        rolesSection.getClass();
        return new ChatSearchUiState(query, selectedFilter, availableTags, filteredChats, chatsSection, usersSection, rolesSection, isLoading, isEmpty);
    }

    // A non-blank query wins over a selected filter.
    public final SearchMode getSearchMode() {
        // isBlank is true for an empty or whitespace-only query. So a query of three spaces with a
        // filter set yields FILTER, and with no filter it yields IDLE.
        if (!StringsKt.isBlank(this.query)) {
            return SearchMode.QUERY;
        }
        if (this.selectedFilter != null) {
            return SearchMode.FILTER;
        }
        return SearchMode.IDLE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatSearchUiState)) {
            return false;
        }
        ChatSearchUiState chatSearchUiState = (ChatSearchUiState) obj;
        // Compares all nine fields in declaration order and stops at the first difference;
        // selectedFilter may be null on either side, which Intrinsics.areEqual allows.
        if (!Intrinsics.areEqual(this.query, chatSearchUiState.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedFilter, chatSearchUiState.selectedFilter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableTags, chatSearchUiState.availableTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filteredChats, chatSearchUiState.filteredChats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatsSection, chatSearchUiState.chatsSection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usersSection, chatSearchUiState.usersSection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rolesSection, chatSearchUiState.rolesSection)) {
            return false;
        }
        if (this.isLoading != chatSearchUiState.isLoading) {
            return false;
        }
        return this.isEmpty == chatSearchUiState.isEmpty;
    }

    @Override
    public final int hashCode() {
        // Folds the nine fields in the same order as equals, starting from query times 31 and
        // adding 0 for a null selectedFilter. Each later field is mixed in by a factor of 31 or
        // through HashUtils.hash.
        int hashCode = this.query.hashCode() * 31;
        RecipientFilter recipientFilter = this.selectedFilter;
        return Boolean.hashCode(this.isEmpty) + HashUtils.hash((this.rolesSection.hashCode() + ((this.usersSection.hashCode() + ((this.chatsSection.hashCode() + HashUtils.hash(HashUtils.hash((hashCode + (recipientFilter == null ? 0 : recipientFilter.hashCode())) * 31, 31, this.availableTags), 31, this.filteredChats)) * 31)) * 31)) * 31, 31, this.isLoading);
    }

    @Override
    public final String toString() {
        // Prints every field, including the full lists and each section's own toString output, so
        // large result sets give long strings.
        StringBuilder sb = new StringBuilder("ChatSearchUiState(query=");
        sb.append(this.query);
        sb.append(", selectedFilter=");
        sb.append(this.selectedFilter);
        sb.append(", availableTags=");
        sb.append(this.availableTags);
        sb.append(", filteredChats=");
        sb.append(this.filteredChats);
        sb.append(", chatsSection=");
        sb.append(this.chatsSection);
        sb.append(", usersSection=");
        sb.append(this.usersSection);
        sb.append(", rolesSection=");
        sb.append(this.rolesSection);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isEmpty=");
        return sb.append(this.isEmpty).append(")").toString();
    }

    public ChatSearchUiState() {
        // Mask 511 sets all nine bits: empty query, no filter, both lists from
        // ExtensionsKt.persistentListOf(), default sections and both flags false.
        this(null, null, null, null, null, null, null, false, false, 511, null);
    }

    /**
     * Set bits choose defaults: bit 1 an empty query, 2 no filter, 4 and 8 empty persistent lists,
     * 16, 32 and 64 sections built with mask 15, and 128 and 256 false. With mask 1, only the
     * query becomes an empty string and every other argument is used as passed.
     */
    public ChatSearchUiState(String query, RecipientFilter selectedFilter, ImmutableList availableTags, ImmutableList filteredChats, ChatsSection chatsSection, UsersSection usersSection, RolesSection rolesSection, boolean isLoading, boolean isEmpty, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : query, (mask & 2) != 0 ? null : selectedFilter, (mask & 4) != 0 ? ExtensionsKt.persistentListOf() : availableTags, (mask & 8) != 0 ? ExtensionsKt.persistentListOf() : filteredChats, (mask & 16) != 0 ? new ChatsSection(null, 0, false, false, 15, null) : chatsSection, (mask & 32) != 0 ? new UsersSection(null, 0, false, false, 15, null) : usersSection, (mask & 64) != 0 ? new RolesSection(null, 0, false, false, 15, null) : rolesSection, (mask & 128) != 0 ? false : isLoading, (mask & 256) != 0 ? false : isEmpty);
    }
}
