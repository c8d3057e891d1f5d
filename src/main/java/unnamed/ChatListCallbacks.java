/*
 * Bundles the fourteen click, refresh, section and call handlers of a chat list into one immutable
 * value. The constructor null-checks each handler before storing any of them, and equals, hashCode
 * and toString all cover the same fourteen fields, so two bundles are equal only when every
 * handler is equal by its own equals.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatListCallbacks {
    public final Function0<Unit> onFavoritesHeaderClick;
    public final Function0<Unit> onRefresh;
    /**
     * onBranchClick and onChatClick receive the ChatItemData, while the long-click,
     * new-organization and call handlers receive the Chat.
     */
    public final Function1<ChatItemData, Unit> onBranchClick;
    public final Function1<String, Unit> onOtherOrganizationsClick;
    /**
     * onSectionToggle is the only two-argument handler, taking a String and a Boolean; the tag,
     * section-search, section long-click and other-organizations handlers take only a String, and
     * onInviterClick an Integer.
     */
    public final Function2<String, Boolean, Unit> onSectionToggle;
    public final Function1<String, Unit> onSectionSearchClick;
    public final Function1<String, Unit> onSectionLongClick;
    public final Function1<ChatItemData, Unit> onChatClick;
    public final Function1<Integer, Unit> onInviterClick;
    public final Function1<Chat, Unit> onChatLongClick;
    public final Function1<Chat, Unit> onNewOrgClick;
    public final Function1<Chat, Unit> onAnswerCall;
    public final Function1<String, Unit> onTagClick;
    public final Function1<Chat, Unit> onHangUpCall;

    /**
     * Parameter order differs from field declaration order; equals, hashCode and toString follow
     * this parameter order, not the field order.
     */
    public ChatListCallbacks(
            Function0<Unit> onRefresh,
            Function1<? super ChatItemData, Unit> onChatClick,
            Function1<? super Chat, Unit> onChatLongClick,
            Function1<? super ChatItemData, Unit> onBranchClick,
            Function1<? super Chat, Unit> onAnswerCall,
            Function1<? super Chat, Unit> onHangUpCall,
            Function1<? super String, Unit> onTagClick,
            Function1<? super Chat, Unit> onNewOrgClick,
            Function1<? super Integer, Unit> onInviterClick,
            Function0<Unit> onFavoritesHeaderClick,
            Function2<? super String, ? super Boolean, Unit> onSectionToggle,
            Function1<? super String, Unit> onSectionSearchClick,
            Function1<? super String, Unit> onSectionLongClick,
            Function1<? super String, Unit> onOtherOrganizationsClick) {
        // Each getClass call throws NullPointerException for a null handler, and all fourteen
        // checks run before any field is set, so a half-filled bundle is never built.
        onRefresh.getClass();
        onChatClick.getClass();
        onChatLongClick.getClass();
        onBranchClick.getClass();
        onAnswerCall.getClass();
        onHangUpCall.getClass();
        onTagClick.getClass();
        onNewOrgClick.getClass();
        onInviterClick.getClass();
        onFavoritesHeaderClick.getClass();
        onSectionToggle.getClass();
        onSectionSearchClick.getClass();
        onSectionLongClick.getClass();
        onOtherOrganizationsClick.getClass();
        this.onRefresh = onRefresh;
        // The casts drop the super wildcard; a handler that accepts a supertype of ChatItemData or
        // Chat still accepts those exact types, so invoking through the narrower type matches what
        // the caller passed.
        this.onChatClick = (Function1<ChatItemData, Unit>) onChatClick;
        this.onChatLongClick = (Function1<Chat, Unit>) onChatLongClick;
        this.onBranchClick = (Function1<ChatItemData, Unit>) onBranchClick;
        this.onAnswerCall = (Function1<Chat, Unit>) onAnswerCall;
        this.onHangUpCall = (Function1<Chat, Unit>) onHangUpCall;
        this.onTagClick = (Function1<String, Unit>) onTagClick;
        this.onNewOrgClick = (Function1<Chat, Unit>) onNewOrgClick;
        this.onInviterClick = (Function1<Integer, Unit>) onInviterClick;
        this.onFavoritesHeaderClick = onFavoritesHeaderClick;
        this.onSectionToggle = (Function2<String, Boolean, Unit>) onSectionToggle;
        this.onSectionSearchClick = (Function1<String, Unit>) onSectionSearchClick;
        this.onSectionLongClick = (Function1<String, Unit>) onSectionLongClick;
        this.onOtherOrganizationsClick = (Function1<String, Unit>) onOtherOrganizationsClick;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true; any object that is not a ChatListCallbacks,
        // null included, is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatListCallbacks)) {
            return false;
        }
        ChatListCallbacks other = (ChatListCallbacks) obj;
        // Handlers are compared pairwise with their own equals in parameter order, and the first
        // mismatch returns false.
        if (!this.onRefresh.equals(other.onRefresh) || !this.onChatClick.equals(other.onChatClick) || !this.onChatLongClick.equals(other.onChatLongClick) || !this.onBranchClick.equals(other.onBranchClick) || !this.onAnswerCall.equals(other.onAnswerCall) || !this.onHangUpCall.equals(other.onHangUpCall) || !this.onTagClick.equals(other.onTagClick) || !this.onNewOrgClick.equals(other.onNewOrgClick) || !this.onInviterClick.equals(other.onInviterClick) || !this.onFavoritesHeaderClick.equals(other.onFavoritesHeaderClick) || !this.onSectionToggle.equals(other.onSectionToggle) || !this.onSectionSearchClick.equals(other.onSectionSearchClick) || !this.onSectionLongClick.equals(other.onSectionLongClick) || !this.onOtherOrganizationsClick.equals(other.onOtherOrganizationsClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the first handler's hash times 31, then folds in each later handler through
        // HashUtils.hash with 31 as the multiplier argument, in the same order equals uses.
        int hash = this.onRefresh.hashCode() * 31;
        hash = HashUtils.hash(hash, 31, this.onChatClick);
        hash = HashUtils.hash(hash, 31, this.onChatLongClick);
        hash = HashUtils.hash(hash, 31, this.onBranchClick);
        hash = HashUtils.hash(hash, 31, this.onAnswerCall);
        hash = HashUtils.hash(hash, 31, this.onHangUpCall);
        hash = HashUtils.hash(hash, 31, this.onTagClick);
        hash = HashUtils.hash(hash, 31, this.onNewOrgClick);
        hash = HashUtils.hash(HashUtils.hash(hash, 31, this.onInviterClick), 31, this.onFavoritesHeaderClick);
        // onSectionToggle is folded inline by adding its hash and multiplying by 31; the last
        // handler's hash is added with no multiply after it.
        hash = (this.onSectionToggle.hashCode() + hash) * 31;
        hash = HashUtils.hash(hash, 31, this.onSectionSearchClick);
        hash = HashUtils.hash(hash, 31, this.onSectionLongClick);
        return this.onOtherOrganizationsClick.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Names every handler in parameter order and prints each through its own toString.
        return "ChatListCallbacks(onRefresh="
                + this.onRefresh
                + ", onChatClick="
                + this.onChatClick
                + ", onChatLongClick="
                + this.onChatLongClick
                + ", onBranchClick="
                + this.onBranchClick
                + ", onAnswerCall="
                + this.onAnswerCall
                + ", onHangUpCall="
                + this.onHangUpCall
                + ", onTagClick="
                + this.onTagClick
                + ", onNewOrgClick="
                + this.onNewOrgClick
                + ", onInviterClick="
                + this.onInviterClick
                + ", onFavoritesHeaderClick="
                + this.onFavoritesHeaderClick
                + ", onSectionToggle="
                + this.onSectionToggle
                + ", onSectionSearchClick="
                + this.onSectionSearchClick
                + ", onSectionLongClick="
                + this.onSectionLongClick
                + ", onOtherOrganizationsClick="
                + this.onOtherOrganizationsClick
                + ")";
    }
}
