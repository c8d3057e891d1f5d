/*
 * Draws one row of the chat list for an index, as a lazy list's item-content function that is
 * called with the item scope, the index, the composer and the change flags. It reads the item at
 * that index from the captured list and picks a row by the item's runtime type. Each row sits in
 * its own replace group, so when a row switches to another type, the old row's slots are dropped.
 * For chat rows it builds a ChatRowState from the item and the context's strings and passes
 * remembered click lambdas that forward to ChatListCallbacks functions. Other items get headers, a
 * placeholder or a divider.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.time.OffsetDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class ChatListItemRenderer implements Function4 {
    /**
     * The list is read by index on every call, and an index outside it throws from List.get.
     */
    public final List items;
    /**
     * Loads the string resources for the chat row's time and subtitle and is passed to the
     * subtitle formatter.
     */
    public final Context context;
    /**
     * Source of every click handler. It is compared on each composition, so passing a different
     * instance rebuilds the remembered lambdas.
     */
    public final ChatListCallbacks callbacks;

    public ChatListItemRenderer(List items, Context context, ChatListCallbacks callbacks) {
        this.items = items;
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        LazyItemScope itemScope = (LazyItemScope) o1;
        int index = ((Number) o2).intValue();
        Composer composer = (Composer) o3;
        int changed = ((Number) o4).intValue();
        int dirty;
        // The scope slot occupies bits 1–3 and the index slot bits 4–6. In each slot, 4 means
        // changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked dirty value is 146, that is, bits 1, 4 and 7
        // set and bit 0 clear. Bit 7 is never set in this method, so it can only come from the
        // caller's changed value.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object item = this.items.get(index);
            // Every startReplaceGroup in this method is paired with an endReplaceGroup, and this
            // one is closed at the end of the row. Keep the pairs balanced when adding a branch,
            // including the unmatched-type branch.
            composer.startReplaceGroup(-90854044);
            // Computed once per row and handed to every branch except the loading row.
            Modifier modifier = ChatRowParts.animateItem(itemScope);
            boolean isChat = item instanceof ChatItemData;
            Object empty = Composer.Companion.getEmpty();
            ChatListCallbacks callbacks = this.callbacks;
            if (isChat) {
                composer.startReplaceGroup(-90800942);
                ChatItemData chatItem = (ChatItemData) item;
                Context context = this.context;
                context.getClass();
                List<Character> emptyChars = TextUtils2.EMPTY_CHARS;
                String pmCustomName = chatItem.getPmCustomName();
                // A non-blank custom name takes priority over the chat title. Either string is
                // passed through decode, and a null result becomes an empty title.
                String normalizedTitle = ChatSubtitleFormatter.decode(pmCustomName != null && !StringsKt.isBlank(pmCustomName) ? chatItem.getPmCustomName()
                        : chatItem.getChat().getXTitle());
                String title = normalizedTitle == null ? "" : normalizedTitle;
                OffsetDateTime timeUpdated = chatItem.getChat().getTimeUpdated();
                String formattedTime;
                // With no update time the row gets an empty time string instead of a formatted
                // date.
                if (timeUpdated != null) {
                    formattedTime = context.getString(StringResources.date_and_time, CacheRegistry.formatDate(timeUpdated), CacheRegistry.formatTime(timeUpdated, false));
                } else {
                    formattedTime = null;
                }
                String updatedText = formattedTime == null ? "" : formattedTime;
                // When getTwoStepRequiredAndNotEnabled() is true, the chat_two_step_required
                // string replaces the formatted subtitle.
                String subtitle = chatItem.getTwoStepRequiredAndNotEnabled() ? context.getString(StringResources.chat_two_step_required)
                        : ChatSubtitleFormatter.format(chatItem.getChat(), context);
                // A null subtitle from the formatter fails here with a NullPointerException.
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
                int mentionsCount = chatItem.getChat().getMentionsCount();
                ImmutableList tags = ExtensionsKt.toImmutableList((Iterable) chatItem.getTags());
                boolean pm = chatItem.getChat().getPm();
                boolean branch = chatItem.getChat().isBranch();
                UserPresence presence;
                if (chatItem.getChat().getPm()) {
                    PresenceStatus presenceStatus = chatItem.getChat().getPresenceStatus();
                    // Until the server reports the other user's presence there is none to show.
                    presence = presenceStatus != null ? new UserPresence(presenceStatus, null, null) : null;
                } else {
                    presence = null;
                }
                boolean twoStepRequiredAndNotEnabled = chatItem.getTwoStepRequiredAndNotEnabled();
                boolean hasSendingPost = chatItem.getChat().getSendingPost() != null;
                SendingPost sendingPost = chatItem.getChat().getSendingPost();
                boolean sendingBroken = (sendingPost != null ? sendingPost.getState() : null) == PostState.BROKEN;
                // A draft counts only when getReadOnlyWithoutAdm() is false for the chat.
                boolean hasDraft = chatItem.getChat().getDraftText() != null && !chatItem.getChat().getReadOnlyWithoutAdm();
                String pmUserStatus = chatItem.getChat().getPm() ? chatItem.getChat().getPmUserStatus() : null;
                // The tests run in priority order. A row that is not a member, or has no branches,
                // gets None; otherwise mentions rank above unread, and anything else is Read. A
                // member with both mentions and unread messages in branches gets Mentions.
                BranchState branchState = !chatItem.getHasBranchesAndCurrentUserIsMember() ? BranchState.None
                        : chatItem.getHasMentionsInBranches() ? BranchState.Mentions
                        : chatItem.getHasUnreadMessagesInBranches() ? BranchState.Unread : BranchState.Read;
                CallType callType = chatItem.getCallType();
                ChatRowCallState callState;
                // Every CallType constant needs its own case because the default branch throws. A
                // null callType also throws when the switch runs.
                switch (callType) {
                    case ACTIVE:
                        callState = ChatRowCallState.Active;
                        break;
                    case ICOMING:
                        callState = ChatRowCallState.Incoming;
                        break;
                    case NONE:
                        callState = ChatRowCallState.None;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ChatRowState rowState = new ChatRowState(id, thumbUrl, title, subtitle, updatedText, unreadCount, mentionsCount, tags, pm, branch, presence,
                        twoStepRequiredAndNotEnabled, hasSendingPost, sendingBroken, hasDraft, pmUserStatus, branchState, callState);
                Function1<String, Unit> onTagClick = callbacks.onTagClick;
                // Both changed calls use the non-short-circuit | so that each one always runs.
                // Every call consumes a composer slot, and skipping one would shift all later
                // remembered values. The lambda is rebuilt when callbacks or the item differ, or
                // on first composition while the slot is still empty.
                boolean itemClickInvalid = composer.changed(callbacks) | composer.changed(item);
                // The five remembered lambdas in this branch are read back in this order on every
                // composition, so inserting or reordering them breaks the pairing with their
                // stored slots.
                Object itemClick = composer.rememberedValue();
                if (itemClickInvalid || itemClick == empty) {
                    itemClick = (Function0<Unit>) () -> {
                        callbacks.onChatClick.invoke(chatItem);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(itemClick);
                }
                Function0 onItemClick = (Function0) itemClick;
                boolean avatarClickInvalid = composer.changed(callbacks) | composer.changed(item);
                Object avatarClick = composer.rememberedValue();
                if (avatarClickInvalid || avatarClick == empty) {
                    avatarClick = (Function0<Unit>) () -> {
                        callbacks.onChatLongClick.invoke(chatItem.getChat());
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(avatarClick);
                }
                Function0 onAvatarClick = (Function0) avatarClick;
                boolean longClickInvalid = composer.changed(callbacks) | composer.changed(item);
                Object longClick = composer.rememberedValue();
                if (longClickInvalid || longClick == empty) {
                    longClick = (Function0<Unit>) () -> {
                        callbacks.onBranchClick.invoke(chatItem);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(longClick);
                }
                Function0 onLongClick = (Function0) longClick;
                boolean secondaryClickInvalid = composer.changed(callbacks) | composer.changed(item);
                Object secondaryClick = composer.rememberedValue();
                if (secondaryClickInvalid || secondaryClick == empty) {
                    secondaryClick = (Function0<Unit>) () -> {
                        callbacks.onAnswerCall.invoke(chatItem.getChat());
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(secondaryClick);
                }
                Function0 onSecondaryClick = (Function0) secondaryClick;
                boolean callbacksChanged = composer.changed(callbacks);
                // callbacks is compared before item here. The chosen order must stay fixed between
                // compositions because each comparison owns its slot.
                boolean callClickInvalid = composer.changed(item) | callbacksChanged;
                Object callClick = composer.rememberedValue();
                if (callClickInvalid || callClick == empty) {
                    callClick = (Function0<Unit>) () -> {
                        callbacks.onHangUpCall.invoke(chatItem.getChat());
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(callClick);
                }
                // Arguments are positional. The item click calls onChatClick with the item,
                // followed by the lambdas calling onChatLongClick, onBranchClick, onAnswerCall and
                // onHangUpCall, then the tag callback. changed is 0, so the callee compares each
                // argument itself.
                CallBranchItemComposables.CallBranchItem(rowState, onItemClick, modifier, onAvatarClick, onLongClick, onSecondaryClick, (Function0) callClick, onTagClick, false, composer, 0, 256);
                composer.endReplaceGroup();
            } else if (item instanceof InvitedChatItemData) {
                composer.startReplaceGroup(-1388381540);
                InvitedChatItemData newOrgChat = (InvitedChatItemData) item;
                boolean openInvalid = composer.changed(callbacks) | composer.changed(item);
                Object open = composer.rememberedValue();
                if (openInvalid || open == empty) {
                    open = (Function0<Unit>) () -> {
                        callbacks.onNewOrgClick.invoke(newOrgChat.getChat());
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(open);
                }
                Function0 onOpen = (Function0) open;
                boolean inviterInvalid = composer.changed(callbacks) | composer.changed(item);
                Object inviterClick = composer.rememberedValue();
                if (inviterInvalid || inviterClick == empty) {
                    inviterClick = (Function0<Unit>) () -> {
                        callbacks.onInviterClick.invoke(newOrgChat.getInviterId());
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(inviterClick);
                }
                ChatListItemsKt.chatItem(newOrgChat, onOpen, (Function0) inviterClick, modifier, composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof ChatFavoritesHeader) {
                composer.startReplaceGroup(-1388370152);
                boolean showFavorites = ((ChatFavoritesHeader) item).getShowFavorites();
                // onFavoritesHeaderClick is passed straight through, so no remembered wrapper is
                // needed.
                ChatListItemsKt.favoritesHeader(showFavorites, callbacks.onFavoritesHeaderClick, modifier, composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof ChatOrganizationHeader) {
                composer.startReplaceGroup(-1388360870);
                // Organization headers show only their title and take no click handler.
                ChatListItemsKt.organizationHeader(((ChatOrganizationHeader) item).getTitle(), modifier, composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof ChatSectionHeader) {
                composer.startReplaceGroup(-89308757);
                ChatSectionHeader sectionHeader = (ChatSectionHeader) item;
                String title = sectionHeader.getTitle();
                boolean expanded = sectionHeader.isExpanded();
                int unreadCount = sectionHeader.getUnreadCount();
                boolean toggleInvalid = composer.changed(callbacks) | composer.changed(item);
                Object toggle = composer.rememberedValue();
                if (toggleInvalid || toggle == empty) {
                    // The toggle passes the section id and the header's expanded state as captured
                    // in this item. The callback receives the current state, not a flipped one.
                    toggle = (Function0<Unit>) () -> {
                        Function2<String, Boolean, Unit> onSectionToggle = callbacks.onSectionToggle;
                        ChatSectionHeader section = sectionHeader;
                        onSectionToggle.invoke(section.getSectionId(), section.isExpanded());
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(toggle);
                }
                Function0 onToggle = (Function0) toggle;
                boolean searchInvalid = composer.changed(callbacks) | composer.changed(item);
                Object search = composer.rememberedValue();
                if (searchInvalid || search == empty) {
                    search = (Function0<Unit>) () -> {
                        callbacks.onSectionSearchClick.invoke(sectionHeader.getSectionId());
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(search);
                }
                Function0 onSearch = (Function0) search;
                boolean menuInvalid = composer.changed(callbacks) | composer.changed(item);
                Object menu = composer.rememberedValue();
                if (menuInvalid || menu == empty) {
                    menu = (Function0<Unit>) () -> {
                        callbacks.onSectionLongClick.invoke(sectionHeader.getSectionId());
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(menu);
                }
                // The menu lambda, which calls onSectionLongClick with the section id, is passed
                // as the seventh argument, after the modifier.
                ChatListItemsKt.sectionContent(title, expanded, unreadCount, onToggle, onSearch, modifier, (Function0) menu, composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof OtherOrganizationsItemCount) {
                composer.startReplaceGroup(-1388334818);
                OtherOrganizationsItemCount otherOrganizations = (OtherOrganizationsItemCount) item;
                int count = otherOrganizations.getCount();
                boolean callbacksChanged = composer.changed(callbacks);
                // The handler is rebuilt whenever callbacks or the item change, while the count
                // itself is passed directly.
                boolean otherInvalid = composer.changed(item) | callbacksChanged;
                Object otherClick = composer.rememberedValue();
                if (otherInvalid || otherClick == empty) {
                    otherClick = (Function0<Unit>) () -> {
                        callbacks.onOtherOrganizationsClick.invoke(otherOrganizations.getSectionId());
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(otherClick);
                }
                ChatListItemsKt.otherTeamsChatsRow(count, (Function0) otherClick, modifier, composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof EmptyChatListItem) {
                composer.startReplaceGroup(-1388325230);
                // An empty result shows the no-search-results placeholder, which has no handlers.
                ChatListItemsKt.noSearchResultsPlaceholder(modifier, composer, 0);
                composer.endReplaceGroup();
            } else {
                if (!(item instanceof LoadingItem)) {
                    composer.startReplaceGroup(-1388402175);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-1388322403);
                // The loading row draws a divider across the list's width instead of the
                // animated modifier.
                ChatListItemsKt.divider(itemScope.fillParentMaxWidth(Modifier.Companion, 1.0f), composer, 0, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            // When nothing has changed, the composer reuses this row's previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
