/*
 * Packs twenty-one different two-argument callbacks into one class. caseId picks the branch, and
 * first and second hold two captured values whose types depend on that branch. Most branches are
 * composable bodies that take a composer and an Integer of flags. Some of them repeat a single
 * composable call with fresh changed flags, and others emit UI only when the composer's p check
 * passes and call B otherwise. The remaining branches draw under snapshot observation, apply
 * scroll and value deltas tracked in a FloatWrapper, forward a poll-option callback and build a
 * text selection context menu.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeLambda2 implements Callback2 {
    /**
     * Selects the branch in invoke. Values 0 to 19 each have their own case, and every other value
     * falls through to the badge branch.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * The caller must pass objects of the types that the chosen branch casts first and second to,
     * or invoke fails with ClassCastException.
     */
    public ComposeLambda2(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Assigned only in the selection-menu branch, where it holds the selection range mapped
        // back to original text offsets. It stays null when there is no selection.
        PackedSize textSize = null;
        switch (this.caseId) {
            case 0:
                RecipientTarget.CommandTarget commandTarget = (RecipientTarget.CommandTarget) this.first;
                Function1 callback = (Function1) this.second;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                // Case 0 ignores the incoming flags after a null check, as do cases 2, 3, 7, 11,
                // 17, 19 and the default. Each calls its composable with flags built from the
                // constant 1.
                int changedFlags = ComposeFlags.updateChangedFlags(1);
                RecipientTargetKt.CommandTargetItem(commandTarget, callback, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.first;
                String str2 = (String) this.second;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // The column is emitted only when p is given bit 0 of the flags and the test that
                // the low two bits are not 2. Otherwise B is called and nothing else is emitted.
                // Example: flags 2 gives p(0, false), and flags 3 gives p(1, true).
                if (composer2.p(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ComposerTag tag = androidx.compose.runtime.b.a_4;
                    LayoutUnits.Companion unitsCompanion = LayoutUnits.COMPANION;
                    // The column gets 4.0 of padding in one slot only, because the other three
                    // padding values are zero.
                    UiModifier paddedModifier = ModifierExt.padding(UiModifier.Companion.EMPTY, 4.0f, 0.0f, 0.0f, 0.0f, 14);
                    Arrangements.Vertical vertical = Arrangements.TOP;
                    Alignments.COMPANION.getClass();
                    VerticalMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(vertical, Alignments.Companion.START, composer2, 0);
                    int keyHash = Long.hashCode(composer2.k());
                    LocalValues locals = composer2.m();
                    UiModifier materialized = ModifierMaterializer.materialize(paddedModifier, composer2);
                    ComposeNode.SETTERS.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNode.Setters.constructor;
                    // A null from i() leads to ModifierExt.invalidApplier before any node is
                    // started. If that call returns, the following throw null still ends the
                    // branch with an exception.
                    if (composer2.i() == null) {
                        ModifierExt.invalidApplier();
                        throw null;
                    }
                    composer2.z();
                    // When f() returns true the node factory is passed to w; otherwise o is
                    // called. The node setters that follow run on either path.
                    if (composer2.f()) {
                        composer2.w(composeNodeFactory);
                    } else {
                        composer2.o();
                    }
                    // The measure policy, locals, key hash, initializer and modifier are applied
                    // in this order before the two texts are emitted. r is called only after both
                    // texts.
                    NodeUpdater.set(ComposeNode.Setters.setMeasurePolicy, composer2, measurePolicy);
                    NodeUpdater.set(ComposeNode.Setters.setLocals, composer2, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(ComposeNode.Setters.setKeyHash, composer2, boxedKeyHash);
                    NodeUpdater.init(ComposeNode.Setters.initialize, composer2);
                    NodeUpdater.set(ComposeNode.Setters.setModifier, composer2, materialized);
                    Theme.INSTANCE.getClass();
                    TypeStyle bodyStyle = TypeScale.body;
                    long secondaryColor = Theme.colors(composer2).secondary;
                    OverflowMode.COMPANION.getClass();
                    int ellipsis = OverflowMode.ELLIPSIS;
                    // The first string uses the body style with the secondary color, and the
                    // second string uses the caption style with the tertiary color. Both use the
                    // ellipsis overflow mode.
                    TextComposables.Text(str, null, secondaryColor, 0L, null, null, 0L, null, 0L, ellipsis, false, 1, 0, null, bodyStyle, composer2, 0, 24960, 110586);
                    TextComposables.Text(str2, null, Theme.colors(composer2).tertiary, 0L, null, null, 0L, null, 0L, ellipsis, false, 1, 0, null, TypeScale.caption, composer2, 0, 24960, 110586);
                    composer2.r();
                } else {
                    composer2.B();
                }
                return Unit.INSTANCE;
            case 2:
                RecipientTarget.GroupTarget groupTarget = (RecipientTarget.GroupTarget) this.first;
                Function1 callback2 = (Function1) this.second;
                androidx.compose.runtime.a composer3 = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = ComposeFlags.updateChangedFlags(1);
                RecipientTargetKt.GroupTargetItem(groupTarget, callback2, composer3, changedFlags2);
                return Unit.INSTANCE;
            case 3:
                RecipientTarget.SpecialTarget specialTarget = (RecipientTarget.SpecialTarget) this.first;
                Function1 callback3 = (Function1) this.second;
                androidx.compose.runtime.a composer4 = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                int changedFlags3 = ComposeFlags.updateChangedFlags(1);
                RecipientTargetKt.SpecialTargetItem(specialTarget, callback3, composer4, changedFlags3);
                return Unit.INSTANCE;
            case 4:
                ObserverNode observerNode = (ObserverNode) this.first;
                DrawBlock drawBlock = (DrawBlock) this.second;
                CanvasHandle canvas = (CanvasHandle) obj;
                LayerHandle layer = (LayerHandle) obj2;
                UiNode node = observerNode.node;
                // Drawing runs only while the node is attached. Otherwise drawPending records that
                // this draw was skipped.
                if (node.isAttached()) {
                    // Canvas and layer are stored first. drawBlock then runs under observeReads
                    // with INVALIDATE_CALLBACK for this node, and drawPending is cleared only if
                    // that run returns normally.
                    observerNode.drawCanvas = canvas;
                    observerNode.drawLayer = layer;
                    NodeSnapshotObserver snapshotObserver = NodeOwners.requireOwner(node).getSnapshotObserver();
                    ObserverCallback onInvalidate = ObserverNode.INVALIDATE_CALLBACK;
                    snapshotObserver.observer.observeReads(observerNode, onInvalidate, drawBlock);
                    observerNode.drawPending = false;
                } else {
                    observerNode.drawPending = true;
                }
                return Unit.INSTANCE;
            case 5:
                Function0 onSave = (Function0) this.first;
                OrgStatusViewState orgStatusViewState = (OrgStatusViewState) this.second;
                androidx.compose.runtime.a composer5 = (androidx.compose.runtime.a) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.p(intValue5 & 1, (intValue5 & 3) != 2)) {
                    ComposerTag tag2 = androidx.compose.runtime.b.a_4;
                    IconPainter checkIcon = PainterResources.painterResource(R.drawable._ic_check_28, 0, composer5);
                    long f;
                    // The check icon is tertiary when the trimmed status equals the saved status
                    // or a save is running, and primary otherwise. Each path makes its own J and D
                    // call pair with a different argument. Example: status " Busy " with saved
                    // status "Busy" trims to a match, so the icon is tertiary.
                    if (Intrinsics.areEqual(StringsKt.trim(orgStatusViewState.status).toString(), orgStatusViewState.savedStatus) || orgStatusViewState.isSaving) {
                        composer5.J(-578316473);
                        f = Theme.colors(composer5).tertiary;
                        composer5.D();
                    } else {
                        composer5.J(-578390067);
                        f = Theme.colors(composer5).primary;
                        composer5.D();
                    }
                    IconButtons.IconButton(onSave, checkIcon, null, f, composer5, 64, 4);
                } else {
                    composer5.B();
                }
                return Unit.INSTANCE;
            case 6:
                FloatWrapper floatWrapper = (FloatWrapper) this.first;
                ScrollController scrollController = (ScrollController) this.second;
                float value = (Float) obj;
                ((Float) obj2).getClass();
                // The wrapper holds the last reported position, so only the change since then is
                // scrolled. The wrapper advances by what scrollBy returns, not by the full delta.
                // Example: element 10 and value 25 give delta 15; if scrollBy returns 12, element
                // becomes 22. The second Float is only null-checked.
                float f2 = value - floatWrapper.element;
                floatWrapper.element = scrollController.scrollScope.scrollBy(f2) + floatWrapper.element;
                return Unit.INSTANCE;
            case 7:
                ChatMessage.DateSeparator dateSeparator = (ChatMessage.DateSeparator) this.first;
                UiModifier modifier = (UiModifier) this.second;
                androidx.compose.runtime.a composer6 = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                int changedFlags4 = ComposeFlags.updateChangedFlags(1);
                DateSeparatorKt.DateSeparator(dateSeparator, modifier, composer6, changedFlags4);
                return Unit.INSTANCE;
            case 8:
                // Returns whatever onPollOptionChecked returns; the Integer and Boolean arguments
                // are passed straight through.
                return PollPostAdapter.PollViewHolder.onPollOptionChecked((PollPostAdapter.PollViewHolder) this.first, (PollPostAdapter) this.second, (Integer) obj, (Boolean) obj2);
            case 9:
                ChatMessage.TextMessage textMessage = (ChatMessage.TextMessage) this.first;
                ObservableValue expandedState = (MutableObservableValue) this.second;
                androidx.compose.runtime.a composer7 = (androidx.compose.runtime.a) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.p(intValue7 & 1, (intValue7 & 3) != 2)) {
                    ComposerTag tag3 = androidx.compose.runtime.b.a_4;
                    // The collapsed parsed text is passed only when the message is long text and
                    // expandedState holds false. Every other combination passes null, so the full
                    // post is shown.
                    EncryptedPostViewKt.EncryptedPostView(textMessage.getPost(), null, textMessage.isLongText() && !((Boolean) expandedState.getValue()).booleanValue() ? textMessage.getCollapsedTextParsed() : null, composer7, 0);
                } else {
                    composer7.B();
                }
                return Unit.INSTANCE;
            case 10:
                ChatMessage.TextMessage textMessage2 = (ChatMessage.TextMessage) this.first;
                Function0 onRepliesClick = (Function0) this.second;
                androidx.compose.runtime.a composer8 = (androidx.compose.runtime.a) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.p(intValue8 & 1, (intValue8 & 3) != 2)) {
                    ComposerTag tag4 = androidx.compose.runtime.b.a_4;
                    // The reply count, replier avatar URLs and click callback are read from the
                    // message each time this body runs.
                    BranchRepliesKt.BranchReplies(textMessage2.getBranchRepliesCount(), textMessage2.getBranchRepliersAvatarUrls(), onRepliesClick, null, composer8, 0);
                } else {
                    composer8.B();
                }
                return Unit.INSTANCE;
            case 11:
                ChatLink chatLink = (ChatLink) this.first;
                Function0 onLinkClick = (Function0) this.second;
                androidx.compose.runtime.a composer9 = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                int changedFlags5 = ComposeFlags.updateChangedFlags(1);
                ChatLinkKt.ChatLink(chatLink, onLinkClick, composer9, changedFlags5);
                return Unit.INSTANCE;
            case 12:
                Function0 onSave2 = (Function0) this.first;
                ProfileStatusesViewState profileStatusesViewState = (ProfileStatusesViewState) this.second;
                androidx.compose.runtime.a composer10 = (androidx.compose.runtime.a) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.p(intValue10 & 1, (intValue10 & 3) != 2)) {
                    ComposerTag tag5 = androidx.compose.runtime.b.a_4;
                    IconPainter checkIcon2 = PainterResources.painterResource(R.drawable._ic_check_28, 0, composer10);
                    long tint;
                    // Uses the same rule as case 5, applied to globalStatus and savedGlobalStatus.
                    if (Intrinsics.areEqual(StringsKt.trim(profileStatusesViewState.globalStatus).toString(), profileStatusesViewState.savedGlobalStatus) || profileStatusesViewState.isSaving) {
                        composer10.J(-349956573);
                        tint = Theme.colors(composer10).tertiary;
                        composer10.D();
                    } else {
                        composer10.J(-350030167);
                        tint = Theme.colors(composer10).primary;
                        composer10.D();
                    }
                    IconButtons.IconButton(onSave2, checkIcon2, null, tint, composer10, 64, 4);
                } else {
                    composer10.B();
                }
                return Unit.INSTANCE;
            case 13:
                FloatWrapper floatWrapper2 = (FloatWrapper) this.first;
                FloatTransform floatTransform = (FloatTransform) this.second;
                float value2 = (Float) obj;
                ((Float) obj2).floatValue();
                float element = floatWrapper2.element;
                // Moves the wrapper by the scaled difference between the new value and the stored
                // one. Example: element 4 and value 10 give difference 6; if scaleValue returns 3,
                // element becomes 7. The second Float is only unboxed.
                floatWrapper2.element = floatTransform.scaleValue(value2 - element) + element;
                return Unit.INSTANCE;
            case 14:
                Function0 onToggleSearch = (Function0) this.first;
                ShareViewState shareViewState = (ShareViewState) this.second;
                androidx.compose.runtime.a composer11 = (androidx.compose.runtime.a) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.p(intValue11 & 1, (intValue11 & 3) != 2)) {
                    ComposerTag tag6 = androidx.compose.runtime.b.a_4;
                    // Shows ic_times while search is visible and ic_search otherwise. Both icons
                    // call the same toggle callback.
                    IconButtons.IconButton(onToggleSearch, PainterResources.painterResource(shareViewState.isSearchVisible ? R.drawable.ic_times : R.drawable.ic_search, 0, composer11), null, 0L, composer11, 64, 12);
                } else {
                    composer11.B();
                }
                return Unit.INSTANCE;
            case 15:
                TextActionUtils textActionUtils = (TextActionUtils) this.first;
                Drawable drawable = (Drawable) this.second;
                androidx.compose.runtime.a composer12 = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                int changedFlags6 = ComposeFlags.updateChangedFlags(49);
                textActionUtils.ActionIcon(drawable, composer12, changedFlags6);
                return Unit.INSTANCE;
            case 16:
                SelectionController selectionController = (SelectionController) this.first;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.second;
                MenuScope menu = (MenuScope) obj;
                Context context = (Context) obj2;
                // The editable flag and the current text are read before the menu is built. A null
                // annotated text leaves str3 null, which later keeps resolve items out of the
                // menu.
                boolean editable = selectionController.isEditable();
                AnnotatedText annotatedText = selectionController.currentText();
                String str3 = annotatedText != null ? annotatedText.text : null;
                // The selection is packed with its start in the upper 32 bits and its end in the
                // lower 32 bits. Each end is mapped through toOriginal. Example: packed (3 << 32)
                // | 7 gives start 3 and end 7, each then translated.
                PackedSize packedSize = selectionController.selection;
                if (packedSize != null) {
                    long j = packedSize.value;
                    OffsetTranslator offsetTranslator = selectionController.offsetTranslator;
                    textSize = new PackedSize(ValueFactories.textRange(offsetTranslator.toOriginal((int) (j >> 32)), offsetTranslator.toOriginal((int) (4294967295L & j))));
                }
                SelectionHost selectionHost = selectionController.selectionHost;
                ShareMenuLambda shareMenuLambda = new ShareMenuLambda(selectionController, coroutineScope2, context, 26);
                ClipboardHost clipboardHost = ClipboardHosts.DEFAULT;
                int i = Build.VERSION.SDK_INT;
                // The host path is taken only on API 28 or newer, with text, a range and a
                // MenuSelectionHost all present; it gives the host's items shareMenuLambda.
                // Otherwise shareMenuLambda is invoked on the menu directly, and resolve items are
                // added only if both the text and the range exist.
                if (i < 28 || str3 == null || textSize == null || selectionHost == null || !(selectionHost instanceof MenuSelectionHost)) {
                    shareMenuLambda.invoke(menu);
                    if (str3 != null && textSize != null) {
                        ShareTargetBuilder.addResolveItems(menu, context, editable, str3, textSize.value);
                    }
                } else {
                    ((MenuSelectionHost) selectionHost).addItems(menu, str3, textSize.value, shareMenuLambda);
                    // On this path too, resolve items are added after the host's items.
                    ShareTargetBuilder.addResolveItems(menu, context, editable, str3, textSize.value);
                }
                return Unit.INSTANCE;
            case 17:
                TypeStyle textStyle = (TypeStyle) this.first;
                Function2 composableContent = (Function2) this.second;
                androidx.compose.runtime.a composer13 = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                int changedFlags7 = ComposeFlags.updateChangedFlags(1);
                TextComposables.WithTextStyle(textStyle, composableContent, composer13, changedFlags7);
                return Unit.INSTANCE;
            case 18:
                CodeFieldState codeFieldState = (CodeFieldState) this.first;
                Function0 onInfoClick = (Function0) this.second;
                androidx.compose.runtime.a composer14 = (androidx.compose.runtime.a) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.p(intValue14 & 1, (intValue14 & 3) != 2)) {
                    ComposerTag tag7 = androidx.compose.runtime.b.a_4;
                    // A complete code shows no trailing icon. Only an incomplete code gets the
                    // info button, in the secondary color.
                    if (codeFieldState.isComplete) {
                        composer14.J(768463758);
                        composer14.D();
                    } else {
                        composer14.J(768211015);
                        IconButtons.IconButton(onInfoClick, PainterResources.painterResource(R.drawable._ic_info_28, 0, composer14), null, Theme.colors(composer14).secondary, composer14, 64, 4);
                        composer14.D();
                    }
                } else {
                    composer14.B();
                }
                return Unit.INSTANCE;
            case 19:
                UserOrgStatus userOrgStatus = (UserOrgStatus) this.first;
                Function1 callback4 = (Function1) this.second;
                androidx.compose.runtime.a composer15 = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                int changedFlags8 = ComposeFlags.updateChangedFlags(1);
                UserOrgStatusKt.UserOrgStatus(userOrgStatus, callback4, composer15, changedFlags8);
                return Unit.INSTANCE;
            default:
                // Any caseId outside 0 to 19 lands here and renders the badge with its modifier.
                Badge badge = (Badge) this.first;
                UiModifier modifier2 = (UiModifier) this.second;
                androidx.compose.runtime.a composer16 = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                int changedFlags9 = ComposeFlags.updateChangedFlags(1);
                BadgeKt.BadgeView(badge, modifier2, composer16, changedFlags9);
                return Unit.INSTANCE;
        }
    }

    public ComposeLambda2(Object obj, Object obj2, int i, int i2) {
        this.caseId = i2;
        this.first = obj;
        this.second = obj2;
    }
}
