/*
 * Composable lambda that renders one feed item from stored state and callbacks. Each run pulls the
 * post number out of the item when it is one of four post kinds, works out whether the row is
 * selectable, selected and the start of a group, and keeps a click action tied to that post number
 * and onPostClick. It then packs the callbacks and display settings into a PostItemContent lambda
 * and hands it, with the flags and click action, to PostItemLayout.render. When composer.p returns
 * false nothing is rendered.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.collections.immutable.ImmutableMap;

public final class PostItemComposable implements Function2 {
    /**
     * Matched by type in invoke: only Post, PinnedPost, ReplyPost and ForwardedPost yield a post
     * number, and only Group can start a group.
     */
    public final FeedItem item;
    /**
     * Makes a row selectable only together with a non-null post number; also forwarded to the
     * content lambda.
     */
    public final boolean selectionEnabled;
    /**
     * Read only to test whether the current post number is in it, and the only field not forwarded
     * to the content lambda.
     */
    public final ImmutableSet<Integer> selectedPostNos;
    /**
     * Passed both to PostItemLayout.render and to the content lambda.
     */
    public final ItemState itemState;
    /**
     * Serves as a key for the stored click action and is also given to the content lambda, so a
     * new instance leads to a new action.
     */
    public final Function1<Integer, Unit> onPostClick;
    /**
     * showHeader, highlighted and compact are not read by invoke itself; they only reach the
     * content lambda.
     */
    public final boolean showHeader;
    public final Function1<Integer, Unit> onPostLongClick;
    public final boolean highlighted;
    /**
     * index and itemCount are handed unchanged to the content lambda.
     */
    public final int index;
    public final int itemCount;
    public final Function1<Integer, Unit> onReplyClick;
    public final Function1<String, Unit> onLinkClick;
    public final Function1<Integer, Unit> onDeleteClick;
    public final Function1<Integer, Unit> onEditClick;
    public final Function2<Integer, String, Unit> onReactionClick;
    public final Function2<Integer, String, Unit> onReactionLongClick;
    public final Function1<Integer, Unit> onPinClick;
    public final Function1<Integer, Unit> onCopyClick;
    public final ContentStyle contentStyle;
    public final Function2<Integer, Attachment, Unit> onAttachmentClick;
    public final Function1<String, Unit> onMentionClick;
    public final Function1<Integer, Unit> onForwardClick;
    public final Function2<Integer, String, Unit> onOptionSelected;
    public final Function2<Integer, Integer, Unit> onImageClick;
    public final Function1<Integer, Unit> onShareClick;
    public final Function1<String, Unit> onHashtagClick;
    public final Function1<Integer, Unit> onReportClick;
    public final Function1<String, Unit> onUserClick;
    /**
     * Forwarded with onPlayClick and onSeek to the content lambda; invoke does not read it.
     */
    public final PlaybackController playbackController;
    public final Function1<Integer, Unit> onPlayClick;
    public final Function2<Integer, Float, Unit> onSeek;
    public final Function1<Integer, Unit> onTranslateClick;
    public final Function2<Integer, List<Integer>, Unit> onVoteSubmit;
    /**
     * Handed to the content lambda unchanged; invoke does not read it.
     */
    public final ImmutableSet<Integer> expandedPostNos;
    public final Function1<Integer, Unit> onExpandClick;
    public final boolean compact;
    /**
     * The only callback taking no arguments; forwarded unchanged.
     */
    public final Function0<Unit> onRetry;
    public final Function3<Integer, Integer, Boolean, Unit> onCheckToggle;
    public final Function1<String, Unit> onPhoneClick;
    public final Function1<String, Unit> onEmailClick;
    public final Function1<String, Unit> onCopyText;
    public final Function1<String, Unit> onOpenUrl;
    public final ImmutableMap<String, EmojiInfo> customEmojis;

    /**
     * Arguments arrive in field order and are stored as given; the casts from wildcard to exact
     * type arguments are unchecked and erased at run time, so nothing is checked here.
     */
    public PostItemComposable(FeedItem item, boolean selectionEnabled, ImmutableSet<Integer> selectedPostNos,
            ItemState itemState, Function1<? super Integer, Unit> onPostClick, boolean showHeader,
            Function1<? super Integer, Unit> onPostLongClick, boolean highlighted, int index, int itemCount,
            Function1<? super Integer, Unit> onReplyClick, Function1<? super String, Unit> onLinkClick,
            Function1<? super Integer, Unit> onDeleteClick, Function1<? super Integer, Unit> onEditClick,
            Function2<? super Integer, ? super String, Unit> onReactionClick,
            Function2<? super Integer, ? super String, Unit> onReactionLongClick,
            Function1<? super Integer, Unit> onPinClick, Function1<? super Integer, Unit> onCopyClick,
            ContentStyle contentStyle, Function2<? super Integer, ? super Attachment, Unit> onAttachmentClick,
            Function1<? super String, Unit> onMentionClick, Function1<? super Integer, Unit> onForwardClick,
            Function2<? super Integer, ? super String, Unit> onOptionSelected,
            Function2<? super Integer, ? super Integer, Unit> onImageClick,
            Function1<? super Integer, Unit> onShareClick, Function1<? super String, Unit> onHashtagClick,
            Function1<? super Integer, Unit> onReportClick, Function1<? super String, Unit> onUserClick,
            PlaybackController playbackController, Function1<? super Integer, Unit> onPlayClick,
            Function2<? super Integer, ? super Float, Unit> onSeek, Function1<? super Integer, Unit> onTranslateClick,
            Function2<? super Integer, ? super List<Integer>, Unit> onVoteSubmit,
            ImmutableSet<Integer> expandedPostNos, Function1<? super Integer, Unit> onExpandClick,
            boolean compact, Function0<Unit> onRetry,
            Function3<? super Integer, ? super Integer, ? super Boolean, Unit> onCheckToggle,
            Function1<? super String, Unit> onPhoneClick, Function1<? super String, Unit> onEmailClick,
            Function1<? super String, Unit> onCopyText, Function1<? super String, Unit> onOpenUrl,
            ImmutableMap<String, EmojiInfo> customEmojis) {
        this.item = item;
        this.selectionEnabled = selectionEnabled;
        this.selectedPostNos = selectedPostNos;
        this.itemState = itemState;
        this.onPostClick = (Function1<Integer, Unit>) onPostClick;
        this.showHeader = showHeader;
        this.onPostLongClick = (Function1<Integer, Unit>) onPostLongClick;
        this.highlighted = highlighted;
        this.index = index;
        this.itemCount = itemCount;
        this.onReplyClick = (Function1<Integer, Unit>) onReplyClick;
        this.onLinkClick = (Function1<String, Unit>) onLinkClick;
        this.onDeleteClick = (Function1<Integer, Unit>) onDeleteClick;
        this.onEditClick = (Function1<Integer, Unit>) onEditClick;
        this.onReactionClick = (Function2<Integer, String, Unit>) onReactionClick;
        this.onReactionLongClick = (Function2<Integer, String, Unit>) onReactionLongClick;
        this.onPinClick = (Function1<Integer, Unit>) onPinClick;
        this.onCopyClick = (Function1<Integer, Unit>) onCopyClick;
        this.contentStyle = contentStyle;
        this.onAttachmentClick = (Function2<Integer, Attachment, Unit>) onAttachmentClick;
        this.onMentionClick = (Function1<String, Unit>) onMentionClick;
        this.onForwardClick = (Function1<Integer, Unit>) onForwardClick;
        this.onOptionSelected = (Function2<Integer, String, Unit>) onOptionSelected;
        this.onImageClick = (Function2<Integer, Integer, Unit>) onImageClick;
        this.onShareClick = (Function1<Integer, Unit>) onShareClick;
        this.onHashtagClick = (Function1<String, Unit>) onHashtagClick;
        this.onReportClick = (Function1<Integer, Unit>) onReportClick;
        this.onUserClick = (Function1<String, Unit>) onUserClick;
        this.playbackController = playbackController;
        this.onPlayClick = (Function1<Integer, Unit>) onPlayClick;
        this.onSeek = (Function2<Integer, Float, Unit>) onSeek;
        this.onTranslateClick = (Function1<Integer, Unit>) onTranslateClick;
        this.onVoteSubmit = (Function2<Integer, List<Integer>, Unit>) (Function2) onVoteSubmit;
        this.expandedPostNos = expandedPostNos;
        this.onExpandClick = (Function1<Integer, Unit>) onExpandClick;
        this.compact = compact;
        this.onRetry = onRetry;
        this.onCheckToggle = (Function3<Integer, Integer, Boolean, Unit>) onCheckToggle;
        this.onPhoneClick = (Function1<String, Unit>) onPhoneClick;
        this.onEmailClick = (Function1<String, Unit>) onEmailClick;
        this.onCopyText = (Function1<String, Unit>) onCopyText;
        this.onOpenUrl = (Function1<String, Unit>) onOpenUrl;
        this.customEmojis = customEmojis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // Only the low two bits of the second argument are read: bit 0, and whether both bits
        // together equal 2, go to composer.p.
        int changed = ((Number) obj2).intValue();
        boolean startsGroup = true;
        // When p returns false the item is skipped and composer.B() is called instead of any
        // rendering.
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            RuntimeMarker marker = androidx.compose.runtime.b.a_4;
            FeedItem current = this.item;
            FeedItem.Group group = null;
            Integer postNo;
            // The four post-bearing kinds share getPost().getPostNo(); any other item, Group
            // included, leaves postNo null, which makes the row neither selectable nor selected.
            if (current instanceof FeedItem.Post) {
                postNo = ((FeedItem.Post) current).getPost().getPostNo();
            } else if (current instanceof FeedItem.PinnedPost) {
                postNo = ((FeedItem.PinnedPost) current).getPost().getPostNo();
            } else if (current instanceof FeedItem.ReplyPost) {
                postNo = ((FeedItem.ReplyPost) current).getPost().getPostNo();
            } else if (current instanceof FeedItem.ForwardedPost) {
                postNo = ((FeedItem.ForwardedPost) current).getPost().getPostNo();
            } else {
                postNo = null;
            }
            boolean isGroup = current instanceof FeedItem.Group;
            boolean selectable = this.selectionEnabled && postNo != null;
            // The set is only queried for a non-null post number; e.g. post 42 present in
            // selectedPostNos gives selected true.
            boolean selected = postNo != null && this.selectedPostNos.contains(postNo);
            if (isGroup) {
                group = (FeedItem.Group) current;
            }
            // startsGroup begins true and stays true only for a Group whose getStartsGroup() is
            // true; every other item sets it false.
            if (group == null || !group.getStartsGroup()) {
                startsGroup = false;
            }
            // Both keys must be checked, so the non-short-circuit operator is intended.
            boolean keysChanged = composer.I(postNo) | composer.I(this.onPostClick);
            // The object from composer.u() is reused unless a key changed or it equals a_2.a; then
            // a new PostClickAction for the current postNo and onPostClick is made and passed to
            // composer.q, so a change to either key yields an action built from the new values.
            Object clickAction = composer.u();
            if (keysChanged || clickAction == androidx.compose.runtime.a.a_2.a) {
                clickAction = new PostClickAction(postNo, this.onPostClick, 0);
                composer.q(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            // The content lambda gets postNo, which may be null, and every field except
            // selectedPostNos, passed to ComposableLambdas.remember with a constant integer.
            Function2 content = ComposableLambdas.remember(105436393,
                    new PostItemContent(postNo, this.selectionEnabled, this.showHeader, this.onPostLongClick,
                    this.item, this.highlighted, this.index, this.itemCount, this.onPostClick, this.onReplyClick,
                    this.onLinkClick, this.onDeleteClick, this.onEditClick, this.onReactionClick,
                    this.onReactionLongClick, this.onPinClick, this.onCopyClick, this.itemState, this.contentStyle,
                    this.onAttachmentClick, this.onMentionClick, this.onForwardClick, this.onOptionSelected,
                    this.onImageClick, this.onShareClick, this.onHashtagClick, this.onReportClick, this.onUserClick,
                    this.playbackController, this.onPlayClick, this.onSeek, this.onTranslateClick, this.onVoteSubmit,
                    this.expandedPostNos, this.onExpandClick, this.compact, this.onRetry, this.onCheckToggle,
                    this.onPhoneClick, this.onEmailClick, this.onCopyText, this.onOpenUrl, this.customEmojis),
                    composer);
            // isGroup and startsGroup are passed separately, so a Group that does not start a
            // group still reports isGroup true.
            PostItemLayout.render(isGroup, selectable, selected, this.itemState, startsGroup, onClick, content,
                    composer, 1572864);
        } else {
            composer.B();
        }
        // Both branches return Unit, since Function2 needs an Object result.
        return Unit.INSTANCE;
    }
}
