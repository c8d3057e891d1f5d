/*
 * Renders one chat post row inside a list: invoke receives a scope, the row index, the composer
 * and a changed bitmask, and either draws the row or skips it. For a drawn row it reads the item
 * at index from items, picks which highlight applies, and sets the space below the row by looking
 * at the next entry in listState. It also checks whether the post is unread. It then wraps almost
 * every stored setting and callback in a PostItemComposable and hands that, with the highlight and
 * spacing, to ChatItemLayouts.MessageBubble. All fields are set once in the constructor and only
 * read afterwards.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.collections.immutable.ImmutableMap;

public final class PostListItem implements Function4 {

    /**
     * Indexed by invoke's index argument; each element is cast to ChatMessage, so any other
     * element type throws ClassCastException.
     */
    public final List items;
    /**
     * 0 disables the jump highlight; any other value highlights the post with that number.
     */
    public final int jumpPostNo;
    /**
     * May be null, like replyTargetPostNo, which disables the Editing or ReplyTarget highlight.
     */
    public final Integer editingPostNo;
    public final Integer replyTargetPostNo;
    public final PostListStyle style;
    /**
     * Only consulted for the entry after the current one, to pick the bottom spacing; an index
     * past its end counts as no next item.
     */
    public final ImmutableList listState;
    /**
     * When true, replyTargetPostNo is ignored for highlighting; the flag is also passed on to
     * PostItemComposable.
     */
    public final boolean hideReplyTarget;
    public final ImmutableSet colors;
    public final Function1 onPostClick;
    public final boolean showAvatar;
    public final Function1 onAvatarClick;
    public final boolean showDivider;
    public final int paddingStart;
    public final int paddingEnd;
    public final Function1 onReplyClick;
    public final Function1 onEditClick;
    public final Function1 onDeleteClick;
    public final Function1 onLikeClick;
    public final Function2 onLongPress;
    public final Function2 onSwipe;
    public final Function1 onMenuClick;
    public final Function1 onLinkClick;
    public final Function2 onQuoteClick;
    public final Function1 onUserClick;
    public final Function1 onTagClick;
    public final Function2 onRetry;
    public final Function2 onScroll;
    public final Function1 onHeaderClick;
    public final Function1 onFooterClick;
    public final Function1 onAttachClick;
    public final Function1 onCopyClick;
    public final PostFormatter postFormatter;
    public final Function1 onReadMark;
    public final Function2 onExpand;
    public final Function1 onCollapse;
    public final Function2 onSelect;
    public final ImmutableSet secondaryColors;
    public final Function1 onMarkRead;
    public final boolean isCompact;
    public final Function0 reactions;
    public final Function3 reactionState;
    public final Function1 onReactionClick;
    public final Function1 onReactionLongPress;
    public final Function1 onAvatarLongPress;
    public final Function1 onReplyLongPress;
    public final ImmutableMap textStyle;

    /**
     * Stores every argument as given; invoke forwards most of them unchanged to
     * PostItemComposable.
     */
    public PostListItem(
            List items,
            int jumpPostNo,
            Integer editingPostNo,
            Integer replyTargetPostNo,
            PostListStyle style,
            ImmutableList listState,
            boolean hideReplyTarget,
            ImmutableSet colors,
            Function1 onPostClick,
            boolean showAvatar,
            Function1 onAvatarClick,
            boolean showDivider,
            int paddingStart,
            int paddingEnd,
            Function1 onReplyClick,
            Function1 onEditClick,
            Function1 onDeleteClick,
            Function1 onLikeClick,
            Function2 onLongPress,
            Function2 onSwipe,
            Function1 onMenuClick,
            Function1 onLinkClick,
            Function2 onQuoteClick,
            Function1 onUserClick,
            Function1 onTagClick,
            Function2 onRetry,
            Function2 onScroll,
            Function1 onHeaderClick,
            Function1 onFooterClick,
            Function1 onAttachClick,
            Function1 onCopyClick,
            PostFormatter postFormatter,
            Function1 onReadMark,
            Function2 onExpand,
            Function1 onCollapse,
            Function2 onSelect,
            ImmutableSet secondaryColors,
            Function1 onMarkRead,
            boolean isCompact,
            Function0 reactions,
            Function3 reactionState,
            Function1 onReactionClick,
            Function1 onReactionLongPress,
            Function1 onAvatarLongPress,
            Function1 onReplyLongPress,
            ImmutableMap textStyle) {
        this.items = items;
        this.jumpPostNo = jumpPostNo;
        this.editingPostNo = editingPostNo;
        this.replyTargetPostNo = replyTargetPostNo;
        this.style = style;
        this.listState = listState;
        this.hideReplyTarget = hideReplyTarget;
        this.colors = colors;
        this.onPostClick = onPostClick;
        this.showAvatar = showAvatar;
        this.onAvatarClick = onAvatarClick;
        this.showDivider = showDivider;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.onReplyClick = onReplyClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.onLikeClick = onLikeClick;
        this.onLongPress = onLongPress;
        this.onSwipe = onSwipe;
        this.onMenuClick = onMenuClick;
        this.onLinkClick = onLinkClick;
        this.onQuoteClick = onQuoteClick;
        this.onUserClick = onUserClick;
        this.onTagClick = onTagClick;
        this.onRetry = onRetry;
        this.onScroll = onScroll;
        this.onHeaderClick = onHeaderClick;
        this.onFooterClick = onFooterClick;
        this.onAttachClick = onAttachClick;
        this.onCopyClick = onCopyClick;
        this.postFormatter = postFormatter;
        this.onReadMark = onReadMark;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onSelect = onSelect;
        this.secondaryColors = secondaryColors;
        this.onMarkRead = onMarkRead;
        this.isCompact = isCompact;
        this.reactions = reactions;
        this.reactionState = reactionState;
        this.onReactionClick = onReactionClick;
        this.onReactionLongPress = onReactionLongPress;
        this.onAvatarLongPress = onAvatarLongPress;
        this.onReplyLongPress = onReplyLongPress;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object scopeValue, Object indexValue, Object composerValue, Object changedValue) {
        aq5 scope = (aq5) scopeValue;
        int index = ((Number) indexValue).intValue();
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerValue;
        int changed = ((Number) changedValue).intValue();
        // Bits of changed that are clear get filled in from the composer: the 0x6 field from
        // I(scope) as 4 or 2, and the 0x30 field from d(index) as 32 or 16. With changed 0 and
        // both calls false, flags is 2 | 16 = 18.
        int flags = changed;
        if ((changed & 6) == 0) {
            flags = changed | (composer.I(scope) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        // The second argument is false only when flags & 0x93 equals 146 (0x80 | 0x10 | 0x2); for
        // example, changed 0x80 with both calls false gives flags 146. With flags 18 it is true.
        // When p returns false, B is called instead and no row is drawn.
        if (composer.p(flags & 1, (flags & 0x93) != 146)) {
            mc7 modifier = androidx.compose.runtime.b.a_4;
            // There is no bounds check here; an index outside items throws
            // IndexOutOfBoundsException.
            ChatMessage item = (ChatMessage) items.get(index);
            composer.J(563315852);

            Integer postNo = ChatMessageExtensions.getPostNoOrNull(item);
            // The reply target is hidden by setting it to null, which makes the ReplyTarget branch
            // below fail its null check.
            Integer replyTarget = hideReplyTarget ? null : replyTargetPostNo;
            float topPadding = ChatItemLayouts.LargeSpacing;

            int jump = jumpPostNo;
            PostHighlight selection;
            // The order of precedence is Jump, then Editing, then ReplyTarget, then None, so a
            // post that matches several gets only the first. Example: jumpPostNo 0, editingPostNo
            // 5, reply target 5 and postNo 5 gives Editing. An item with no post number always
            // gets None.
            if (jump != 0 && postNo != null && postNo == jump) {
                selection = PostHighlight.Jump;
            } else if (postNo != null && editingPostNo != null && postNo.intValue() == editingPostNo) {
                selection = PostHighlight.Editing;
            } else if (postNo != null && replyTarget != null && postNo.intValue() == replyTarget) {
                selection = PostHighlight.ReplyTarget;
            } else {
                selection = PostHighlight.None;
            }

            // Spacing below the item depends on the next item and on whether this one starts a group.
            ChatMessage nextItem = (ChatMessage) CollectionsKt.getOrNull(listState, index + 1);
            float bottomPadding;
            // The last entry gets 0. When the next entry is a BasicMessage and this item is a
            // BasicMessage that starts a group, MediumSpacing wins over style. Every other case
            // gets SmallSpacing for the Background style and 0 otherwise. Example: when the next
            // entry is not a BasicMessage and style is Background, the result is SmallSpacing even
            // if this item starts a group.
            if (nextItem == null) {
                d73.a _tmp = d73.b;
                bottomPadding = 0.0F;
            } else if (nextItem instanceof ChatMessage.BasicMessage) {
                // An item that is not a BasicMessage becomes null here, so it never gets
                // MediumSpacing.
                ChatMessage.BasicMessage cast = (ChatMessage.BasicMessage) ((item instanceof ChatMessage.BasicMessage) ? item : null);
                if (cast != null && cast.getStartsGroup()) {
                    bottomPadding = ChatItemLayouts.MediumSpacing;
                } else if (style == PostListStyle.Background) {
                    bottomPadding = ChatItemLayouts.SmallSpacing;
                } else {
                    d73.a _tmp2 = d73.b;
                    bottomPadding = 0.0F;
                }
            } else if (style == PostListStyle.Background) {
                bottomPadding = ChatItemLayouts.SmallSpacing;
            } else {
                d73.a _tmp3 = d73.b;
                bottomPadding = 0.0F;
            }

            Post post = ChatMessageExtensions.getPostOrNull(item);
            // Items without a Post count as read, so isUnread is false for them.
            boolean isUnread = post != null && !post.isRead();

            // All forwarded values plus the computed selection go into one PostItemComposable. Its
            // parameter order must match the order here, because many arguments share types such
            // as Function1 and a swap would still compile.
            Object postItemContent = b52.b(2119746748,
                    new PostItemComposable(
                            item,
                            hideReplyTarget,
                            colors,
                            style,
                            onPostClick,
                            showAvatar,
                            onAvatarClick,
                            showDivider,
                            paddingStart,
                            paddingEnd,
                            onReplyClick,
                            onEditClick,
                            onDeleteClick,
                            onLikeClick,
                            onLongPress,
                            onSwipe,
                            onMenuClick,
                            onLinkClick,
                            selection,
                            onQuoteClick,
                            onUserClick,
                            onTagClick,
                            onRetry,
                            onScroll,
                            onHeaderClick,
                            onFooterClick,
                            onAttachClick,
                            onCopyClick,
                            postFormatter,
                            onReadMark,
                            onExpand,
                            onCollapse,
                            onSelect,
                            secondaryColors,
                            onMarkRead,
                            isCompact,
                            reactions,
                            reactionState,
                            onReactionClick,
                            onReactionLongPress,
                            onAvatarLongPress,
                            onReplyLongPress,
                            textStyle
                    ),
                    composer);

            ChatItemLayouts.MessageBubble(selection, style, bottomPadding, isUnread, postItemContent, composer, 24576, 0);
            // D is called only on the drawn path, after the J call above; the skipped path calls B
            // instead.
            composer.D();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
