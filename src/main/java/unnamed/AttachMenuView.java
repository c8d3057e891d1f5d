/*
 * Renders the attachment menu with Compose from one AttachMenuState snapshot, and sends user
 * events out through the callbacks held in AttachMenuActions. AttachMenuOverlay puts a sheet on
 * screen whose content SheetContentLambda builds from the same state and actions, and adds the tab
 * prompt and gallery prompt dialogs when they are set. AttachMenuContent lays out a column with a
 * header, a box holding AttachTabContent, then AttachCaptionField and, when allowed, AttachTabRow.
 * Each of these switches on the active AttachmentTab, and SelectionLabel supplies the header text
 * for the Gallery and File tabs.
 */
package unnamed;

import io.ralravio.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import io.ralravio.feature.attachmenu.AttachMenuPrompt;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

public final class AttachMenuView {
    /**
     * Corner size for the sheet; AttachMenuOverlay passes it twice to mc9.c.
     */
    public static final float SmallSpacing;
    /**
     * Passed to cd.M when AttachTabRow builds its 60.0F row modifier.
     */
    public static final float MediumSpacing;

    static {
        d73.a dpCompanion = d73.b;
        SmallSpacing = 8.0F;
        MediumSpacing = 16.0F;
    }

    /**
     * Top-level body of the menu. It takes the title and header action from the active tab, shows
     * that tab's content and caption area, and puts the tab row last. The modifier argument is not
     * applied to the layout; it only goes back into the restart lambda when the body is skipped.
     */
    public static final void AttachMenuContent(AttachMenuState state, AttachMenuActions actions, ln6 modifier, Composer composer, int changed) {
        PersistentList<AttachedFile> files = state.files.selectedFiles;
        PersistentList<Long> mediaItems = state.gallery.selectedIds;
        AttachTabsState menuState = state.tabState;
        ImmutableList<AttachmentTab> availableTabs = menuState.tabs;
        AttachmentTab activeTab = menuState.activeTab;
        ComposerImpl composer2 = composer.h(1188832963);
        mq applier = composer2.a_4;
        // Each parameter gets a bit pair: state adds 4 when v(state) is true and 2 otherwise,
        // actions adds 32 or 16 by I(actions), and 0x180 is always set for the modifier slot.
        int dirty = changed | (composer2.v(state) ? 4 : 2) | (composer2.I(actions) ? 32 : 16) | 0x180;
        ln6 resultModifier;
        // The else branch runs when dirty & 0x93 equals 146. For example, with no extra bits in
        // changed, state 2, actions 16 and the 0x80 from 0x180 give 2 | 16 | 128 = 146. It then
        // calls B and keeps the given modifier.
        if (composer2.p(dirty & 1, (dirty & 0x93) != 146)) {
            mc7 traceKey = androidx.compose.runtime.b.a_4;
            // Counts only the active tab's own list. A gallery selection is ignored while File is
            // open, and Poll, Time and Crypto never count. For example, Gallery active with two
            // selected ids gives true, which hides the tab row.
            boolean hasSelection = activeTab == AttachmentTab.Gallery && !mediaItems.isEmpty()
                    || activeTab == AttachmentTab.File && !files.isEmpty();
            // The tab row is shown only for several tabs, nothing selected and the inset state not set
            boolean showTabRow;
            // With one tab, or with a selection in the active tab, the else branch sets showTabRow
            // to false without reading the flag at all.
            if (availableTabs.size() > 1 && !hasSelection) {
                composer2.J(7188157);
                // Unboxing the cast Boolean for the negation throws NullPointerException if
                // getValue() returns null.
                showTabRow = !(Boolean) ((u7a) azb.a.c(composer2).c.d_3).getValue();
                composer2.X(false);
            } else {
                composer2.J(222834104);
                composer2.X(false);
                showTabRow = false;
            }
            ln6 baseModifier = v3a.a_4;
            // The color argument is the o value of aq.a(composer2), the same value
            // AttachMenuOverlay passes to vm6.a for the sheet.
            ln6 columnModifier = qid.H(qid.H(ju6.g(baseModifier.g(v3a.b), aq.a(composer2).o, ry8.a), qid.n), qid.m);
            ar.k verticalArrangement = ar.c;
            x12 measurePolicy = v12.a(verticalArrangement, ea.a.n, composer2, 0);
            int keyHash = Long.hashCode(composer2.T);
            dq7 localMap = composer2.S();
            ln6 materialized = n92.c(columnModifier, composer2);
            Function0 factory = i92.a.b;
            // If cd.F returns instead of throwing, throw null raises a NullPointerException, so
            // the node setup below never runs with a null applier.
            if (applier == null) {
                cd.F();
                throw null;
            }
            // Column node setup. The same sequence (z, then w or o, then khb calls with the i92.a
            // setters) repeats for the box below and for every node in AttachTabRow.
            composer2.z();
            if (composer2.S) {
                composer2.w(factory);
            } else {
                composer2.o();
            }
            Function2 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, composer2, measurePolicy);
            Function2 setLocalMap = i92.a.e;
            khb.b(setLocalMap, composer2, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = i92.a.g;
            khb.b(setKeyHash, composer2, keyHashValue);
            Function1 applyKeyHash = i92.a.h;
            khb.a(applyKeyHash, composer2);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, composer2, materialized);
            // Operator precedence makes this 8 | (dirty & 0xe). It keeps state's bits and adds 8,
            // which makes AttachTabContent and AttachCaptionField compare state with v rather than
            // I.
            int contentChanged = 8 | dirty & 0xe;
            List fileList = files;
            String title;
            // The Gallery and File titles show the selection count when it is above zero. Poll,
            // Time and Crypto always use fixed strings.
            switch (activeTab) {
                case Gallery:
                    composer2.J(-1515264743);
                    title = SelectionLabel(mediaItems.size(), R.string.attach_tab_gallery, composer2);
                    composer2.X(false);
                    break;
                case File:
                    composer2.J(-1515261619);
                    title = SelectionLabel(fileList.size(), R.string.attach_tab_file, composer2);
                    composer2.X(false);
                    break;
                case Poll:
                    composer2.J(-1515258890);
                    title = ks2.J(composer2, R.string.attach_tab_poll);
                    composer2.X(false);
                    break;
                case Time:
                    composer2.J(-1515256868);
                    title = ks2.J(composer2, R.string.attach_datetime_title);
                    composer2.X(false);
                    break;
                case Crypto:
                    composer2.J(-1515254598);
                    title = ks2.J(composer2, R.string.attach_crypto_title);
                    composer2.X(false);
                    break;
                default:
                    // A tab value with no case here throws during composition. A new AttachmentTab
                    // constant needs a branch in each switch of this class.
                    throw ic6.k(composer2, -1515266004, false);
            }
            Function0<Unit> onClose = actions.onClose;
            Function3 headerAction;
            // Only the Poll tab gets a header action, built from HeaderActionLambda with 4, state
            // and actions; every other tab passes null to Header.
            if (activeTab == AttachmentTab.Poll) {
                composer2.J(-241916868);
                headerAction = b52.b(940966588, new HeaderActionLambda(4, state, actions), composer2);
                composer2.X(false);
            } else {
                composer2.J(-241620539);
                composer2.X(false);
                headerAction = null;
            }
            AttachMenuComponents.Header(title, onClose, null, headerAction, composer2, 0);
            ln6 boxModifier = new yn5(1.0F, true).g(baseModifier);
            lb6 boxPolicy = ai0.d(ea.a.b, false);
            int boxKeyHash = Long.hashCode(composer2.T);
            dq7 boxLocalMap = composer2.S();
            ln6 boxMaterialized = n92.c(boxModifier, composer2);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composer2.z();
            if (composer2.S) {
                composer2.w(factory);
            } else {
                composer2.o();
            }
            khb.b(setMeasurePolicy, composer2, boxPolicy);
            khb.b(setLocalMap, composer2, boxLocalMap);
            // me2.h receives the same setKeyHash and applyKeyHash functions that the column passed
            // to khb.b and khb.a one by one.
            me2.h(boxKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
            khb.b(setModifier, composer2, boxMaterialized);
            // Adds actions' bits. With state changed and actions unchanged this gives 8 | 4 | 16 =
            // 28. In the child, 28 & 6 and 28 & 0x30 are both non-zero, so neither parameter is
            // checked again, and 28 & 0x13 = 16, not 18, so the child's body runs. With both
            // unchanged the value is 8 | 2 | 16 = 26, and 26 & 0x13 = 18 skips the child.
            int childChanged = contentChanged | dirty & 0x70;
            AttachTabContent(state, actions, composer2, childChanged);
            composer2.X(true);
            AttachCaptionField(state, actions, composer2, childChanged);
            // The tab row is composed last in the column and receives actions.onTabClick
            // unchanged.
            if (showTabRow) {
                composer2.J(-241369408);
                AttachTabRow(availableTabs, activeTab, actions.onTabClick, composer2, 0);
                composer2.X(false);
            } else {
                composer2.J(-241268503);
                composer2.X(false);
            }
            composer2.X(true);
            // After a full run the restart lambda is given ln6.a.b rather than the caller's
            // modifier.
            resultModifier = ln6.a.b;
        } else {
            composer2.B();
            resultModifier = modifier;
        }
        // Z can return null, hence the check. The stored RestartGroupLambda gets the original
        // changed, not dirty, and 3 as its last argument, while AttachTabRow uses the same class
        // with 4.
        androidx.compose.runtime.f scope = composer2.Z();
        if (scope != null) {
            scope.d = new RestartGroupLambda(state, actions, resultModifier, changed, 3);
        }
    }

