/*
 * Maps each chat-list item to a string key by its runtime type, exposed as the single
 * function-reference object CHAT_ITEM_KEY with arity 1. Rows backed by a chat carry the chat id,
 * so a chat with id 42 gives "chat_42" and an invited chat with the same id gives "neworg_42".
 * Header rows use their title or section id, and the empty and loading rows use fixed keys.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.NoWhenBranchMatchedException;

public final class ChatItemKeyFunction extends FunctionReferenceImpl implements Function1 {
    public static final ChatItemKeyFunction CHAT_ITEM_KEY = new ChatItemKeyFunction(1, ChatListContentKt.class, "chatItemKey", "chatItemKey(Lio/ralravio/core/model/chat/ChatItem;)Ljava/lang/Object;", 1);

    public ChatItemKeyFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object item) {
        // A null item fails here with a NullPointerException before any type test runs.
        item.getClass();
        if (item instanceof ChatItemData) {
            return ("chat_" + (((ChatItemData) item).getChat().getId()));
        }
        if (item instanceof InvitedChatItemData) {
            return ("neworg_" + (((InvitedChatItemData) item).getChat().getId()));
        }
        if (item instanceof ChatFavoritesHeader) {
            return "favorites";
        }
        if (item instanceof ChatOrganizationHeader) {
            String title = ((ChatOrganizationHeader) item).getTitle();
            // A header with a null title gives the bare key "orgheader_".
            return "orgheader_".concat(title == null ? "" : title);
        }
        if (item instanceof ChatSectionHeader) {
            return ("section_" + (((ChatSectionHeader) item).getSectionId()));
        }
        if (item instanceof OtherOrganizationsItemCount) {
            return ("otherorgs_" + (((OtherOrganizationsItemCount) item).getSectionId()));
        }
        if (item instanceof EmptyChatListItem) {
            return "nothing_found";
        }
        if (item instanceof LoadingItem) {
            return "loading";
        }
        // Any other item ends here, so a new item type needs its own key branch.
        throw new NoWhenBranchMatchedException();
    }
}
