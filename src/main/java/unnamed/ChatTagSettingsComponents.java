package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composables for the chat tag settings screen. Each one follows the same pattern: compute change
 * bits, skip or run the body, then register a restart so it can be re-run with the same arguments.
 */
public final class ChatTagSettingsComponents {
    /** Corner shape of the chat chip. */
    public static final lc9 smallSpacing;

    /** Height of the chat chip. */
    public static final float minItemHeight;

    /** Size of the chip's remove button. */
    public static final float avatarSize;

    /** Height of a chat row. */
    public static final float rowHeight;

    /** Avatar size in a chat row. */
    public static final float iconSize;

    /** Size of the chip's progress indicator. */
    public static final float smallIconSize;

    static {
        // The same shape is used for both the chip border and the chip background, so the two
        // outlines match.
        smallSpacing = mc9.a(4.0F);
        minItemHeight = 44.0F;
        avatarSize = 48.0F;
        rowHeight = 44.0F;
        iconSize = 28.0F;
        smallIconSize = 18.0F;
    }

    public static final void ChatTagItem(ChatTagInfo chat, Function0 onRemove, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1195829470);
        Applier applier = composerImpl.getApplier();
        // Each parameter owns a 3-bit slot in the change mask. For chat, 4 means changed and 2
        // means unchanged; for onRemove the values are 32 and 16. 0x180 fills the modifier slot,
        // so the modifier never counts as changed.
        int dirty = changed | (composerImpl.changed(chat) ? 4 : 2) | (composerImpl.changedInstance(onRemove) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // The body is skipped only when the force bit is clear and every slot reports unchanged.
        // For example, chat unchanged (2) plus onRemove unchanged (16) plus 0x180 masks to 0x92,
        // which is 146, so the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // When chat.d is set, the whole chip is drawn at 56% opacity.
            float alpha = chat.d ? 0.56F : 1.0F;
            Modifier.Companion companion = Modifier.Companion;
            Modifier sizedModifier = ComposeInterop.height(ju6.f(companion, alpha).g(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), minItemHeight);
            long borderColor = aq.a(composerImpl).r;
            lc9 shape = ChatTagSettingsComponents.smallSpacing;
            // Border (width 1) and background are both clipped to the same shape. Only the leading
            // edge gets 8 of padding, because the remove button already supplies space at the
            // trailing end.
            Modifier rowModifier = ComposeInterop.padding(ComposeInterop.background(og0.a(sizedModifier, 1.0F, borderColor, shape), aq.a(composerImpl).m, shape), 8.0F, 0.0F, 0.0F, 0.0F, 14);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A layout node can only be emitted when an applier is present; this branch never
            // returns normally.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals, key hash and modifier are written to the node before any
            // children are emitted.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composerImpl, keyHash, setCompositeKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composerImpl, materialized, setModifier);
            if (chat.e) {
                // Progress indicator while the chat is being processed
                composerImpl.startReplaceGroup(1516304221);
                // The progress box takes weight 1 (fill), just like the title, so the remove
                // button stays at the trailing edge in both states.
                yn5 weight = new yn5(1.0F, true);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                int progressKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap progressLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier progressMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weight);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.set(composerImpl, boxPolicy, setMeasurePolicy);
                ComposeInterop.set(composerImpl, progressLocalMap, setLocalMap);
                ComposeInterop.set(composerImpl, Integer.valueOf(progressKeyHash), setCompositeKeyHash);
                ComposeInterop.reconcile(composerImpl, applyKeyHash);
                ComposeInterop.set(composerImpl, progressMaterialized, setModifier);
                // The indicator is 18 square with a stroke of 2.
                ei8.a(ComposeInterop.size(companion, smallIconSize), aq.a(composerImpl).a, 2.0F, 0L, 0, 0.0F, composerImpl, 390, 56);
                // The node is closed first, then the group; reversing this order would unbalance
                // the composer's groups.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1516701796);
                List<Character> symbols = TextUtils2.a;
                String title = TextUtils2.e(chat.b);
                // A null title is shown as empty text rather than failing.
                String text = title == null ? "" : title;
                aq.a.getClass();
                eza textStyle = bq.d_3;
                long textColor = aq.a(composerImpl).a;
                jya.a.getClass();
                int overflow = jya.c;
                // The title is limited to a single line, and overflow is handled by jya.c.
                qxa.b(text, new yn5(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, overflow, false, 1, 0, null, textStyle, composerImpl, 0,
                        24960, 110584);
                composerImpl.endReplaceGroup();
            }
            // The whole 48-square box is the click target for onRemove, not just the 24-size icon
            // inside it.
            Modifier removeModifier = jy1.c(ComposeInterop.size(companion, avatarSize), false, null, null, onRemove, 15);
            MeasurePolicy removeBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
            int removeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap removeLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier removeMaterialized = ComposedModifierKt.materializeModifier(composerImpl, removeModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, removeBoxPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, removeLocalMap, setLocalMap);
            ComposeInterop.set(composerImpl, Integer.valueOf(removeKeyHash), setCompositeKeyHash);
            ComposeInterop.reconcile(composerImpl, applyKeyHash);
            ComposeInterop.set(composerImpl, removeMaterialized, setModifier);
            vj7 trashIcon = PainterResources_androidKt.painterResource(oo8._ic_trash_24, composerImpl, 0);
            long iconTint = aq.a(composerImpl).c;
            // The icon has 8 of trailing padding, so it does not touch the chip border.
            bw4.b(trashIcon, null, ComposeInterop.size(ComposeInterop.padding(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11), 24.0F), iconTint, composerImpl, 440, 0);
            // This closes the remove box and then the row node, matching the two opens above.
            composerImpl.endNode();
            composerImpl.endNode();
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // Registers how to re-run this composable with the same arguments when its scope is
        // invalidated. When the body ran, the default modifier is recorded; when it was skipped,
        // the caller's modifier is recorded.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new lp1(chat, onRemove, usedModifier, changed, 1));
        }
    }

    public static final void AttachedChatsList(lr7 chats, Function1 onRemove, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1947633755);
        int dirty;
        // Change bits for chats are computed only if the caller did not already supply them. Bit 8
        // selects an instance comparison instead of an equality comparison.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(chats) : composerImpl.changedInstance(chats)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onRemove is compared only when its slot is empty. 0x180 marks the modifier slot as
        // fixed.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onRemove) ? 32 : 16) : dirty) | 0x180;
        int changedFlag = 1;
        ScopeUpdateScope scope;
        jp1 restart;
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            boolean empty = chats.isEmpty();
            Modifier.Companion companion = Modifier.Companion;
            // With an empty list, only the empty-state title is shown, and the function returns
            // early after registering its own restart.
            if (empty) {
                composerImpl.startReplaceGroup(1244171576);
                SectionTitle(StringResources_androidKt.stringResource(wr8.chat_tag_settings_attached_empty, composerImpl, 0), null, composerImpl, 0);
                composerImpl.endReplaceGroup();
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new jp1(chats, onRemove, companion, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(1244278247);
            composerImpl.endReplaceGroup();
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Arrangement.Horizontal horizontalStart = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical spacing = ComposeInterop.spacedBy(8.0F);
            // The list gets content padding of 16, 0, 16, 12 and 8 of spacing between items.
            fi7 contentPadding = cd.g(16.0F, 0.0F, 16.0F, 12.0F);
            // The item lambda is rebuilt only when chats changed (slot value 4, or an instance
            // change when bit 8 is set) or when onRemove changed (slot value 32).
            int invalid = ((dirtyAll & 0xe) != 4 && ((dirtyAll & 8) == 0 || !composerImpl.changedInstance(chats)) ? 0 : 1) | ((dirtyAll & 0x70) != 32 ? 0 : changedFlag);
            Object content = composerImpl.rememberedValue();
            // The cached lambda is reused across recompositions. The empty marker means nothing
            // has been stored yet, so the first composition always creates it.
            if (invalid != 0 || content == Composer.Companion.getEmpty()) {
                content = new kp1(chats, onRemove, 0);
                composerImpl.updateRememberedValue(content);
            }
            fo5.a(fillMax, null, contentPadding, false, spacing, null, null, false, null, (Function1) content, composerImpl, 24960, 490);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new jp1(chats, onRemove, usedModifier, changed, 1);
        scope.updateScope(restart);
    }

    public static final void ChatTagSettingsContent(ChatTagSettingsViewState state, Function0 onHeaderAction, Function1 onQueryChange, Function1 onSearchFocusChange, Function0 onCancelSearch, Function1 onAddChat, Function1 onRemoveChat, Function0 onDeleteTag, Modifier modifier,
            Composer composer, int changed) {
        // Each getClass call throws on a null argument before anything is composed.
        state.getClass();
        boolean searching = state.c;
        onHeaderAction.getClass();
        onQueryChange.getClass();
        onSearchFocusChange.getClass();
        onCancelSearch.getClass();
        onAddChat.getClass();
        onRemoveChat.getClass();
        onDeleteTag.getClass();
        Composer composerImpl = composer.startRestartGroup(-1895053606);
        Applier applier = composerImpl.getApplier();
        // One 3-bit slot per parameter, in argument order. 0x6000000 marks the ninth slot, the
        // modifier, as fixed.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onHeaderAction) ? 32 : 16) | (composerImpl.changedInstance(onQueryChange) ? 256 : 128) | (composerImpl.changedInstance(onSearchFocusChange) ? 2048 : 1024)
                | (composerImpl.changedInstance(onCancelSearch) ? 16384 : 8192) | (composerImpl.changedInstance(onAddChat) ? 131072 : 65536) | (composerImpl.changedInstance(onRemoveChat) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onDeleteTag) ? 8388608 : 4194304) | 0x6000000;
        Modifier usedModifier;
        // The body is skipped only when the force bit is clear and all eight argument slots report
        // unchanged (bits 1, 4, 7, …, 22).
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            // The focus manager is captured by the cancel and add lambdas, so both are also
            // rebuilt when it changes.
            b64 focusManager = (b64) composerImpl.consume(ua2.i);
            Modifier rootModifier = jl.a(ComposeInterop.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), aq.a(composerImpl).o, RectangleShapeKt.getRectangleShape()));
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.getStart(), composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composerImpl, keyHash, setCompositeKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composerImpl, materialized, setModifier);
            wl3 enterTransition = wk3.d(null, 3).b(wk3.c(null, 15));
            pp3 exitTransition = wk3.e(null, 3).b(wk3.i(null, 15));
            Function3 headerContent = ComposableLambdaKt.rememberComposableLambda(-850553304, true, new hn1(12, state, onHeaderAction), composerImpl, 0);
            // The header is shown only while not searching and animates with the enter and exit
            // transitions above.
            zk.b(z12.a, !searching, null, enterTransition, exitTransition, null, headerContent, composerImpl, 1600518, 18);
            String query = state.b;
            boolean isSearching = state.c;
            // The cancel lambda is rebuilt when onCancelSearch changed (its slot equals 16384) or
            // when the focus manager changed.
            boolean cancelChanged = (dirty & 0xe000) == 16384 | composerImpl.changedInstance(focusManager);
            Object cancel = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (cancelChanged || cancel == emptyMarker) {
                cancel = new kj1(14, focusManager, onCancelSearch);
                composerImpl.updateRememberedValue(cancel);
            }
            Function0 cancelAction = (Function0) cancel;
            // While searching, the header is hidden and the search field sits 10 from the top
            // instead of 16.
            float topPadding = searching ? 10.0F : 16.0F;
            Modifier.Companion companion = Modifier.Companion;
            // 0x1f80 keeps bits 7–12, which pass the onQueryChange and onSearchFocusChange slots
            // through unshifted, since they are arguments 3 and 4 in both functions. The query and
            // flag slots are left empty, so SearchField compares them itself.
            SearchField(query, isSearching, onQueryChange, onSearchFocusChange, cancelAction, ComposeInterop.padding(companion, 16.0F, topPadding, 16.0F, 8.0F), composerImpl, dirty & 0x1f80);
            e63.a(null, 0.5F, aq.a(composerImpl).r, composerImpl, 48, 1);
            // The hint and attached summary appear only outside search mode. Each branch opens its
            // own group key so the slot layout stays stable when toggling.
            if (!searching) {
                composerImpl.startReplaceGroup(-542213020);
                String hint = StringResources_androidKt.stringResource(wr8.chat_tag_settings_choose_chats_hint, composerImpl, 0);
                aq.a.getClass();
                // The hint style is derived from bq.g, with the two sizes overridden to 12 and 16.
                eza hintStyle = eza.a(bq.g, 0L, u63.C(12), null, null, 0L, 0, 0, u63.C(16), null, null, 16646141);
                long hintColor = aq.a(composerImpl).d;
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                qxa.b(hint, ComposeInterop.padding(fillWidth, 16.0F, 8.0F, 16.0F, 0.0F, 8), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, hintStyle, composerImpl, 48, 0, 131064);
                SpacerKt.Spacer(ComposeInterop.height(companion, 20.0F), composerImpl, 0);
                Modifier summaryRowModifier = ComposeInterop.padding(fillWidth, 16.0F, 0.0F, 2);
                MeasurePolicy summaryRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
                int summaryKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap summaryLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier summaryMaterialized = ComposedModifierKt.materializeModifier(composerImpl, summaryRowModifier);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.set(composerImpl, summaryRowPolicy, setMeasurePolicy);
                ComposeInterop.set(composerImpl, summaryLocalMap, setLocalMap);
                ComposeInterop.set(composerImpl, Integer.valueOf(summaryKeyHash), setCompositeKeyHash);
                ComposeInterop.reconcile(composerImpl, applyKeyHash);
                ComposeInterop.set(composerImpl, summaryMaterialized, setModifier);
                String attachedTitle = StringResources_androidKt.stringResource(wr8.chat_tag_settings_attached_title, composerImpl, 0);
                eza labelStyle = bq.f;
                long titleColor = aq.a(composerImpl).d;
                Object[] summaryArgs = new Object[2];
                qxa.b(attachedTitle, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131066);
                int chat_tag_settings_attached_summary = wr8.chat_tag_settings_attached_summary;
                int chat_tag_settings_attached_count = kr8.chat_tag_settings_attached_count;
                Object[] countArgs = new Object[1];
                // Each count selects the plural form and is also that string's only format
                // argument. For example, d = 3 and e = 1 give two phrases, which are then placed
                // into the summary string in that order.
                int attachedCount = state.d;
                countArgs[0] = attachedCount;
                summaryArgs[0] = ks2.E(chat_tag_settings_attached_count, attachedCount, countArgs, composerImpl);
                int chat_tag_settings_attached_hidden_count = kr8.chat_tag_settings_attached_hidden_count;
                Object[] hiddenArgs = new Object[1];
                int hiddenCount = state.e;
                hiddenArgs[0] = hiddenCount;
                summaryArgs[1] = ks2.E(chat_tag_settings_attached_hidden_count, hiddenCount, hiddenArgs, composerImpl);
                String summary = ks2.I(chat_tag_settings_attached_summary, summaryArgs, composerImpl);
                long summaryColor = aq.a(composerImpl).d;
                int textAlign = cta.h;
                qxa.b(summary, null, summaryColor, 0L, null, null, 0L, new cta(textAlign), 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 130042);
                composerImpl.endNode();
                SpacerKt.Spacer(ComposeInterop.height(companion, 20.0F), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-540292942);
                composerImpl.endReplaceGroup();
            }
            // The list area takes weight 1 and fills the width, so it gets the remaining height
            // between the search field and the delete button.
            Modifier weighted = AlphaKt.alpha(companion, 1.0F);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier listModifier = weighted.g(fillWidth);
            MeasurePolicy listBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int listKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap listLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composerImpl, listModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, listBoxPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, listLocalMap, setLocalMap);
            ComposeInterop.set(composerImpl, Integer.valueOf(listKeyHash), setCompositeKeyHash);
            ComposeInterop.reconcile(composerImpl, applyKeyHash);
            ComposeInterop.set(composerImpl, listMaterialized, setModifier);
            if (searching) {
                composerImpl.startReplaceGroup(-2146450158);
                lr7<ChatTagInfo> results = state.g;
                // The add lambda is rebuilt when the focus manager changed or when onAddChat
                // changed (its slot equals 131072).
                boolean addChanged = composerImpl.changedInstance(focusManager) | (dirty & 0x70000) == 131072;
                Object add = composerImpl.rememberedValue();
                if (addChanged || add == emptyMarker) {
                    add = new vf1(13, focusManager, onAddChat);
                    composerImpl.updateRememberedValue(add);
                }
                SearchResultsList(results, (Function1) add, null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2146167872);
                // A right shift by 15 moves the onRemoveChat slot from argument 7 (bit 19) to
                // argument 2 (bit 4). The list slot is left empty, so the child compares it
                // itself.
                AttachedChatsList(state.f, onRemoveChat, null, composerImpl, dirty >> 15 & 0x70);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            if (!searching) {
                composerImpl.startReplaceGroup(-539615561);
                e63.a(null, 0.5F, aq.a(composerImpl).r, composerImpl, 48, 1);
                String deleteLabel = StringResources_androidKt.stringResource(wr8.chat_tag_settings_delete_tag, composerImpl, 0);
                boolean deleting = state.h;
                // The button receives both !deleting and deleting, so its state flips while a
                // delete is in progress. A right shift by 9 moves the onDeleteTag slot from bit 22
                // to bit 13, and 0x30 marks the modifier slot as fixed.
                um0.f(deleteLabel, ComposeInterop.padding(fillWidth, 16.0F, 8.0F, 16.0F, 8.0F), !deleting, deleting, onDeleteTag, composerImpl, dirty >> 9 & 0xe000 | 0x30, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-539066830);
                composerImpl.endReplaceGroup();
            }
            // This closes the root column opened at the start of the body.
            composerImpl.endNode();
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bq0(state, onHeaderAction, onQueryChange, onSearchFocusChange, onCancelSearch, onAddChat, onRemoveChat, onDeleteTag, usedModifier, changed));
        }
    }

    public static final void SectionTitle(String text, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1504374871);
        // 0x30 marks the modifier slot as fixed, so only text can cause the title to recompose.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        // The body is skipped only when the force bit is clear and both slots report unchanged
        // (0x12 is 18).
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The title box is padded by 24 on all sides.
            Modifier paddedModifier = ComposeInterop.padding(fillMax, 24.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHash = compositeKeyHash;
            ComposeInterop.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            aq.a.getClass();
            eza textStyle = bq.f;
            long textColor = aq.a(composerImpl).d;
            int textAlign = cta.e;
            qxa.b(text, null, textColor, 0L, null, null, 0L, new cta(textAlign), 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirty & 0xe, 0, 130042);
            composerImpl.endNode();
            usedModifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new wp0(text, usedModifier, changed, 4));
        }
    }

    public static final void ChatTagDetailRow(ChatTagInfo chat, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1205040098);
        Applier applier = composerImpl.getApplier();
        int dirty = changed | (composerImpl.changed(chat) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float height = ChatTagSettingsComponents.rowHeight;
            // The whole row, at full width and rowHeight tall, is the click target for onClick.
            Modifier clickableModifier = jy1.c(ComposeInterop.height(fillWidth, height), false, null, null, onClick, 15);
            Modifier rowModifier = ComposeInterop.padding(clickableModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composerImpl, keyHash, setCompositeKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composerImpl, materialized, setModifier);
            ojb.b(chat.f, null, null, iconSize, 0.0F, 0.0F, composerImpl, 3120, 52);
            Modifier.Companion companion = Modifier.Companion;
            // The text column starts 16 after the avatar, takes the remaining width and has the
            // same height as the row. Because of this, the divider below the title starts after
            // the avatar rather than at the screen edge.
            Modifier columnModifier = ComposeInterop.height(ComposeInterop.padding(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14).g(new yn5(1.0F, true)), height);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, columnLocalMap, setLocalMap);
            ComposeInterop.set(composerImpl, Integer.valueOf(columnKeyHash), setCompositeKeyHash);
            ComposeInterop.reconcile(composerImpl, applyKeyHash);
            ComposeInterop.set(composerImpl, columnMaterialized, setModifier);
            List<Character> symbols = TextUtils2.a;
            String title = TextUtils2.e(chat.b);
            String text = title == null ? "" : title;
            aq.a.getClass();
            eza textStyle = bq.d_3;
            long textColor = aq.a(composerImpl).c;
            jya.a.getClass();
            // The title is limited to a single line, and a null title is shown as empty text.
            qxa.b(text, null, textColor, 0L, null, null, 0L, null, 0L, jya.c, false, 1, 0, null, textStyle, composerImpl, 0, 24960, 110586);
            SpacerKt.Spacer(ComposeInterop.height(companion, 10.0F), composerImpl, 0);
            e63.a(null, 0.5F, aq.a(composerImpl).r, composerImpl, 48, 1);
            composerImpl.endNode();
            composerImpl.endNode();
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new lp1(chat, onClick, usedModifier, changed, 0));
        }
    }

    public static final void SearchResultsList(lr7 results, Function1 onChatClick, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1844234327);
        int dirty = changed | (composerImpl.changed(results) ? 4 : 2) | (composerImpl.changedInstance(onChatClick) ? 32 : 16) | 0x180;
        int unchangedFlag = 0;
        ScopeUpdateScope scope;
        np1 restart;
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean empty = results.isEmpty();
            Modifier.Companion companion = Modifier.Companion;
            // With no results, the nothing-found message is shown, and the function returns early
            // after registering its own restart.
            if (empty) {
                composerImpl.startReplaceGroup(363358889);
                uh3.a(StringResources_androidKt.stringResource(wr8.nothing_found, composerImpl, 0), null, null, false, composerImpl, 0, 14);
                composerImpl.endReplaceGroup();
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new np1(results, onChatClick, companion, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(363453067);
            composerImpl.endReplaceGroup();
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The item lambda is rebuilt only when results changed (slot value 4) or onChatClick
            // changed (slot value 32).
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : unchangedFlag);
            Object content = composerImpl.rememberedValue();
            if (invalid != 0 || content == Composer.Companion.getEmpty()) {
                content = new kp1(results, onChatClick, 1);
                composerImpl.updateRememberedValue(content);
            }
            fo5.a(fillMax, null, null, false, null, null, null, false, null, (Function1) content, composerImpl, 0, 510);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new np1(results, onChatClick, usedModifier, changed, 1);
        scope.updateScope(restart);
    }

    public static final void SearchField(String query, boolean showCancel, Function1 onQueryChange, Function1 onFocusChange, Function0 onCancel, Modifier modifier, Composer composer,
            int changed) {
        Composer composerImpl = composer.startRestartGroup(1261527014);
        int dirty;
        // Each slot is compared only when the caller left it empty. Non-empty slots passed from
        // the parent are trusted as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(showCancel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onQueryChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onFocusChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onCancel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        // The body is skipped only when the force bit is clear and all six slots report unchanged
        // (bits 1, 4, 7, 10, 13, 16).
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Unlike the other composables here, this one applies the caller's modifier and always
            // records it in its restart.
            Modifier rowModifier = modifier.g(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHash = compositeKeyHash;
            ComposeInterop.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion companion = Modifier.Companion;
            dd9 rowScope = dd9.a;
            // The text field takes weight 1 (fill), so the cancel button only takes the space it
            // needs.
            Modifier fieldModifier = rowScope.a(companion, true);
            // The focus listener is rebuilt only when onFocusChange changed (its slot equals
            // 2048).
            int focusChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object focusListener = composerImpl.rememberedValue();
            if (focusChanged != 0 || focusListener == Composer.Companion.getEmpty()) {
                focusListener = new mp1(0, onFocusChange);
                composerImpl.updateRememberedValue(focusListener);
            }
            // The query slot passes through unchanged. A right shift by 3 moves the onQueryChange
            // slot from bit 7 to bit 4, and 0x6000 marks the literal true argument as fixed.
            rj9.a(query, onQueryChange, ju6.z(fieldModifier, (Function1) focusListener), StringResources_androidKt.stringResource(wr8.chat_tag_settings_search_hint, composerImpl, 0), true, composerImpl,
                    dirty & 0xe | 0x6000 | dirty >> 3 & 0x70, 0);
            // Cancel button, shown only while searching
            zk.c(rowScope, showCancel, null, wk3.d(null, 3), wk3.e(null, 3), null, ComposableLambdaKt.rememberComposableLambda(548864042, true, new gf4(3, onCancel), composerImpl, 0), composerImpl,
                    0x186c06 | dirty & 0x70, 18);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ta0(query, showCancel, onQueryChange, onFocusChange, onCancel, modifier, changed, 2));
        }
    }
}