    /**
     * Shows the menu inside vm6.a, with actions.onClose as its first argument and SmallSpacing
     * passed twice to mc9.c. Afterwards it composes the tab prompt and the gallery prompt. Each
     * dialog appears only when its prompt is non-null, and both can be composed in the same pass.
     */
    public static final void AttachMenuOverlay(AttachMenuState state, AttachMenuActions actions, pz9 windowProvider, ln6 modifier, Composer composer, int changed) {
        ComposerImpl composer2 = composer.h(169528182);
        // Adds 256 or 128 for windowProvider by I(windowProvider), plus the fixed 0xc00 for the
        // modifier slot.
        int dirty = changed | (composer2.v(state) ? 4 : 2) | (composer2.I(actions) ? 32 : 16)
                | (composer2.I(windowProvider) ? 256 : 128) | 0xc00;
        ln6 resultModifier;
        // With all three parameters reported unchanged, the masked value is 2 | 16 | 128 | 0x400 =
        // 1170, and B is called instead of the body.
        if (composer2.p(dirty & 1, (dirty & 0x493) != 1170)) {
            mc7 traceKey = androidx.compose.runtime.b.a_4;
            sob edgeInsets = qid.l;
            ln6.a emptyModifier = ln6.a.b;
            ln6 sheetModifier = qid.H(emptyModifier, edgeInsets);
            Function0<Unit> onDismiss = actions.onClose;
            float cornerRadius = SmallSpacing;
            // dirty & 0x380 forwards only windowProvider's bits. State and actions reach the
            // sheet's content only through SheetContentLambda.
            vm6.a(onDismiss, sheetModifier, windowProvider, 0.0F, false, mc9.c(cornerRadius, cornerRadius), aq.a(composer2).o, 0L, 0L, null,
                    new SheetSlotLambda(10), null,
                    b52.b(676090452, new SheetContentLambda(3, state, actions), composer2), composer2, dirty & 0x380, 3078, 5016);
            // A prompt from tabState gets both onPromptConfirm and onPromptDismiss; the gallery
            // prompt below only gets a dismiss callback.
            AttachMenuPrompt prompt = state.tabState.prompt;
            if (prompt == null) {
                composer2.J(-466832835);
                composer2.X(false);
            } else {
                composer2.J(-466832834);
                AttachMenuDialogs.Prompt(prompt, actions.onPromptConfirm, actions.onPromptDismiss, composer2, 0);
                composer2.X(false);
            }
            GalleryPromptState galleryPrompt = state.gallery.prompt;
            if (galleryPrompt == null) {
                composer2.J(-466658646);
                composer2.X(false);
            } else {
                composer2.J(-466658645);
                AttachMenuDialogs.GalleryPrompt(galleryPrompt, actions.onGalleryPromptDismiss, composer2, 0);
                composer2.X(false);
            }
            // As in AttachMenuContent, a full run hands the empty modifier to
            // OverlayRestartLambda.
            resultModifier = emptyModifier;
        } else {
            composer2.B();
            resultModifier = modifier;
        }
        androidx.compose.runtime.f scope = composer2.Z();
        if (scope != null) {
            scope.d = new OverlayRestartLambda(state, actions, windowProvider, resultModifier, changed, 0);
        }
    }

