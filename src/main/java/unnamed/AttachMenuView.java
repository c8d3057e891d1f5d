package unnamed;

import io.ralravio.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import io.ralravio.feature.attachmenu.AttachMenuPrompt;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose screens for the attach menu. Each composable works out change bits per parameter, skips
 * when nothing changed, and registers a restart lambda with the same arguments.
 */
public final class AttachMenuView {
    public static final float SmallSpacing;
    public static final float MediumSpacing;

    static {
        // Both spacings are in dp. SmallSpacing is also passed to the sheet in AttachMenuOverlay,
        // and MediumSpacing is used in the tab row's modifier.
        SmallSpacing = 8.0F;
        MediumSpacing = 16.0F;
    }

    /**
     * Builds a column that holds, from top to bottom, the header, the active tab's content, the
     * caption field and, when allowed, the tab row.
     */
    public static final void AttachMenuContent(AttachMenuState state, AttachMenuActions actions, Modifier modifier, Composer composer, int changed) {
        lr7<AttachedFile> files = state.files.selectedFiles;
        lr7<Long> mediaItems = state.gallery.selectedIds;
        AttachTabsState menuState = state.tabState;
        v05<AttachTab> availableTabs = menuState.tabs;
        AttachTab activeTab = menuState.activeTab;
        Composer composer2 = composer.startRestartGroup(1188832963);
        Applier applier = composer2.getApplier();
        // Each parameter has its own change bits. 4 means state changed and 2 means it did not; 32
        // and 16 mean the same for actions. 0x180 marks the modifier slot static, so it never
        // forces recomposition.
        int dirty = changed | (composer2.changedInstance(state) ? 4 : 2) | (composer2.changed(actions) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        // 146 means state and actions are both unchanged, the modifier bit is static and no pass
        // is forced. Only that exact combination skips the body.
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Only the active tab's selection counts, so picked gallery items do not hide the tab
            // row while the File tab is open.
            boolean hasSelection = activeTab == AttachTab.Gallery && !mediaItems.isEmpty()
                    || activeTab == AttachTab.File && !files.isEmpty();
            // The tab row is shown only for several tabs, nothing selected and the inset state not set
            boolean showTabRow;
            if (availableTabs.size() > 1 && !hasSelection) {
                composer2.startReplaceGroup(7188157);
                // Each branch opens and closes its own group, so the slot table keeps the same
                // shape whichever branch runs. Every J/X pair below does the same.
                showTabRow = !(Boolean) ((u7a) azb.a.c(composer2).c.d_3).getValue();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(222834104);
                composer2.endReplaceGroup();
                showTabRow = false;
            }
            Modifier baseModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier columnModifier = qid.H(qid.H(ComposeInterop.background(baseModifier.g(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F)), aq.a(composer2).o, RectangleShapeKt.getRectangleShape()), qid.n), qid.m);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer2, 0);
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // While inserting, a new layout node is created from factory. On recomposition the
            // existing node is reused and only updated.
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            // The setters run in this order: measure policy, composition locals, key hash, then
            // modifier. Every node emitted in this file uses the same order.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer2, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer2, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composer2, keyHashValue, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composer2, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composer2, materialized, setModifier);
            // Bit 8 tells the children that the state bits came from v, so they compare state with
            // v rather than I.
            int contentChanged = 8 | dirty & 0xe;
            List fileList = files;
            String title;
            // The Gallery and File titles show the selection count once something is selected. The
            // other tabs use a fixed string.
            switch (activeTab) {
                case Gallery:
                    composer2.startReplaceGroup(-1515264743);
                    title = SelectionLabel(mediaItems.size(), R.string.attach_tab_gallery, composer2);
                    composer2.endReplaceGroup();
                    break;
                case File:
                    composer2.startReplaceGroup(-1515261619);
                    title = SelectionLabel(fileList.size(), R.string.attach_tab_file, composer2);
                    composer2.endReplaceGroup();
                    break;
                case Poll:
                    composer2.startReplaceGroup(-1515258890);
                    title = StringResources_androidKt.stringResource(R.string.attach_tab_poll, composer2, 0);
                    composer2.endReplaceGroup();
                    break;
                case Time:
                    composer2.startReplaceGroup(-1515256868);
                    title = StringResources_androidKt.stringResource(R.string.attach_datetime_title, composer2, 0);
                    composer2.endReplaceGroup();
                    break;
                case Crypto:
                    composer2.startReplaceGroup(-1515254598);
                    title = StringResources_androidKt.stringResource(R.string.attach_crypto_title, composer2, 0);
                    composer2.endReplaceGroup();
                    break;
                default:
                    // A tab value with no case here throws during composition. A new AttachTab
                    // constant needs a branch in each switch of this class.
                    throw ic6.k(composer2, -1515266004, false);
            }
            Function0<Unit> onClose = actions.onClose;
            Function3 headerAction;
            // Only the Poll tab gets a header action; every other tab passes null.
            if (activeTab == AttachTab.Poll) {
                composer2.startReplaceGroup(-241916868);
                headerAction = ComposableLambdaKt.rememberComposableLambda(940966588, true, new HeaderActionLambda(4, state, actions), composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-241620539);
                composer2.endReplaceGroup();
                headerAction = null;
            }
            AttachMenuComponents.Header(title, onClose, null, headerAction, composer2, 0);
            Modifier boxModifier = new yn5(1.0F, true).g(baseModifier);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer2, boxModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeInterop.set(composer2, boxPolicy, setMeasurePolicy);
            ComposeInterop.set(composer2, boxLocalMap, setLocalMap);
            ComposeInterop.set(composer2, Integer.valueOf(boxKeyHash), setKeyHash);
            ComposeInterop.reconcile(composer2, applyKeyHash);
            ComposeInterop.set(composer2, boxMaterialized, setModifier);
            // Passes the state and actions bits on, so the children can skip work when the parent
            // already knows nothing changed.
            int childChanged = contentChanged | dirty & 0x70;
            AttachTabContent(state, actions, composer2, childChanged);
            // Closes the content box. The caption field and tab row come after it as siblings in
            // the column.
            composer2.endNode();
            AttachCaptionField(state, actions, composer2, childChanged);
            if (showTabRow) {
                composer2.startReplaceGroup(-241369408);
                AttachTabRow(availableTabs, activeTab, actions.onTabClick, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-241268503);
                composer2.endReplaceGroup();
            }
            // Closes the outer column node.
            composer2.endNode();
            resultModifier = Modifier.Companion;
        } else {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Recomposing this scope calls the function again with the same state, actions and
            // changed bits.
            scope.updateScope(new RestartGroupLambda(state, actions, resultModifier, changed, 3));
        }
    }

    /**
     * Shows the menu content in a sheet that is dismissed through onClose. The tab prompt and
     * gallery prompt dialogs are composed after it, each only while its prompt is non-null.
     */
    public static final void AttachMenuOverlay(AttachMenuState state, AttachMenuActions actions, pz9 windowProvider, Modifier modifier, Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(169528182);
        // windowProvider uses bits 0x380, and 0xc00 marks the modifier slot static.
        int dirty = changed | (composer2.changedInstance(state) ? 4 : 2) | (composer2.changed(actions) ? 32 : 16)
                | (composer2.changed(windowProvider) ? 256 : 128) | 0xc00;
        Modifier resultModifier;
        // 1170 (0x492) means state, actions and windowProvider are all unchanged. Only then is the
        // body skipped.
        if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            sob edgeInsets = qid.l;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier sheetModifier = qid.H(emptyModifier, edgeInsets);
            Function0<Unit> onDismiss = actions.onClose;
            // Both corner arguments get the same 8 dp value.
            float cornerRadius = SmallSpacing;
            vm6.a(onDismiss, sheetModifier, windowProvider, 0.0F, false, mc9.c(cornerRadius, cornerRadius), aq.a(composer2).o, 0L, 0L, null,
                    new SheetSlotLambda(10), null,
                    ComposableLambdaKt.rememberComposableLambda(676090452, true, new SheetContentLambda(3, state, actions), composer2, 0), composer2, dirty & 0x380, 3078, 5016);
            AttachMenuPrompt prompt = state.tabState.prompt;
            // The empty group on the null branch keeps the slot layout stable when the prompt
            // appears or disappears.
            if (prompt == null) {
                composer2.startReplaceGroup(-466832835);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-466832834);
                AttachMenuDialogs.Prompt(prompt, actions.onPromptConfirm, actions.onPromptDismiss, composer2, 0);
                composer2.endReplaceGroup();
            }
            GalleryPromptState galleryPrompt = state.gallery.prompt;
            if (galleryPrompt == null) {
                composer2.startReplaceGroup(-466658646);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-466658645);
                AttachMenuDialogs.GalleryPrompt(galleryPrompt, actions.onGalleryPromptDismiss, composer2, 0);
                composer2.endReplaceGroup();
            }
            resultModifier = emptyModifier;
        } else {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverlayRestartLambda(state, actions, windowProvider, resultModifier, changed, 0));
        }
    }

    /**
     * Composes the active tab's body. Each tab has its own group key, so state remembered inside
     * one tab's content is dropped when another tab becomes active.
     */
    public static final void AttachTabContent(AttachMenuState state, AttachMenuActions actions, Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(1652316166);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer2.changed(state) : composer2.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Actions are compared here only when the caller left their bits empty.
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(actions) ? 32 : 16;
        }
        // 18 (0x12) means state and actions were both reported unchanged.
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AttachTab activeTab = state.tabState.activeTab;
            switch (activeTab) {
                case Gallery:
                    composer2.startReplaceGroup(-1262059678);
                    GalleryTab.Content(state.gallery, actions.onGallerySelect, actions.onGalleryOpen, actions.onGalleryCamera,
                            actions.onGalleryPermission, null, composer2, 8);
                    composer2.endReplaceGroup();
                    break;
                case File:
                    composer2.startReplaceGroup(-1262049853);
                    FileTab.Content(state.files, actions.onFileRemove, actions.onFilePick, null, composer2, 8);
                    composer2.endReplaceGroup();
                    break;
                case Poll:
                    composer2.startReplaceGroup(-1262043601);
                    PollTab.Content(state.poll, actions.onPollQuestionChange, actions.onPollOptionChange, actions.onPollOptionAdd,
                            actions.onPollOptionRemove, actions.onPollMultipleChange, actions.onPollAnonymousChange,
                            actions.onPollQuizChange, actions.onPollSend, null, composer2, 0);
                    composer2.endReplaceGroup();
                    break;
                case Time:
                    composer2.startReplaceGroup(-1262026321);
                    TimeTab.Content(state.time, actions.onDateClick, actions.onTimeClick, actions.onDateChange, actions.onTimeChange,
                            null, composer2, 8);
                    composer2.endReplaceGroup();
                    break;
                case Crypto:
                    composer2.startReplaceGroup(-1262016952);
                    CryptoTab.Content(state.crypto, actions.onCryptoRecipientClick, actions.onCryptoKeyClick, actions.onCryptoRetry,
                            null, composer2, 0);
                    composer2.endReplaceGroup();
                    break;
                default:
                    throw ic6.k(composer2, -1262060067, false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TabRestartLambda(state, actions, changed, 0));
        }
    }

    /**
     * Footer under the tab content. Gallery and File show a caption field only while something is
     * selected, Poll shows nothing, Time shows its footer, and Crypto always shows a text field.
     */
    public static final void AttachCaptionField(AttachMenuState state, AttachMenuActions actions, Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(204244781);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer2.changed(state) : composer2.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(actions) ? 32 : 16;
        }
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AttachTabsState tabState = state.tabState;
            GalleryState gallerySelectionState = state.gallery;
            FilesState filesState = state.files;
            CryptoState cryptoState = state.crypto;
            AttachTab activeTab = tabState.activeTab;
            switch (activeTab) {
                case Gallery:
                    composer2.startReplaceGroup(-1289256677);
                    if (!gallerySelectionState.selectedIds.isEmpty()) {
                        composer2.startReplaceGroup(-1312219608);
                        String caption = gallerySelectionState.caption;
                        float fieldSpacing = AttachMenuComponents.FieldSpacing;
                        AttachMenuComponents.CaptionField(caption, StringResources_androidKt.stringResource(R.string.attach_caption_hint, composer2, 0), actions.onGalleryCaptionChange,
                                actions.onGallerySend, null, false, false, false, false, false, composer2, 0, 1008);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1311961099);
                        composer2.endReplaceGroup();
                    }
                    composer2.endReplaceGroup();
                    break;
                case File:
                    composer2.startReplaceGroup(-1289246106);
                    if (!filesState.selectedFiles.isEmpty()) {
                        composer2.startReplaceGroup(-1311898634);
                        String caption = filesState.caption;
                        float fieldSpacing = AttachMenuComponents.FieldSpacing;
                        // For files, the lock flag comes from isCaptionLocked; the gallery field
                        // always passes false in that position.
                        AttachMenuComponents.CaptionField(caption, StringResources_androidKt.stringResource(R.string.attach_caption_hint, composer2, 0), actions.onFileCaptionChange,
                                actions.onFileSend, null, filesState.isCaptionLocked(), false, false, false, false, composer2, 0, 976);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1311592075);
                        composer2.endReplaceGroup();
                    }
                    composer2.endReplaceGroup();
                    break;
                case Poll:
                    composer2.startReplaceGroup(-1289215599);
                    composer2.endReplaceGroup();
                    break;
                case Time:
                    composer2.startReplaceGroup(-1289219009);
                    TimeTab.Footer(state.time, actions.onTimeSend, null, composer2, 8);
                    composer2.endReplaceGroup();
                    break;
                case Crypto:
                    composer2.startReplaceGroup(-1289234029);
                    // The Crypto field's second flag is true only when the state is not locked,
                    // not busy and has no error. hasError is also passed on separately.
                    AttachMenuComponents.CaptionField(cryptoState.text, StringResources_androidKt.stringResource(R.string.send_encrypted_message_placeholder, composer2, 0),
                            actions.onCryptoTextChange, actions.onCryptoSend, null, false,
                            !cryptoState.isLocked && !cryptoState.isBusy && !cryptoState.hasError, false, cryptoState.hasError, true,
                            composer2, 817889280, 48);
                    composer2.endReplaceGroup();
                    break;
                default:
                    throw ic6.k(composer2, -1289257350, false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TabRestartLambda(state, actions, changed, 1));
        }
    }

    /**
     * Tab row with one clickable item per tab, in the given order. Each item has an icon and a
     * label, and the active tab gets a different color.
     */
    public static final void AttachTabRow(v05<? extends AttachTab> tabs, AttachTab activeTab, Function1<? super AttachTab, Unit> onTabClicked,
            Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(1472439524);
        Applier applier = composer2.getApplier();
        // The active tab is compared by ordinal, so the same enum value counts as unchanged.
        int dirty = changed | (composer2.changed(tabs) ? 4 : 2) | (composer2.changed(activeTab.ordinal()) ? 32 : 16)
                | (composer2.changedInstance(onTabClicked) ? 256 : 128);
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer2, 0);
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, emptyModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer2, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer2, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composer2, keyHashValue, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composer2, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composer2, materialized, setModifier);
            e63.a(null, 0.5F, aq.a(composer2).r, composer2, 48, 1);
            Modifier rowModifier = ComposeInterop.padding(ComposeInterop.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 60.0F), MediumSpacing, 0.0F, 2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
            int rowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeInterop.set(composer2, rowPolicy, setMeasurePolicy);
            ComposeInterop.set(composer2, rowLocalMap, setLocalMap);
            ComposeInterop.set(composer2, Integer.valueOf(rowKeyHash), setKeyHash);
            ComposeInterop.reconcile(composer2, applyKeyHash);
            ComposeInterop.set(composer2, rowMaterialized, setModifier);
            composer2.startReplaceGroup(1119103493);
            for (AttachTab tab : (Iterable<AttachTab>) tabs) {
                long contentColor;
                // The icon and label share contentColor, so both change together when the active
                // tab changes.
                if (tab == activeTab) {
                    composer2.startReplaceGroup(1164257979);
                    contentColor = aq.a(composer2).a;
                } else {
                    composer2.startReplaceGroup(1164258817);
                    contentColor = aq.a(composer2).d;
                }
                composer2.endReplaceGroup();
                Modifier itemModifier = new yn5(1.0F, true).g(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));
                // 256 in the onTabClicked slot means the callback changed since the last
                // composition.
                boolean clickChanged = (dirty & 0x380) == 256;
                boolean invalid = composer2.changed(tab.ordinal()) | clickChanged;
                // The click lambda is cached in the slot table. It is rebuilt only on first
                // composition, a new tab ordinal or a changed callback; otherwise the same
                // instance is reused.
                Object onClick = composer2.rememberedValue();
                if (invalid || onClick == Composer.Companion.a) {
                    onClick = new TabClickLambda(7, onTabClicked, tab);
                    composer2.updateRememberedValue(onClick);
                }
                Modifier clickableModifier = jy1.c(itemModifier, false, null, null, (Function0) onClick, 15);
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, composer2, 54);
                int itemKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap itemLocalMap = composer2.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composer2, clickableModifier);
                Function0 itemFactory = ComposeUiNode.Companion.getConstructor();
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(itemFactory);
                } else {
                    composer2.useNode();
                }
                ComposeInterop.set(composer2, itemPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.set(composer2, itemLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Integer itemKeyHashValue = itemKeyHash;
                ComposeInterop.set(composer2, itemKeyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeInterop.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeInterop.set(composer2, itemMaterialized, ComposeUiNode.Companion.getSetModifier());
                int iconRes;
                switch (tab) {
                    case Gallery:
                        iconRes = R.drawable._ic_gallery_28;
                        break;
                    case File:
                        iconRes = R.drawable._ic_file_28;
                        break;
                    case Poll:
                        iconRes = R.drawable._ic_poll_28;
                        break;
                    case Time:
                        iconRes = R.drawable._ic_timestamp_28;
                        break;
                    case Crypto:
                        iconRes = R.drawable._ic_padlock_28;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                bw4.b(PainterResources_androidKt.painterResource(iconRes, composer2, 0), null, ComposeInterop.size(emptyModifier, 28.0F), contentColor, composer2, 440, 0);
                int labelRes;
                switch (tab) {
                    case Gallery:
                        labelRes = R.string.attach_tab_gallery;
                        break;
                    case File:
                        labelRes = R.string.attach_tab_file;
                        break;
                    case Poll:
                        labelRes = R.string.attach_tab_poll;
                        break;
                    case Time:
                        labelRes = R.string.attach_tab_time;
                        break;
                    case Crypto:
                        labelRes = R.string.attach_tab_crypto;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                String label = StringResources_androidKt.stringResource(labelRes, composer2, 0);
                qxa.b(label, null, contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bq.h, composer2, 0, 0, 131066);
                composer2.endNode();
            }
            // Closes the loop group, the row node and the outer column node, in that order.
            composer2.endReplaceGroup();
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartGroupLambda(tabs, activeTab, onTabClicked, changed, 4));
        }
    }

    /**
     * Title for a selectable tab. A count above zero gives the plural string with the number
     * filled in; for example, 3 gives the form for 3. A count of zero or less gives the tab name
     * from fallbackRes.
     */
    public static final String SelectionLabel(int selectedCount, int fallbackRes, Composer composer) {
        if (selectedCount > 0) {
            composer.startReplaceGroup(-105138729);
            String label = ks2.E(R.plurals.attach_selected_count, selectedCount, new Object[]{selectedCount}, composer);
            composer.endReplaceGroup();
            return label;
        }
        composer.startReplaceGroup(-105059555);
        String label = StringResources_androidKt.stringResource(fallbackRes, composer, 0);
        composer.endReplaceGroup();
        return label;
    }
}
