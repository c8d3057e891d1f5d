package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

/**
 * Composable body that shows a dialog host wrapping a SettingsPanelBody. It carries every state
 * value and callback the body needs, and forwards them unchanged.
 */
public final class SettingsPanelContent implements Callback2 {
    public final Integer dialogIndex;
    public final boolean dialogLocked;
    public final boolean readOnly;
    public final Callback1<Integer, UnitValue> onDialogDismiss;
    public final PanelContent panelContent;
    public final boolean enabled;
    public final int selectedId;
    public final int itemCount;
    public final Callback1<Integer, UnitValue> onItemClick;
    public final Callback1<Integer, UnitValue> onItemLongClick;
    public final Callback1<String, UnitValue> onQueryChange;
    public final Callback1<Integer, UnitValue> onItemDelete;
    public final Callback1<Integer, UnitValue> onItemPin;
    public final Callback2<Integer, String, UnitValue> onItemRename;
    public final Callback2<Integer, String, UnitValue> onItemReply;
    public final Callback1<Integer, UnitValue> onItemCopy;
    public final Callback1<Integer, UnitValue> onItemForward;
    public final LazyListHandle listState;
    public final ScrollController scrollController;
    public final Callback2<Integer, ItemPayload, UnitValue> onItemPayload;
    public final Callback1<String, UnitValue> onLinkClick;
    public final Callback1<Integer, UnitValue> onAvatarClick;
    public final Callback2<Integer, String, UnitValue> onReactionSelect;
    public final Callback2<Integer, Integer, UnitValue> onItemMove;
    public final Callback1<Integer, UnitValue> onItemOpen;
    public final Callback1<String, UnitValue> onMentionClick;
    public final Callback1<Integer, UnitValue> onProfileClick;
    public final Callback1<String, UnitValue> onHashtagClick;
    public final AppearanceConfig appearance;
    public final Callback1<Integer, UnitValue> onItemShare;
    public final Callback2<Integer, Float, UnitValue> onItemProgress;
    public final Callback1<Integer, UnitValue> onItemRetry;
    public final Callback2<Integer, List<Integer>, UnitValue> onItemsSelect;
    public final ValueHolder<Integer> highlightedIndex;
    public final Callback1<Integer, UnitValue> onItemVisible;
    public final boolean compact;
    public final Callback0<UnitValue> onLoadMore;
    public final Callback3<Integer, Integer, Boolean, UnitValue> onRangeChange;
    public final Callback1<String, UnitValue> onCopyText;
    public final Callback1<String, UnitValue> onOpenUrl;
    public final Callback1<String, UnitValue> onSearch;
    public final Callback1<String, UnitValue> onSubmitText;
    public final StateMap<String, EntryState> itemStates;

