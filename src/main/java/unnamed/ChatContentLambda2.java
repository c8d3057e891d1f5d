/*
 * Composable content lambda for the chat screen. It captures the chat UI state, a LazyLayoutInfo
 * and a long list of callbacks and slot lambdas once. On each invocation it flattens the state
 * into plain arguments and passes them, with the captured callbacks, to
 * ChatItemLayouts.ChatItemContent. Apart from this unpacking it holds no logic, so a new
 * ChatUiState field reaches the list only if it is read and passed on here.
 */
package unnamed;

import io.ralravio.feature.chat.ChatUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChatContentLambda2 implements Function2 {
    /**
     * Snapshot of the screen state taken when the lambda was built. Each invocation reads its
     * fields afresh, but a different state object needs a new lambda instance.
     */
    public final ChatUiState chatState;
    public final LazyLayoutInfo chatRepository;
    public final Function1 onMessageClick;
    public final Function1 onReplyClick;
    public final Function3 onLongClick;
    public final Function1 onLoadMore;
    public final Function1 onRetry;
    public final Function1 onScroll;
    public final Function1 onSelect;
    public final Function1 onPin;
    public final Function2 content;
    public final Function1 onMute;
    public final Function2 headerContent;
    public final Function1 onOpen;
    public final Function2 footerContent;
    public final Function2 emptyContent;
    public final Function1 onDismiss;
    public final Function1 onShare;
    public final Function1 onCopy;
    public final Function1 onForward;
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function2 overlayContent;
    public final Function1 onFocus;
    public final Function1 onBlur;
    public final Function1 onRefresh;
    public final Function1 titleProvider;
    public final Function1 subtitleProvider;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final PlaybackState animationSpec;
    public final int maxLines;
    public final Function1 iconProvider;
    public final Function0 theme;
    /**
     * Its int value is read on every invocation, so the list receives the current value rather
     * than the value at construction.
     */
    public final MutableIntState dispatcher;

    /**
     * Every argument is stored as given, with no null checks, and forwarded unchanged.
     */
    public ChatContentLambda2(ChatUiState chatState, LazyLayoutInfo chatRepository, Function1 onMessageClick, Function1 onReplyClick, Function3 onLongClick, Function1 onLoadMore, Function1 onRetry, Function1 onScroll, Function1 onSelect, Function1 onPin, Function2 content, Function1 onMute, Function2 headerContent, Function1 onOpen, Function2 footerContent, Function2 emptyContent, Function1 onDismiss, Function1 onShare, Function1 onCopy, Function1 onForward, Function1 onDelete, Function1 onEdit, Function2 overlayContent, Function1 onFocus, Function1 onBlur, Function1 onRefresh, Function1 titleProvider, Function1 subtitleProvider, Function2 leadingContent, Function2 trailingContent, PlaybackState animationSpec, int maxLines, Function1 iconProvider, Function0 theme, MutableIntState dispatcher) {
        this.chatState = chatState;
        this.chatRepository = chatRepository;
        this.onMessageClick = onMessageClick;
        this.onReplyClick = onReplyClick;
        this.onLongClick = onLongClick;
        this.onLoadMore = onLoadMore;
        this.onRetry = onRetry;
        this.onScroll = onScroll;
        this.onSelect = onSelect;
        this.onPin = onPin;
        this.content = content;
        this.onMute = onMute;
        this.headerContent = headerContent;
        this.onOpen = onOpen;
        this.footerContent = footerContent;
        this.emptyContent = emptyContent;
        this.onDismiss = onDismiss;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.onForward = onForward;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.overlayContent = overlayContent;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onRefresh = onRefresh;
        this.titleProvider = titleProvider;
        this.subtitleProvider = subtitleProvider;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.animationSpec = animationSpec;
        this.maxLines = maxLines;
        this.iconProvider = iconProvider;
        this.theme = theme;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) p1;
        int $changed = (Integer) p2;
        int $dirty = $changed;
        // The body runs only when this call on $composer returns true. The call receives bit 1 of
        // the mask and whether the two low bits differ from 2. Otherwise the else branch calls
        // another method on $composer, and nothing is forwarded.
        if ($composer.p($dirty & 1, ($dirty & 3) != 2)) {
            ComposeModifier composeModifier = androidx.compose.runtime.b.a_4;
            ChatUiState chatUiState = this.chatState;
            // The mask is reset to 0 before it is passed as the last argument of ChatItemContent.
            $dirty = 0;
            ChatUiState.PostsState postsState = chatUiState.postsState;
            ChatUiState.InputState inputState = chatUiState.inputState;
            ReadOnlyList<ChatItem> posts = postsState.posts;
            MessageMode messageMode = chatUiState.messageMode;
            ReadOnlyMap<String, FileDownload> fileDownloads = postsState.fileDownloads;
            // The dispatcher's current int is forwarded among the list arguments.
            int intValue = this.dispatcher.getIntValue();
            ChatUiState.SelectionState selectionState = chatUiState.selectionState;
            // Selection mode and the set of selected post numbers are forwarded as two separate
            // arguments.
            boolean selectionMode = selectionState.selectionMode;
            ReadOnlySet<Integer> selectedPostNos = selectionState.selectedPostNos;
            ChatUiState.ReplyPreviewData replyPreviewData = inputState.replyPost;
            // Only the post number of the reply preview is forwarded; when no reply is in progress
            // this is null.
            Integer replyPostNo = replyPreviewData != null ? Integer.valueOf(replyPreviewData.postNo) : null;
            // editingPostNo may be null and is passed through as is.
            Integer editingPostNo = inputState.editingPostNo;
            boolean isLoadingOlder = chatUiState.postsState.isLoadingOlder;
            // isLoadingOlder and readByOtherPostNo are read from the state's postsState.
            int readByOtherPostNo = chatUiState.postsState.readByOtherPostNo;
            boolean toolbarFlag = chatUiState.toolbarState.flag;
            boolean isReadOnly = chatUiState.isReadOnly;
            ValueState<Integer> expandedCallPostNos = chatUiState.expandedCallPostNos;
            boolean activeCallInChat = chatUiState.activeCallInChat;
            // Argument order must match ChatItemContent's parameter list exactly. Many arguments
            // share the types Function1 or Function2, so swapping two of them still compiles but
            // wires the wrong callback. The null placed before $composer is passed as is.
            ChatItemLayouts.ChatItemContent(posts, this.chatRepository, messageMode, this.onMessageClick, this.onReplyClick, this.onLongClick, this.onLoadMore, this.onRetry, this.onScroll, this.onSelect, this.onPin, this.content, this.onMute, this.headerContent, this.onOpen, this.footerContent, this.emptyContent, this.onDismiss, this.onShare, this.onCopy, fileDownloads, this.onForward, this.onDelete, this.onEdit, this.overlayContent, this.onFocus, this.onBlur, this.onRefresh, this.titleProvider, this.subtitleProvider, this.leadingContent, this.trailingContent, this.animationSpec, intValue, selectionMode, selectedPostNos, replyPostNo, editingPostNo, this.maxLines, isLoadingOlder, readByOtherPostNo, toolbarFlag, isReadOnly, expandedCallPostNos, this.iconProvider, activeCallInChat, this.theme, null, $composer, $dirty);
        } else {
            $composer.B();
        }
        // Returns Unit whether or not the body ran.
        return Unit.INSTANCE;
    }
}
