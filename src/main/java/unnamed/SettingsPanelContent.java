/*
 * Composable body that shows a settings panel inside a dialog host. The constructor only stores
 * the flags, callbacks and shared state it is given. invoke receives a Composer and change flags
 * from Compose. It decides whether the dialog is visible, remembers a dismiss action, and hands
 * every field except the three dialog ones to a SettingsPanelBody lambda shown as the dialog
 * content. The fields never change after construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsPanelContent implements Callback2 {
    /**
     * Index the dialog refers to. A null value keeps the dialog hidden and is also passed into the
     * dismiss action.
     */
    public final Integer dialogIndex;
    /**
     * When true, the dialog stays hidden even when an index is set.
     */
    public final boolean dialogLocked;
    /**
     * Also hides the dialog, and is forwarded to the panel body.
     */
    public final boolean readOnly;
    /**
     * Receives the dismissal; together with dialogIndex it decides when the remembered dismiss
     * action is rebuilt.
     */
    public final Function1<Integer, Unit> onDialogDismiss;
    public final PanelContent panelContent;
    public final boolean enabled;
    public final int selectedId;
    public final int itemCount;
    public final Function1<Integer, Unit> onItemClick;
    public final Function1<Integer, Unit> onItemLongClick;
    public final Function1<String, Unit> onQueryChange;
    public final Function1<Integer, Unit> onItemDelete;
    public final Function1<Integer, Unit> onItemPin;
    public final Callback2<Integer, String, Unit> onItemRename;
    public final Callback2<Integer, String, Unit> onItemReply;
    public final Function1<Integer, Unit> onItemCopy;
    public final Function1<Integer, Unit> onItemForward;
    public final LazyListHandle listState;
    public final ScrollController scrollController;
    public final Callback2<Integer, ItemPayload, Unit> onItemPayload;
    public final Function1<String, Unit> onLinkClick;
    public final Function1<Integer, Unit> onAvatarClick;
    public final Callback2<Integer, String, Unit> onReactionSelect;
    public final Callback2<Integer, Integer, Unit> onItemMove;
    public final Function1<Integer, Unit> onItemOpen;
    public final Function1<String, Unit> onMentionClick;
    public final Function1<Integer, Unit> onProfileClick;
    public final Function1<String, Unit> onHashtagClick;
    public final AppearanceConfig appearance;
    public final Function1<Integer, Unit> onItemShare;
    public final Callback2<Integer, Float, Unit> onItemProgress;
    public final Function1<Integer, Unit> onItemRetry;
    public final Callback2<Integer, List<Integer>, Unit> onItemsSelect;
    public final ValueHolder<Integer> highlightedIndex;
    public final Function1<Integer, Unit> onItemVisible;
    public final boolean compact;
    public final Function0<Unit> onLoadMore;
    public final Callback3<Integer, Integer, Boolean, Unit> onRangeChange;
    public final Function1<String, Unit> onCopyText;
    public final Function1<String, Unit> onOpenUrl;
    public final Function1<String, Unit> onSearch;
    public final Function1<String, Unit> onSubmitText;
    public final StateMap<String, EntryState> itemStates;

    /**
     * Stores every argument unchanged and validates nothing, so null callbacks reach the body as
     * they are. The casts drop the ? super wildcards. A function that accepts a supertype of
     * Integer or String still accepts those values, so calls through the fields behave the same.
     */
    public SettingsPanelContent(Integer dialogIndex, boolean dialogLocked, boolean readOnly,
            Function1<? super Integer, Unit> onDialogDismiss, PanelContent panelContent, boolean enabled,
            int selectedId, int itemCount, Function1<? super Integer, Unit> onItemClick,
            Function1<? super Integer, Unit> onItemLongClick, Function1<? super String, Unit> onQueryChange,
            Function1<? super Integer, Unit> onItemDelete, Function1<? super Integer, Unit> onItemPin,
            Callback2<? super Integer, ? super String, Unit> onItemRename,
            Callback2<? super Integer, ? super String, Unit> onItemReply,
            Function1<? super Integer, Unit> onItemCopy, Function1<? super Integer, Unit> onItemForward,
            LazyListHandle listState, ScrollController scrollController,
            Callback2<? super Integer, ? super ItemPayload, Unit> onItemPayload,
            Function1<? super String, Unit> onLinkClick, Function1<? super Integer, Unit> onAvatarClick,
            Callback2<? super Integer, ? super String, Unit> onReactionSelect,
            Callback2<? super Integer, ? super Integer, Unit> onItemMove,
            Function1<? super Integer, Unit> onItemOpen, Function1<? super String, Unit> onMentionClick,
            Function1<? super Integer, Unit> onProfileClick, Function1<? super String, Unit> onHashtagClick,
            AppearanceConfig appearance, Function1<? super Integer, Unit> onItemShare,
            Callback2<? super Integer, ? super Float, Unit> onItemProgress,
            Function1<? super Integer, Unit> onItemRetry,
            Callback2<? super Integer, ? super List<Integer>, Unit> onItemsSelect,
            ValueHolder<Integer> highlightedIndex, Function1<? super Integer, Unit> onItemVisible,
            boolean compact, Function0<Unit> onLoadMore,
            Callback3<? super Integer, ? super Integer, ? super Boolean, Unit> onRangeChange,
            Function1<? super String, Unit> onCopyText, Function1<? super String, Unit> onOpenUrl,
            Function1<? super String, Unit> onSearch, Function1<? super String, Unit> onSubmitText,
            StateMap<String, EntryState> itemStates) {
        this.dialogIndex = dialogIndex;
        this.dialogLocked = dialogLocked;
        this.readOnly = readOnly;
        this.onDialogDismiss = (Function1<Integer, Unit>) onDialogDismiss;
        this.panelContent = panelContent;
        this.enabled = enabled;
        this.selectedId = selectedId;
        this.itemCount = itemCount;
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        this.onItemLongClick = (Function1<Integer, Unit>) onItemLongClick;
        this.onQueryChange = (Function1<String, Unit>) onQueryChange;
        this.onItemDelete = (Function1<Integer, Unit>) onItemDelete;
        this.onItemPin = (Function1<Integer, Unit>) onItemPin;
        this.onItemRename = (Callback2<Integer, String, Unit>) onItemRename;
        this.onItemReply = (Callback2<Integer, String, Unit>) onItemReply;
        this.onItemCopy = (Function1<Integer, Unit>) onItemCopy;
        this.onItemForward = (Function1<Integer, Unit>) onItemForward;
        this.listState = listState;
        this.scrollController = scrollController;
        this.onItemPayload = (Callback2<Integer, ItemPayload, Unit>) onItemPayload;
        this.onLinkClick = (Function1<String, Unit>) onLinkClick;
        this.onAvatarClick = (Function1<Integer, Unit>) onAvatarClick;
        this.onReactionSelect = (Callback2<Integer, String, Unit>) onReactionSelect;
        this.onItemMove = (Callback2<Integer, Integer, Unit>) onItemMove;
        this.onItemOpen = (Function1<Integer, Unit>) onItemOpen;
        this.onMentionClick = (Function1<String, Unit>) onMentionClick;
        this.onProfileClick = (Function1<Integer, Unit>) onProfileClick;
        this.onHashtagClick = (Function1<String, Unit>) onHashtagClick;
        this.appearance = appearance;
        this.onItemShare = (Function1<Integer, Unit>) onItemShare;
        this.onItemProgress = (Callback2<Integer, Float, Unit>) onItemProgress;
        this.onItemRetry = (Function1<Integer, Unit>) onItemRetry;
        this.onItemsSelect = (Callback2<Integer, List<Integer>, Unit>) (Callback2) onItemsSelect;
        this.highlightedIndex = highlightedIndex;
        this.onItemVisible = (Function1<Integer, Unit>) onItemVisible;
        this.compact = compact;
        this.onLoadMore = onLoadMore;
        this.onRangeChange = (Callback3<Integer, Integer, Boolean, Unit>) onRangeChange;
        this.onCopyText = (Function1<String, Unit>) onCopyText;
        this.onOpenUrl = (Function1<String, Unit>) onOpenUrl;
        this.onSearch = (Function1<String, Unit>) onSearch;
        this.onSubmitText = (Function1<String, Unit>) onSubmitText;
        this.itemStates = itemStates;
    }

    /**
     * Compose calls this with the Composer and the packed change flags; it returns Unit whether
     * the body ran or was skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // Starts false, so any failed condition below leaves the dialog closed.
        boolean dialog = false;
        // Runs the body only when the composer allows it. With flags 2, (flags & 3) != 2 is false
        // and bit 0 is 0, so the composer can skip this group.
        if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            GroupKey invocationKey = ComposerKt.invocationKey;
            Integer index = this.dialogIndex;
            // The dialog shows only for a non-null index that is neither locked nor read-only. For
            // example, index 3 with both flags false shows it, while a null index or either flag
            // set keeps it hidden.
            if (index != null && !dialogLocked && !this.readOnly) {
                dialog = true;
            }
            // Both changed calls run every time through the non-short-circuit |, so the composer
            // checks each input in a fixed slot order; skipping one would shift the later
            // comparisons.
            boolean indexChanged = composer2.changed(index);
            Function1<Integer, Unit> onDismiss = this.onDialogDismiss;
            boolean invalid = indexChanged | composer2.changed(onDismiss);
            Object it = composer2.rememberedValue();
            // A new dismiss action is built only when the index or the callback changed, or on
            // first composition when the slot is still empty. Otherwise the remembered one is
            // reused, so the dialog keeps the same lambda.
            if (invalid || it == Composer.Companion.getEmpty()) {
                it = new DismissAction(index, onDismiss, 1);
                composer2.updateRememberedValue(it);
            }
            // The remembered DismissAction is passed to the dialog as a zero-argument function.
            Function0 onDismissRequest = (Function0) it;
            // Visibility and the dismiss function go first. The content is a composable lambda
            // remembered under a fixed key and built from every field except the three dialog
            // ones.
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
            // Skipping leaves this group's earlier output in place and does not touch the
            // remembered dismiss action.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
