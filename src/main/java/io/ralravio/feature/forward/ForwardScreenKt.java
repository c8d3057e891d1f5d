/*
 * Builds the Jetpack Compose UI of the forwarding screen from a ForwardMessagesViewState. It sends
 * user actions back through callbacks for back, search text, chat toggle, comment text and send.
 * ForwardScreen fills the screen with a column: top bar, search field, divider, a lazy chat list
 * that takes the leftover height, an optional ForwardInfo block between dividers, and the comment
 * field. Each composable opens a restart group and packs per-argument change flags into $dirty. It
 * skips its body when nothing changed and registers a scope lambda that reruns it with the same
 * arguments. Layout nodes are created on first composition and reused on later ones.
 */
package io.ralravio.feature.forward;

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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import unnamed.ForwardItemContent;
import unnamed.InputFieldsKt;
import unnamed.StringResources3;
import unnamed.StringResources6;
import unnamed.TopBarKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import unnamed.ComposeInterop;

public final class ForwardScreenKt {
    /**
     * A 12-unit inset shared by the search field, the forwarded-info row and the end of
     * InsetDivider.
     */
    public static final float padding;

    static {
        padding = 12.0F;
    }

    /**
     * $changed carries the caller's change flags in 3-bit slots, one per parameter, starting at
     * bit 1. Bit 0 is a separate flag passed on to shouldExecute.
     */
    public static final void ForwardScreen(ForwardMessagesViewState forwardMessagesViewState, Function0 onBack, Function1 onSearchChange,
            Function1 onChatToggle, Function1 onCommentChange, Function0 onSend, Modifier modifier, Composer composer,
            int $changed) {
        // Throws a NullPointerException early for null state or a null callback. The modifier is
        // not checked.
        forwardMessagesViewState.getClass();
        int forwardCount = forwardMessagesViewState.forwardCount;
        onBack.getClass();
        onSearchChange.getClass();
        onChatToggle.getClass();
        onCommentChange.getClass();
        onSend.getClass();
        Composer $composer = composer.startRestartGroup(-1081323036);
        // Each parameter gets a 3-bit slot, with 4 (changed) or 2 (same) shifted into it: state
        // bits 1-3, onBack 4-6, onSearchChange 7-9, onChatToggle 10-12, onCommentChange 13-15,
        // onSend 16-18. The constant 0x180000 fills the modifier slot without a comparison.
        int $dirty = $changed | ($composer.changed(forwardMessagesViewState) ? 4 : 2) | ($composer.changedInstance(onBack) ? 32 : 16)
                | ($composer.changedInstance(onSearchChange) ? 256 : 128) | ($composer.changedInstance(onChatToggle) ? 2048 : 1024)
                | ($composer.changedInstance(onCommentChange) ? 16384 : 8192) | ($composer.changedInstance(onSend) ? 131072 : 65536) | 0x180000;
        Modifier resolvedModifier;
        // 0x92493 selects bit 0 and the low bit of each slot, and 599186 (0x92492) is that mask
        // minus bit 0. The first argument is false only when every slot reads "same" and bit 0 is
        // clear, which lets the composer skip the body.
        if ($composer.shouldExecute((0x92493 & $dirty) != 599186, $dirty & 1)) {
            // Fills the whole available size, painted in the theme's blockCell colour with a
            // rectangle shape.
            Modifier backgroundModifier = ComposeInterop.background(SizeKt.fillMaxSize(modifier, 1.0F), unnamed.AppTheme.INSTANCE.getColors($composer, 0).blockCell, RectangleShapeKt.getRectangleShape());
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), $composer, 0);
            // This hash, the current composition locals and the materialized modifier are written
            // into the column node below.
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, backgroundModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A composer without an applier cannot place nodes, so invalidApplier is called
            // instead.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The node group opened here is closed by endNode() after the comment field.
            $composer.startReusableNode();
            // On first composition a new layout node is made with nodeFactory. On later passes the
            // existing node is reused and only changed properties are reapplied.
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeInterop.set($composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set($composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashBoxed = keyHash;
            ComposeInterop.set($composer, keyHashBoxed, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set($composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // $dirty & 0x70 is onBack's slot, already in the second-argument position TopBar
            // expects.
            TopBarKt.TopBar(StringResources_androidKt.stringResource(StringResources3.forward_title, $composer, 0), onBack, null, 0, null, $composer, $dirty & 0x70, 28);
            String searchQuery = forwardMessagesViewState.searchQuery;
            String searchHint = StringResources_androidKt.stringResource(StringResources3.forward_search_hint, $composer, 0);
            Modifier widthFill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // ">> 3" moves onSearchChange's slot (bits 7-9) into bits 4-6 (0x70), which match its
            // second-argument position in SearchField.
            InputFieldsKt.SearchField(searchQuery, onSearchChange, ComposeInterop.padding(widthFill, padding, 8.0F), searchHint, $composer,
                    $dirty >> 3 & 0x70 | 0x180);
            SectionDivider($composer, 0);
            // A weight of 1 with fill=true gives the list all the height the fixed-size siblings
            // leave over.
            Modifier listWeight = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            // Recreate the chat click callback only when the state or the toggle callback changed
            int invalid = (($dirty & 0x1c00) == 2048 ? 1 : 0) | (($dirty & 0xe) != 4 ? 0 : 1);
            // On the first pass this returns Composer's Empty marker, which forces the lambda to
            // be built.
            Object onChatClick = $composer.rememberedValue();
            if (invalid != 0 || onChatClick == Composer.Companion.getEmpty()) {
                // One row for each chat of the state, a click toggling that chat.
                onChatClick = (Function1<LazyListScope, Unit>) list -> {
                    List chats = forwardMessagesViewState.chats;
                    // The row count comes from chats.size(). Keys are null and the content type is
                    // null for every index, so rows are matched by position.
                    list.items(chats.size(), null, index -> null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                            new ForwardItemContent(chats, forwardMessagesViewState, onChatToggle)));
                    return Unit.INSTANCE;
                };
                // Stores the new lambda so that later recompositions with unchanged inputs reuse
                // it.
                $composer.updateRememberedValue(onChatClick);
            }
            LazyDslKt.LazyColumn(listWeight, null, null, false, null, null, null, false, null, (Function1) onChatClick, $composer, 0, 510);
            // Each branch opens a replace group with its own key, so switching between showing and
            // hiding the info block keeps the slot table aligned. The else branch is an empty
            // group.
            if (forwardCount > 0) {
                $composer.startReplaceGroup(-1372045805);
                SectionDivider($composer, 0);
                ForwardInfo(forwardCount, forwardMessagesViewState.fromAuthors, $composer, 0);
                SectionDivider($composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1371902616);
                $composer.endReplaceGroup();
            }
            String comment = forwardMessagesViewState.comment;
            String commentHint = StringResources_androidKt.stringResource(StringResources3.forward_comment_hint, $composer, 0);
            // For example, one selected chat with isSending false enables send; no selection, or a
            // send in progress, disables it.
            boolean sendEnabled = !forwardMessagesViewState.selectedChatIds.isEmpty() && !forwardMessagesViewState.isSending;
            boolean isSending = forwardMessagesViewState.isSending;
            // ">> 9" moves onCommentChange (bits 13-15) to 0x70 and onSend (bits 16-18) to 0x380,
            // matching their second and third argument positions in CommentField.
            int shiftedDirty = $dirty >> 9;
            // 0xc00 fills the fourth (modifier) slot with a constant instead of a change check.
            InputFieldsKt.CommentField(comment, onCommentChange, onSend, widthFill, commentHint, sendEnabled, isSending, $composer,
                    shiftedDirty & 0x70 | 0xc00 | shiftedDirty & 0x380);
            // Closes the column node opened by startReusableNode.
            $composer.endNode();
            resolvedModifier = modifier;
        } else {
            // Inputs are unchanged, so the previously emitted content is kept as is.
            $composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // When a scope is returned, the lambda reruns this function alone with the same arguments.
        // $changed | 1 sets bit 0 for that rerun.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Modifier lastModifier = resolvedModifier;
            scope.updateScope((restart, ignored) -> {
                ForwardScreen(forwardMessagesViewState, onBack, onSearchChange, onChatToggle, onCommentChange, onSend,
                        lastModifier, restart, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a row with a thin accent bar and a column holding the forwarded-message count and, if
     * present, the authors. IntrinsicSize.Min height lets the bar's fillMaxHeight match the text
     * column's height.
     */
    public static final void ForwardInfo(int fromCount, String fromAuthors, Composer composer,
            int $changed) {
        Composer $composer = composer.startRestartGroup(1311837387);
        Applier applier = $composer.getApplier();
        // fromCount uses bits 1-3 and fromAuthors bits 4-6. Mask 0x13 with target 18 means the
        // body may be skipped only when both read "same" and bit 0 is clear.
        int $dirty = ($composer.changed(fromCount) ? 4 : 2) | $changed | ($composer.changed(fromAuthors) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Modifier widthFill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            IntrinsicSize intrinsicSize = IntrinsicSize.Min;
            Modifier sizedModifier = IntrinsicKt.height(widthFill, intrinsicSize);
            // The row is painted in the theme's background colour and padded by padding and 8
            // before it is materialized.
            long backgroundColor = unnamed.AppTheme.INSTANCE.getColors($composer, 0).background;
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier backgroundModifier = ComposeInterop.background(sizedModifier, backgroundColor, shape);
            Modifier rowModifier = ComposeInterop.padding(backgroundModifier, padding, 8.0F);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), $composer, 0);
            int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The same applier check guards both nodes this function creates, the row and the
            // column nested in it.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the row node. The setters obtained below are reused for the nested column.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set($composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set($composer, rowLocals, setLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set($composer, rowKeyHashBoxed, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile($composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set($composer, rowMaterialized, setModifier);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Vertical accent bar in front of the text column
            BoxKt.Box(ComposeInterop.background(ComposeInterop.width(emptyModifier, 3.0F).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F)), unnamed.AppTheme.INSTANCE.getColors($composer, 0).main, shape), $composer, 0);
            // Only the first padding value, 8, is given. Mask 14 (0b1110) marks the other three
            // values as defaults.
            Modifier columnModifier = ComposeInterop.padding(emptyModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            // The column node is opened inside the row, so it is closed first by the paired
            // endNode calls at the end.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeInterop.set($composer, columnPolicy, setMeasurePolicy);
            ComposeInterop.set($composer, columnLocals, setLocals);
            ComposeInterop.set($composer, Integer.valueOf(columnKeyHash), setKeyHash);
            ComposeInterop.reconcile($composer, applyKeyHash);
            ComposeInterop.set($composer, columnMaterialized, setModifier);
            // fromCount both selects the plural form and fills the format argument. For example, 3
            // picks the resource's form for 3 and inserts "3".
            String countText = StringResources_androidKt.pluralStringResource(StringResources6.forward_forwarded_count, fromCount, new Object[]{fromCount}, $composer, 0);
            TextStyle textStyle = unnamed.AppTypography.label;
            ComposeInterop.Text(countText, null, unnamed.AppTheme.INSTANCE.getColors($composer, 0).mainText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 65530);
            // The author line depends only on isBlank(fromAuthors). Each branch has its own group
            // key.
            if (!StringsKt.isBlank(fromAuthors)) {
                $composer.startReplaceGroup(-917174936);
                ComposeInterop.Text(StringResources_androidKt.stringResource(StringResources3.forward_from, new Object[]{fromAuthors}, $composer, 0), null, unnamed.AppTheme.INSTANCE.getColors($composer, 0).secondText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 65530);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-916956355);
                $composer.endReplaceGroup();
            }
            // Closes the column first and then the row, in reverse order of opening.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restart, ignored) -> {
                ForwardInfo(fromCount, fromAuthors, restart, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A full-width 1 dp divider in colour separator. With no parameters, it runs whenever $changed is
     * non-zero.
     */
    public static final void SectionDivider(Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-550376704);
        // A rerun with $changed 1 from its own scope still passes the non-zero test.
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            ComposeInterop.HorizontalDivider(null, 1.0F, unnamed.AppTheme.INSTANCE.getColors($composer, 0).separator, $composer, 48, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restart, ignored) -> {
                SectionDivider(restart, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a 1-unit divider inset at the start by ForwardMessageItem.totalHeight and at the end
     * by padding. Mask 10 (0b1010) marks the second and fourth padding values as defaults.
     */
    public static final void InsetDivider(Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(1909714543);
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            float startPadding = ForwardMessageItem.totalHeight;
            Modifier insetModifier = ComposeInterop.padding(Modifier.Companion, startPadding, 0.0F, padding, 0.0F, 10);
            // Unlike SectionDivider, which passes 1 as its last argument, this call passes 0 and
            // supplies its own modifier.
            ComposeInterop.HorizontalDivider(insetModifier, 1.0F, unnamed.AppTheme.INSTANCE.getColors($composer, 0).separator, $composer, 48, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restart, ignored) -> {
                InsetDivider(restart, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