    /**
     * Shows the active tab's body. It passes that tab's slice of state, and only the callbacks
     * that tab uses, to the matching Content call; no other tab's body is composed.
     */
    public static final void AttachTabContent(AttachMenuState state, AttachMenuActions actions, Composer composer, int changed) {
        ComposerImpl composer2 = composer.h(1652316166);
        int dirty;
        // State is compared here only when changed holds neither of its bits, with bit 8 choosing
        // v over I. Calls from AttachMenuContent always carry state's 2 or 4, so this check is
        // skipped for them.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer2.I(state) : composer2.v(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.I(actions) ? 32 : 16;
        }
        // The body is skipped when the masked value is 18, that is state 2 and actions 16 with bit
        // 0 clear.
        if (composer2.p(dirty & 1, (dirty & 0x13) != 18)) {
            mc7 traceKey = androidx.compose.runtime.b.a_4;
            AttachmentTab activeTab = state.tabState.activeTab;
            switch (activeTab) {
                case Gallery:
                    composer2.J(-1262059678);
                    GalleryTab.Content(state.gallery, actions.onGallerySelect, actions.onGalleryOpen, actions.onGalleryCamera,
                            actions.onGalleryPermission, null, composer2, 8);
                    composer2.X(false);
                    break;
                case File:
                    composer2.J(-1262049853);
                    FileTab.Content(state.files, actions.onFileRemove, actions.onFilePick, null, composer2, 8);
                    composer2.X(false);
                    break;
                case Poll:
                    composer2.J(-1262043601);
                    PollTab.Content(state.poll, actions.onPollQuestionChange, actions.onPollOptionChange, actions.onPollOptionAdd,
                            actions.onPollOptionRemove, actions.onPollMultipleChange, actions.onPollAnonymousChange,
                            actions.onPollQuizChange, actions.onPollSend, null, composer2, 0);
                    composer2.X(false);
                    break;
                case Time:
                    composer2.J(-1262026321);
                    TimeTab.Content(state.time, actions.onDateClick, actions.onTimeClick, actions.onDateChange, actions.onTimeChange,
                            null, composer2, 8);
                    composer2.X(false);
                    break;
                case Crypto:
                    composer2.J(-1262016952);
                    CryptoTab.Content(state.crypto, actions.onCryptoRecipientClick, actions.onCryptoKeyClick, actions.onCryptoRetry,
                            null, composer2, 0);
                    composer2.X(false);
                    break;
                default:
                    throw ic6.k(composer2, -1262060067, false);
            }
        } else {
            composer2.B();
        }
        androidx.compose.runtime.f scope = composer2.Z();
        if (scope != null) {
            // Same TabRestartLambda class as AttachCaptionField, told apart by the last argument:
            // 0 here and 1 there.
            scope.d = new TabRestartLambda(state, actions, changed, 0);
        }
    }

    /**
     * Draws the input area under the tab body. Gallery and File show a caption field only while
     * their selection is non-empty. Time shows TimeTab.Footer, Crypto always shows its message
     * field, and Poll shows nothing.
     */
    public static final void AttachCaptionField(AttachMenuState state, AttachMenuActions actions, Composer composer, int changed) {
        ComposerImpl composer2 = composer.h(204244781);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer2.I(state) : composer2.v(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.I(actions) ? 32 : 16;
        }
        if (composer2.p(dirty & 1, (dirty & 0x13) != 18)) {
            mc7 traceKey = androidx.compose.runtime.b.a_4;
            AttachTabsState tabState = state.tabState;
            GalleryState gallerySelectionState = state.gallery;
            FilesState filesState = state.files;
            CryptoState cryptoState = state.crypto;
            AttachmentTab activeTab = tabState.activeTab;
            switch (activeTab) {
                case Gallery:
                    composer2.J(-1289256677);
                    // With no selected ids, no caption field is composed, so onGallerySend is not
                    // passed anywhere from this method.
                    if (!gallerySelectionState.selectedIds.isEmpty()) {
                        composer2.J(-1312219608);
                        String caption = gallerySelectionState.caption;
                        float fieldSpacing = AttachMenuComponents.FieldSpacing;
                        AttachMenuComponents.CaptionField(caption, ks2.J(composer2, R.string.attach_caption_hint), actions.onGalleryCaptionChange,
                                actions.onGallerySend, null, false, false, false, false, false, composer2, 0, 1008);
                        composer2.X(false);
                    } else {
                        composer2.J(-1311961099);
                        composer2.X(false);
                    }
                    composer2.X(false);
                    break;
                case File:
                    composer2.J(-1289246106);
                    if (!filesState.selectedFiles.isEmpty()) {
                        composer2.J(-1311898634);
                        String caption = filesState.caption;
                        float fieldSpacing = AttachMenuComponents.FieldSpacing;
                        // Unlike Gallery, the File field passes filesState.isCaptionLocked() as
                        // the sixth argument, and its final mask is 976 instead of 1008.
                        AttachMenuComponents.CaptionField(caption, ks2.J(composer2, R.string.attach_caption_hint), actions.onFileCaptionChange,
                                actions.onFileSend, null, filesState.isCaptionLocked(), false, false, false, false, composer2, 0, 976);
                        composer2.X(false);
                    } else {
                        composer2.J(-1311592075);
                        composer2.X(false);
                    }
                    composer2.X(false);
                    break;
                case Poll:
                    // Poll composes nothing here; its onPollSend goes to PollTab.Content in
                    // AttachTabContent instead.
                    composer2.J(-1289215599);
                    composer2.X(false);
                    break;
                case Time:
                    composer2.J(-1289219009);
                    // Time has no caption text; its footer gets onTimeSend and no other callback.
                    TimeTab.Footer(state.time, actions.onTimeSend, null, composer2, 8);
                    composer2.X(false);
                    break;
                case Crypto:
                    composer2.J(-1289234029);
                    // The seventh argument is true only when the crypto state is not locked, not
                    // busy and not in error; for example, isBusy alone makes it false. hasError is
                    // also passed as the ninth argument, and true as the tenth.
                    AttachMenuComponents.CaptionField(cryptoState.text, ks2.J(composer2, R.string.send_encrypted_message_placeholder),
                            actions.onCryptoTextChange, actions.onCryptoSend, null, false,
                            !cryptoState.isLocked && !cryptoState.isBusy && !cryptoState.hasError, false, cryptoState.hasError, true,
                            composer2, 817889280, 48);
                    composer2.X(false);
                    break;
                default:
                    throw ic6.k(composer2, -1289257350, false);
            }
        } else {
            composer2.B();
        }
        androidx.compose.runtime.f scope = composer2.Z();
        if (scope != null) {
            scope.d = new TabRestartLambda(state, actions, changed, 1);
        }
    }

    /**
     * Draws the tab strip: e63.a with 0.5F and color r, then a row 60.0F high built with
     * MediumSpacing. The row holds one clickable item per tab, each an icon at 28.0F plus its
     * label. The active tab uses color a from aq.a(composer2) and the others use color d.
     */
    public static final void AttachTabRow(ImmutableList<? extends AttachmentTab> tabs, AttachmentTab activeTab, Function1<? super AttachmentTab, Unit> onTabClicked,
            Composer composer, int changed) {
        ComposerImpl composer2 = composer.h(1472439524);
        mq applier = composer2.a_4;
        // activeTab is passed through d(activeTab.ordinal()), so a null activeTab throws
        // NullPointerException here; onTabClicked is checked with v.
        int dirty = changed | (composer2.I(tabs) ? 4 : 2) | (composer2.d(activeTab.ordinal()) ? 32 : 16)
                | (composer2.v(onTabClicked) ? 256 : 128);
        if (composer2.p(dirty & 1, (dirty & 0x93) != 146)) {
            mc7 traceKey = androidx.compose.runtime.b.a_4;
            ar.k verticalArrangement = ar.c;
            x12 columnPolicy = v12.a(verticalArrangement, ea.a.n, composer2, 0);
            int keyHash = Long.hashCode(composer2.T);
            dq7 localMap = composer2.S();
            ln6.a emptyModifier = ln6.a.b;
            ln6 materialized = n92.c(emptyModifier, composer2);
            Function0 factory = i92.a.b;
            if (applier == null) {
                cd.F();
                throw null;
            }
            composer2.z();
            if (composer2.S) {
                composer2.w(factory);
            } else {
                composer2.o();
            }
            Function2 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, composer2, columnPolicy);
            Function2 setLocalMap = i92.a.e;
            khb.b(setLocalMap, composer2, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = i92.a.g;
            khb.b(setKeyHash, composer2, keyHashValue);
            Function1 applyKeyHash = i92.a.h;
            khb.a(applyKeyHash, composer2);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, composer2, materialized);
            d73.a dpCompanion = d73.b;
            e63.a(null, 0.5F, aq.a(composer2).r, composer2, 48, 1);
            ln6 rowModifier = cd.M(v3a.d(v3a.a_4, 60.0F), MediumSpacing, 0.0F, 2);
            bd9 rowPolicy = ad9.a(ar.a, ea.a.k, composer2, 0);
            int rowKeyHash = Long.hashCode(composer2.T);
            dq7 rowLocalMap = composer2.S();
            ln6 rowMaterialized = n92.c(rowModifier, composer2);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composer2.z();
            if (composer2.S) {
                composer2.w(factory);
            } else {
                composer2.o();
            }
            khb.b(setMeasurePolicy, composer2, rowPolicy);
            khb.b(setLocalMap, composer2, rowLocalMap);
            me2.h(rowKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
            khb.b(setModifier, composer2, rowMaterialized);
            composer2.J(1119103493);
            // Items follow the order of tabs. A duplicate entry yields two identical items, and
            // both are colored as active when the entry equals activeTab.
            for (AttachmentTab tab : (Iterable<AttachmentTab>) tabs) {
                long contentColor;
                if (tab == activeTab) {
                    composer2.J(1164257979);
                    contentColor = aq.a(composer2).a;
                } else {
                    composer2.J(1164258817);
                    contentColor = aq.a(composer2).d;
                }
                composer2.X(false);
                ln6 itemModifier = new yn5(1.0F, true).g(v3a.b);
                // True when onTabClicked's bits are 256, the value set when v(onTabClicked)
                // returned true.
                boolean clickChanged = (dirty & 0x380) == 256;
                // Bitwise | makes d(tab.ordinal()) run for every item, even when clickChanged is
                // already true; with || that call would be skipped.
                boolean invalid = composer2.d(tab.ordinal()) | clickChanged;
                Object onClick = composer2.u();
                // A new TabClickLambda with 7, onTabClicked and tab is built and passed to q when
                // invalid is true or u returned Composer.Companion.a. Otherwise the object from u
                // is used as is.
                if (invalid || onClick == Composer.Companion.a) {
                    onClick = new TabClickLambda(7, onTabClicked, tab);
                    composer2.q(onClick);
                }
                ln6 clickableModifier = jy1.c(itemModifier, false, null, null, (Function0) onClick, 15);
                xb0.a horizontalAlignment = ea.a.o;
                x12 itemPolicy = v12.a(ar.e, horizontalAlignment, composer2, 54);
                mc7 itemTraceKey = androidx.compose.runtime.b.a_4;
                int itemKeyHash = Long.hashCode(composer2.T);
                dq7 itemLocalMap = composer2.S();
                ln6 itemMaterialized = n92.c(clickableModifier, composer2);
                Function0 itemFactory = i92.a.b;
                if (applier == null) {
                    cd.F();
                    throw null;
                }
                composer2.z();
                if (composer2.S) {
                    composer2.w(itemFactory);
                } else {
                    composer2.o();
                }
                khb.b(i92.a.f, composer2, itemPolicy);
                khb.b(i92.a.e, composer2, itemLocalMap);
                Integer itemKeyHashValue = itemKeyHash;
                khb.b(i92.a.g, composer2, itemKeyHashValue);
                khb.a(i92.a.h, composer2);
                khb.b(i92.a.d, composer2, itemMaterialized);
                int iconRes;
                // In this method a missing case throws NoWhenBranchMatchedException rather than
                // going through ic6.k.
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
                bw4.b(zj7.a(iconRes, 0, composer2), null, v3a.i(emptyModifier, 28.0F), contentColor, composer2, 440, 0);
                int labelRes;
                // The Time and Crypto labels here are attach_tab_time and attach_tab_crypto, not
                // the title strings AttachMenuContent shows in the header.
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
                String label = ks2.J(composer2, labelRes);
                qxa.b(label, null, contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bq.h, composer2, 0, 0, 131066);
                composer2.X(true);
            }
            composer2.X(false);
            composer2.X(true);
            composer2.X(true);
            mc7 endTraceKey = androidx.compose.runtime.b.a_4;
        } else {
            composer2.B();
        }
        androidx.compose.runtime.f scope = composer2.Z();
        if (scope != null) {
            // Same RestartGroupLambda class as AttachMenuContent, here with 4 and the tab row's
            // own arguments.
            scope.d = new RestartGroupLambda(tabs, activeTab, onTabClicked, changed, 4);
        }
    }

    /**
     * Returns attach_selected_count formatted for selectedCount, with the count as its only format
     * argument, when the count is above zero; otherwise it returns the plain fallbackRes string.
     * Zero and negative counts both fall back. For example, 3 gallery items give the plural form
     * for 3, while 0 gives the attach_tab_gallery text. Groups end with D rather than X(false),
     * and no restart scope is set.
     */
    public static final String SelectionLabel(int selectedCount, int fallbackRes, Composer composer) {
        mc7 traceKey = androidx.compose.runtime.b.a_4;
        if (selectedCount > 0) {
            composer.J(-105138729);
            String label = ks2.E(R.plurals.attach_selected_count, selectedCount, new Object[]{selectedCount}, composer);
            composer.D();
            return label;
        }
        composer.J(-105059555);
        String label = ks2.J(composer, fallbackRes);
        composer.D();
        return label;
    }
}