    /**
     * The wildcard callback parameters are narrowed to exact types by unchecked casts. This lets
     * each field be passed on to SettingsPanelBody without further conversion.
     */
    public SettingsPanelContent(Integer dialogIndex, boolean dialogLocked, boolean readOnly,
            Callback1<? super Integer, UnitValue> onDialogDismiss, PanelContent panelContent, boolean enabled,
            int selectedId, int itemCount, Callback1<? super Integer, UnitValue> onItemClick,
            Callback1<? super Integer, UnitValue> onItemLongClick, Callback1<? super String, UnitValue> onQueryChange,
            Callback1<? super Integer, UnitValue> onItemDelete, Callback1<? super Integer, UnitValue> onItemPin,
            Callback2<? super Integer, ? super String, UnitValue> onItemRename,
            Callback2<? super Integer, ? super String, UnitValue> onItemReply,
            Callback1<? super Integer, UnitValue> onItemCopy, Callback1<? super Integer, UnitValue> onItemForward,
            LazyListHandle listState, ScrollController scrollController,
            Callback2<? super Integer, ? super ItemPayload, UnitValue> onItemPayload,
            Callback1<? super String, UnitValue> onLinkClick, Callback1<? super Integer, UnitValue> onAvatarClick,
            Callback2<? super Integer, ? super String, UnitValue> onReactionSelect,
            Callback2<? super Integer, ? super Integer, UnitValue> onItemMove,
            Callback1<? super Integer, UnitValue> onItemOpen, Callback1<? super String, UnitValue> onMentionClick,
            Callback1<? super Integer, UnitValue> onProfileClick, Callback1<? super String, UnitValue> onHashtagClick,
            AppearanceConfig appearance, Callback1<? super Integer, UnitValue> onItemShare,
            Callback2<? super Integer, ? super Float, UnitValue> onItemProgress,
            Callback1<? super Integer, UnitValue> onItemRetry,
            Callback2<? super Integer, ? super List<Integer>, UnitValue> onItemsSelect,
            ValueHolder<Integer> highlightedIndex, Callback1<? super Integer, UnitValue> onItemVisible,
            boolean compact, Callback0<UnitValue> onLoadMore,
            Callback3<? super Integer, ? super Integer, ? super Boolean, UnitValue> onRangeChange,
            Callback1<? super String, UnitValue> onCopyText, Callback1<? super String, UnitValue> onOpenUrl,
            Callback1<? super String, UnitValue> onSearch, Callback1<? super String, UnitValue> onSubmitText,
            StateMap<String, EntryState> itemStates) {
        this.dialogIndex = dialogIndex;
        this.dialogLocked = dialogLocked;
        this.readOnly = readOnly;
        this.onDialogDismiss = (Callback1<Integer, UnitValue>) onDialogDismiss;
        this.panelContent = panelContent;
        this.enabled = enabled;
        this.selectedId = selectedId;
        this.itemCount = itemCount;
        this.onItemClick = (Callback1<Integer, UnitValue>) onItemClick;
        this.onItemLongClick = (Callback1<Integer, UnitValue>) onItemLongClick;
        this.onQueryChange = (Callback1<String, UnitValue>) onQueryChange;
        this.onItemDelete = (Callback1<Integer, UnitValue>) onItemDelete;
        this.onItemPin = (Callback1<Integer, UnitValue>) onItemPin;
        this.onItemRename = (Callback2<Integer, String, UnitValue>) onItemRename;
        this.onItemReply = (Callback2<Integer, String, UnitValue>) onItemReply;
        this.onItemCopy = (Callback1<Integer, UnitValue>) onItemCopy;
        this.onItemForward = (Callback1<Integer, UnitValue>) onItemForward;
        this.listState = listState;
        this.scrollController = scrollController;
        this.onItemPayload = (Callback2<Integer, ItemPayload, UnitValue>) onItemPayload;
        this.onLinkClick = (Callback1<String, UnitValue>) onLinkClick;
        this.onAvatarClick = (Callback1<Integer, UnitValue>) onAvatarClick;
        this.onReactionSelect = (Callback2<Integer, String, UnitValue>) onReactionSelect;
        this.onItemMove = (Callback2<Integer, Integer, UnitValue>) onItemMove;
        this.onItemOpen = (Callback1<Integer, UnitValue>) onItemOpen;
        this.onMentionClick = (Callback1<String, UnitValue>) onMentionClick;
        this.onProfileClick = (Callback1<Integer, UnitValue>) onProfileClick;
        this.onHashtagClick = (Callback1<String, UnitValue>) onHashtagClick;
        this.appearance = appearance;
        this.onItemShare = (Callback1<Integer, UnitValue>) onItemShare;
        this.onItemProgress = (Callback2<Integer, Float, UnitValue>) onItemProgress;
        this.onItemRetry = (Callback1<Integer, UnitValue>) onItemRetry;
        // This cast goes through the raw Callback2 type, unlike the other callback casts.
        this.onItemsSelect = (Callback2<Integer, List<Integer>, UnitValue>) (Callback2) onItemsSelect;
        this.highlightedIndex = highlightedIndex;
        this.onItemVisible = (Callback1<Integer, UnitValue>) onItemVisible;
        this.compact = compact;
        this.onLoadMore = onLoadMore;
        this.onRangeChange = (Callback3<Integer, Integer, Boolean, UnitValue>) onRangeChange;
        this.onCopyText = (Callback1<String, UnitValue>) onCopyText;
        this.onOpenUrl = (Callback1<String, UnitValue>) onOpenUrl;
        this.onSearch = (Callback1<String, UnitValue>) onSearch;
        this.onSubmitText = (Callback1<String, UnitValue>) onSubmitText;
        this.itemStates = itemStates;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // The dialog is shown only when a dialog index is set and the panel is neither locked nor
        // read-only. A null index always hides it.
        boolean dialog = false;
        if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            GroupKey invocationKey = ComposerKt.invocationKey;
            Integer index = this.dialogIndex;
            if (index != null && !dialogLocked && !this.readOnly) {
                dialog = true;
            }
            // The two changed() checks are joined with a non-short-circuit |, so both inputs are
            // recorded on every pass. Short-circuiting would skip recording the callback and
            // misalign the remembered slots.
            boolean indexChanged = composer2.changed(index);
            Callback1<Integer, UnitValue> onDismiss = this.onDialogDismiss;
            boolean invalid = indexChanged | composer2.changed(onDismiss);
            Object it = composer2.rememberedValue();
            // A new DismissAction is built only when the index or the dismiss callback changed, or
            // when nothing is remembered yet. Otherwise the same instance is reused, so DialogHost
            // keeps seeing a stable dismiss request.
            if (invalid || it == Composer.Companion.getEmpty()) {
                it = new DismissAction(index, onDismiss, 1);
                composer2.updateRememberedValue(it);
            }
            Callback0 onDismissRequest = (Callback0) it;
            // The integer key identifies this remembered body lambda's group. Changing it makes
            // the lambda be rebuilt rather than reused across recompositions.
            DialogHost.show(dialog, onDismissRequest, null,
                    ComposableLambdas.rememberLambda(-622249522,
                    new SettingsPanelBody(panelContent, enabled, selectedId, itemCount, readOnly, onItemClick,
                    onItemLongClick, onQueryChange, onItemDelete, onItemPin, onItemRename, onItemReply, onItemCopy,
                    onItemForward, listState, scrollController, onItemPayload, onLinkClick, onAvatarClick,
                    onReactionSelect, onItemMove, onItemOpen, onMentionClick, onProfileClick, onHashtagClick,
                    appearance, onItemShare, onItemProgress, onItemRetry, onItemsSelect, highlightedIndex,
                    onItemVisible, compact, onLoadMore, onRangeChange, onCopyText, onOpenUrl, onSearch,
                    onSubmitText, itemStates), composer2), composer2, 3072);
        } else {
            // Skipped pass: the previous output of this group is kept as is.
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
