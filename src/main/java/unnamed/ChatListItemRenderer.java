package unnamed;

import android.content.Context;

import java.time.OffsetDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Draws the row for items[index], choosing the layout by the item's runtime type. context is used
 * only for chat rows.
 */
public final class ChatListItemRenderer implements Function4 {
    public final List items;
    public final Context context;
    public final ChatListCallbacks callbacks;

    public ChatListItemRenderer(List items, Context context, ChatListCallbacks callbacks) {
        this.items = items;
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        ItemScope itemScope = (ItemScope) o1;
        int index = ((Number) o2).intValue();
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o3;
        int changed = ((Number) o4).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.I(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 0x93 keeps bit 0 and the lower flags of the itemScope and index slots (2 and 16). The
        // row is skipped only when the second argument is false.
        if (composer.p(dirty & 1, (dirty & 0x93) != 146)) {
            Object compositionMarker = androidx.compose.runtime.b.a_4;
            // index must lie within items, or List.get throws IndexOutOfBoundsException.
            AnyObject item = (AnyObject) this.items.get(index);
            // Every J in this method is paired with a D, and this one is closed at the end of the
            // row. Keep the pairs balanced when adding a branch, including the unmatched-type
            // branch.
            composer.J(-90854044);
            // Every row except LoadingItem uses this animated modifier.
            ComposeModifier modifier = ItemScope.animateItem(itemScope, 7);
            boolean isChat = item instanceof ChatItemData;
            androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;
            ChatListCallbacks callbacks = this.callbacks;
            if (isChat) {
                composer.J(-90800942);
                ChatItemData chatItem = (ChatItemData) item;
                Context context = this.context;
                context.getClass();
                List<Character> emptyChars = TextUtils2.EMPTY_CHARS;
                String pmCustomName = chatItem.getPmCustomName();
                // A non-blank custom PM name wins over the chat title. A null result becomes ""
                // below.
                String normalizedTitle = TextUtils2.normalize(pmCustomName != null && !StringChecks.isBlank(pmCustomName) ? chatItem.getPmCustomName()
                        : chatItem.getChat().getXTitle());
                String title = normalizedTitle == null ? "" : normalizedTitle;
                OffsetDateTime timeUpdated = chatItem.getChat().getTimeUpdated();
                String formattedTime;
                // Without an update time the row shows an empty time string.
                if (timeUpdated != null) {
                    formattedTime = context.getString(StringResources.date_and_time, CacheRegistry.formatDate(timeUpdated), CacheRegistry.formatTime(timeUpdated, false));
                } else {
                    formattedTime = null;
                }
                String updatedText = formattedTime == null ? "" : formattedTime;
                // The two-step message replaces the normal subtitle entirely.
                String subtitle = chatItem.getTwoStepRequiredAndNotEnabled() ? context.getString(StringResources.chat_two_step_required)
                        : ChatSubtitleFormatter.format(chatItem.getChat(), context);
                subtitle.getClass();
                int id = chatItem.getChat().getId();
                String thumbUrl = chatItem.getUrl().getThumbUrl();
                Chat chat = chatItem.getChat();
                int unreadCount;
                // Unread badge is hidden when all unread messages of a private chat are mentions
                if (chat.getLastReadPostNo() == null || chat.getPostsCount() == null
                        || (unreadCount = chat.getUnreadCount()) <= 0
                        || chat.getPm() && chat.getMentionsCount() == unreadCount) {
                    unreadCount = 0;
                }
                // Mentions are taken from the chat unchanged, even when the unread badge is
                // hidden.
                int mentionsCount = chatItem.getChat().getMentionsCount();
                ImmutableItems tags = ImmutableCollections.toImmutableList((Iterable) chatItem.getTags());
                boolean pm = chatItem.getChat().getPm();
                boolean branch = chatItem.getChat().isBranch();
                UserPresence presence;
                // Presence and pmUserStatus are filled only for private chats and are null
                // otherwise.
                if (chatItem.getChat().getPm()) {
                    PresenceStatus presenceStatus = chatItem.getChat().getPresenceStatus();
                    presence = new UserPresence(presenceStatus, null, null, 6, null);
                } else {
                    presence = null;
                }
                boolean twoStepRequiredAndNotEnabled = chatItem.getTwoStepRequiredAndNotEnabled();
                boolean hasSendingPost = chatItem.getChat().getSendingPost() != null;
                SendingPost sendingPost = chatItem.getChat().getSendingPost();
                // With no sending post, the state compares as null, so sendingBroken is false.
                boolean sendingBroken = (sendingPost != null ? sendingPost.getState() : null) == PostState.BROKEN;
                // A draft is not flagged in chats that are read-only without admin rights.
                boolean hasDraft = chatItem.getChat().getDraftText() != null && !chatItem.getChat().getReadOnlyWithoutAdm();
                String pmUserStatus = chatItem.getChat().getPm() ? chatItem.getChat().getPmUserStatus() : null;
                // None applies unless the chat has branches and the user is a member. After that,
                // Mentions takes precedence over Unread, and Unread over Read.
                BranchState branchState = !chatItem.getHasBranchesAndCurrentUserIsMember() ? BranchState.None
                        : chatItem.getHasMentionsInBranches() ? BranchState.Mentions
                        : chatItem.getHasUnreadMessagesInBranches() ? BranchState.Unread : BranchState.Read;
                CallType callType = chatItem.getCallType();
                CallState callState;
                // ICOMING is the enum constant's own spelling. An unlisted CallType returns null
                // without drawing.
                switch (callType) {
                    case ACTIVE:
                        callState = CallState.Active;
                        break;
                    case ICOMING:
                        callState = CallState.Incoming;
                        break;
                    case NONE:
                        callState = CallState.None;
                        break;
                    default:
                        Unreachable.noMatchingBranch();
                        return null;
                }
                ChatRowState rowState = new ChatRowState(id, thumbUrl, title, subtitle, updatedText, unreadCount, mentionsCount, tags, pm, branch, presence,
                        twoStepRequiredAndNotEnabled, hasSendingPost, sendingBroken, hasDraft, pmUserStatus, branchState, callState);
                Function1<String, Unit> onTagClick = callbacks.onTagClick;
                // The lambda captures chatItem, so it is rebuilt when item changes as well as when
                // callbacks change; otherwise a click would reach the previous item.
                boolean itemClickInvalid = composer.I(callbacks) | composer.I(item);
                Object itemClick = composer.u();
                if (itemClickInvalid || itemClick == empty) {
                    itemClick = (Function0<Unit>) () -> {
                        callbacks.onChatItemClick.invoke(chatItem);
                        return Unit.INSTANCE;
                    };
                    composer.q(itemClick);
                }
                Function0 onItemClick = (Function0) itemClick;
                boolean avatarClickInvalid = composer.I(callbacks) | composer.I(item);
                Object avatarClick = composer.u();
                if (avatarClickInvalid || avatarClick == empty) {
                    avatarClick = (Function0<Unit>) () -> {
                        callbacks.onChatAvatarClick.invoke(chatItem.getChat());
                        return Unit.INSTANCE;
                    };
                    composer.q(avatarClick);
                }
                Function0 onAvatarClick = (Function0) avatarClick;
                boolean longClickInvalid = composer.I(callbacks) | composer.I(item);
                Object longClick = composer.u();
                if (longClickInvalid || longClick == empty) {
                    longClick = (Function0<Unit>) () -> {
                        callbacks.onChatItemLongClick.invoke(chatItem);
                        return Unit.INSTANCE;
                    };
                    composer.q(longClick);
                }
                Function0 onLongClick = (Function0) longClick;
                boolean secondaryClickInvalid = composer.I(callbacks) | composer.I(item);
                Object secondaryClick = composer.u();
                if (secondaryClickInvalid || secondaryClick == empty) {
                    secondaryClick = (Function0<Unit>) () -> {
                        callbacks.onChatSecondaryClick.invoke(chatItem.getChat());
                        return Unit.INSTANCE;
                    };
                    composer.q(secondaryClick);
                }
                Function0 onSecondaryClick = (Function0) secondaryClick;
                boolean callbacksChanged = composer.I(callbacks);
                boolean callClickInvalid = composer.I(item) | callbacksChanged;
                Object callClick = composer.u();
                if (callClickInvalid || callClick == empty) {
                    callClick = (Function0<Unit>) () -> {
                        callbacks.onChatCallClick.invoke(chatItem.getChat());
                        return Unit.INSTANCE;
                    };
                    composer.q(callClick);
                }
                CallBranchItem.CallBranchItem(rowState, onItemClick, modifier, onAvatarClick, onLongClick, onSecondaryClick, (Function0) callClick, onTagClick, false, composer, 0, 256);
                composer.D();
            } else if (item instanceof NewOrgChatData) {
                composer.J(-1388381540);
                NewOrgChatData newOrgChat = (NewOrgChatData) item;
                boolean openInvalid = composer.I(callbacks) | composer.I(item);
                Object open = composer.u();
                if (openInvalid || open == empty) {
                    open = (Function0<Unit>) () -> {
                        callbacks.onNewOrgChatClick.invoke(newOrgChat.getChat());
                        return Unit.INSTANCE;
                    };
                    composer.q(open);
                }
                Function0 onOpen = (Function0) open;
                boolean inviterInvalid = composer.I(callbacks) | composer.I(item);
                Object inviterClick = composer.u();
                if (inviterInvalid || inviterClick == empty) {
                    inviterClick = (Function0<Unit>) () -> {
                        callbacks.onInviterClick.invoke(newOrgChat.getInviterId());
                        return Unit.INSTANCE;
                    };
                    composer.q(inviterClick);
                }
                ChatListItemsKt.chatItem(newOrgChat, onOpen, (Function0) inviterClick, modifier, composer, 0);
                composer.D();
            } else if (item instanceof ChatFavoritesHeader) {
                composer.J(-1388370152);
                boolean showFavorites = ((ChatFavoritesHeader) item).getShowFavorites();
                // showFavorites is the last argument here, after the composer.
                ChatListItemsKt.favoritesHeader(0, callbacks.onFavoritesHeaderClick, modifier, composer, showFavorites);
                composer.D();
            } else if (item instanceof ChatOrganizationHeader) {
                composer.J(-1388360870);
                ChatListItemsKt.organizationHeader(((ChatOrganizationHeader) item).getTitle(), modifier, composer, 0);
                composer.D();
            } else if (item instanceof ChatSectionHeader) {
                composer.J(-89308757);
                ChatSectionHeader sectionHeader = (ChatSectionHeader) item;
                String title = sectionHeader.getTitle();
                boolean expanded = sectionHeader.isExpanded();
                int unreadCount = sectionHeader.getUnreadCount();
                boolean toggleInvalid = composer.I(callbacks) | composer.I(item);
                Object toggle = composer.u();
                if (toggleInvalid || toggle == empty) {
                    toggle = (Function0<Unit>) () -> {
                        Function2<String, Boolean, Unit> onSectionToggle = callbacks.onSectionToggle;
                        ChatSectionHeader section = sectionHeader;
                        // The handler receives the expanded state held by this header, that is,
                        // the state before the toggle.
                        onSectionToggle.invoke(section.getSectionId(), section.isExpanded());
                        return Unit.INSTANCE;
                    };
                    composer.q(toggle);
                }
                Function0 onToggle = (Function0) toggle;
                boolean searchInvalid = composer.I(callbacks) | composer.I(item);
                Object search = composer.u();
                if (searchInvalid || search == empty) {
                    search = (Function0<Unit>) () -> {
                        callbacks.onSectionSearchClick.invoke(sectionHeader.getSectionId());
                        return Unit.INSTANCE;
                    };
                    composer.q(search);
                }
                Function0 onSearch = (Function0) search;
                boolean menuInvalid = composer.I(callbacks) | composer.I(item);
                Object menu = composer.u();
                if (menuInvalid || menu == empty) {
                    menu = (Function0<Unit>) () -> {
                        callbacks.onSectionMenuClick.invoke(sectionHeader.getSectionId());
                        return Unit.INSTANCE;
                    };
                    composer.q(menu);
                }
                ChatListItemsKt.sectionContent(title, expanded, unreadCount, onToggle, onSearch, modifier, (Function0) menu, composer, 0);
                composer.D();
            } else if (item instanceof OtherOrganizationsItemCount) {
                composer.J(-1388334818);
                OtherOrganizationsItemCount otherOrganizations = (OtherOrganizationsItemCount) item;
                int count = otherOrganizations.getCount();
                boolean callbacksChanged = composer.I(callbacks);
                boolean otherInvalid = composer.I(item) | callbacksChanged;
                Object otherClick = composer.u();
                if (otherInvalid || otherClick == empty) {
                    otherClick = (Function0<Unit>) () -> {
                        callbacks.onOtherOrganizationsClick.invoke(otherOrganizations.getSectionId());
                        return Unit.INSTANCE;
                    };
                    composer.q(otherClick);
                }
                ChatListItemsKt.otherTeamsChatsRow(count, (Function0) otherClick, modifier, composer, 0);
                composer.D();
            } else if (item instanceof NothingFoundItem) {
                composer.J(-1388325230);
                ChatListItemsKt.noSearchResultsPlaceholder(modifier, composer, 0);
                composer.D();
            } else {
                if (!(item instanceof LoadingItem)) {
                    composer.J(-1388402175);
                    composer.D();
                    Unreachable.noMatchingBranch();
                    return null;
                }
                composer.J(-1388322403);
                // The loading row draws a divider with itemScope.parentModifier() instead of the
                // animated modifier.
                ChatListItemsKt.divider(itemScope.parentModifier(), composer, 0, 0);
                composer.D();
            }
            composer.D();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
