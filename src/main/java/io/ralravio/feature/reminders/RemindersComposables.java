/*
 * Draws the reminders screen with Jetpack Compose: a top bar, a row of filter tabs, and a
 * pull-to-refresh area holding the reminder list. RemindersScreen builds the column and hands the
 * current filter to FilterTabs, which draws one FilterTab per ReminderFilter. It also gives one
 * LazyListState to both the load-more trigger and the list, so both see the same scroll position.
 * ReminderRowContent turns one ReminderRowState into a card, an unavailable card or a progress
 * row. Each composable packs per-parameter change flags into ints, skips its body when every
 * parameter reads unchanged, and registers itself to rerun with the same arguments.
 */
package io.ralravio.feature.reminders;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import java.util.Iterator;

import unnamed.AppTypography;
import unnamed.Reminder;
import unnamed.ReminderComponents;
import unnamed.ReminderFilter;
import unnamed.RemindersState;
import unnamed.StringResourceIds7;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeInterop;

public final class RemindersComposables {

    /**
     * Hairline is the width of the divider after the first tab, MediumSpacing is the gap between
     * tabs, and LargeSpacing is the divider's height.
     */
    public static final float Hairline = 1.0f;

    public static final float MediumSpacing = 8.0f;

    public static final float LargeSpacing = 12.0f;

    /**
     * SmallSpacing is the shape, built with corner size 4, that clips, fills and borders each
     * FilterTab.
     */
    public static final RoundedCornerShape SmallSpacing = ComposeInterop.roundedCornerShape(4.0f);
    
    /**
     * Draws one tab: a box with a fill, a 1-unit border and 8 units of padding around a centered
     * label. Only selected changes its colors, and onClick fires when the box is tapped.
     */
    public static final void FilterTab(int changed, Function0 onClick, Modifier modifier, Composer composer, String label, boolean selected) {
        Composer composerImpl = composer.startRestartGroup(-256027276);
        // Uses three bits per parameter after bit 0, the force bit: label in bits 1-3, selected in
        // 4-6, onClick in 7-9 and modifier in 10-12. The lower value of each pair (2, 16, 128,
        // 1024) marks an argument as unchanged, and the higher one (4, 32, 256, 2048) marks it as
        // changed. The incoming changed is OR-ed in without checks; FilterTabs passes 0.
        int changed2 = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        // The mask 1171 keeps bit 0 plus the low bit of each slot. Example: when all four
        // arguments are unchanged, 2|16|128|1024 = 1170, so the body is skipped unless bit 0
        // forces it. Any argument flagged changed drops its low bit, the masked value differs, and
        // the body runs.
        if (composerImpl.shouldExecute((changed2 & 1171) != 1170, changed2 & 1)) {
            RoundedCornerShape other = SmallSpacing;
            // Clip, background and border all use the same SmallSpacing shape, so the fill and the
            // outline follow the same corners.
            Modifier clipped = ClipKt.clip(modifier, other);
            long backgroundColor;
            if (selected) {
                // Each branch opens its own group key and is closed by endReplaceGroup(). This keeps the
                // slot table aligned when selected flips, so the keys must stay distinct.
                composerImpl.startReplaceGroup(-1229068680);
                backgroundColor = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).main;
            } else {
                composerImpl.startReplaceGroup(-1229067843);
                backgroundColor = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).blockCell;
            }
            composerImpl.endReplaceGroup();
            Modifier withBackground = ComposeInterop.background(clipped, backgroundColor, other);
            long borderColor;
            if (selected) {
                composerImpl.startReplaceGroup(-1229063816);
                borderColor = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).main;
            } else {
                composerImpl.startReplaceGroup(-1229062979);
                borderColor = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).separator;
            }
            composerImpl.endReplaceGroup();
            // Modifier order matters here. Clickable comes after the border, so the tap area
            // covers the whole outlined box. Padding comes last, so the 8-unit inset lies inside
            // the border and inside the clickable area.
            Modifier clickable = ComposeInterop.padding(ComposeInterop.clickable(ComposeInterop.border(withBackground, 1.0f, borderColor, other), false, null, null, onClick, 1), 8.0f);
            // Centers the label inside the box; the box's layout node is then emitted by hand
            // below.
            MeasurePolicy layout2 = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier() throws, so the throw null after it is never reached; the node below
            // needs a UI applier to emit into.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a new layout node is created; on later ones the existing node
            // is reused and the setters below update it. endNode() closes it further down, so the
            // label's Text becomes its child.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written to the node
            // before any child is composed.
            ComposeInterop.set(composerImpl, layout2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.set(composerImpl, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            TextStyle textStyle = AppTypography.label;
            long contentColor;
            // When selected, background and border both use field main, so the label switches to textInLabels.
            // When unselected, the label uses main.
            if (selected) {
                composerImpl.startReplaceGroup(-982772230);
                contentColor = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).textInLabels;
            } else {
                composerImpl.startReplaceGroup(-982771150);
                contentColor = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).main;
            }
            composerImpl.endReplaceGroup();
            // Centers the label and ends it with an ellipsis when it does not fit.
            int textAlign = ComposeInterop.textAlignCenter;
            int overflow = ComposeInterop.ellipsis();
            // changed2 & 14 keeps only the label's own flag bits (slot 0) and passes them on as
            // the flags for Text's first argument, which is that same label.
            ComposeInterop.Text(label, null, androidx.compose.ui.graphics.ColorKt.Color(contentColor), 0L, null, null, null, 0L, null, ComposeInterop.textAlign(textAlign), 0L, overflow, false, 1, 0, null, textStyle, composerImpl, changed2 & 14, 0, 54778);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope is returned, the lambda reruns FilterTab with the same arguments.
        // updateChangedFlags(changed | 1) sets the force bit, so that rerun is not skipped.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, ignored) -> {
                FilterTab(RecomposeScopeImplKt.updateChangedFlags(changed | 1), onClick, modifier, c, label, selected);
                return Unit.INSTANCE;
            });
        }
    }
    
    /**
     * Lays the tabs out in a full-width row, one per ReminderFilter entry. It marks the entry
     * equal to selected and calls onSelect with the filter that was tapped.
     */
    public static final void FilterTabs(ReminderFilter selected, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(70736408);
        int changed1;
        // Unlike FilterTab, a slot is compared only when the caller left it at 0. RemindersScreen
        // already fills slot 1 with its own onFilterSelected bits, which saves that comparison.
        // selected is compared by ordinal.
        if ((changed & 6) == 0) {
            changed1 = (composerImpl.changed(selected.ordinal()) ? 4 : 2) | changed;
        } else {
            changed1 = changed;
        }
        if ((changed & 48) == 0) {
            changed1 |= composerImpl.changedInstance(onSelect) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed1 |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // The mask 147 keeps bit 0 and the low bit of the three slots; 146 = 2|16|128 means all
        // three are unchanged, which skips the body.
        if (composerImpl.shouldExecute((changed1 & 147) != 146, changed1 & 1)) {
            // Applies the caller's modifier first, then full width, then a padding of 12 and 8
            // inside it.
            Modifier filled = modifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
            Modifier padded = ComposeInterop.padding(filled, 12.0f, 8.0f);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.set(composerImpl, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(2077040740);
            // index counts loop passes; throwIndexOverflow fires only if index has wrapped past
            // Integer.MAX_VALUE.
            Iterator<ReminderFilter> it = ReminderFilter.getEntries().iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int index2 = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ReminderFilter filter = (ReminderFilter)next;
                Modifier companion = Modifier.Companion;
                float dividerWidth = MediumSpacing;
                // Every tab except the first is preceded by an 8-unit spacer, giving the order
                // All, 8, divider, 8, Queue, 8, Expired, 8, Archive. The first pass opens an empty
                // group under a different key, so switching branches shows up as a replaced group
                // rather than as mismatched slots.
                if (index != 0) {
                    composerImpl.startReplaceGroup(-924531193);
                    SpacerKt.Spacer(ComposeInterop.width(companion, dividerWidth), composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(1404332921);
                }
                composerImpl.endReplaceGroup();
                int stringRes;
                // Maps each filter to its label string. A filter outside these four cases reaches
                // default and throws NoWhenBranchMatchedException.
                switch (filter) {
                    case All:
                        stringRes = StringResourceIds7.reminders_all;
                        break;
                    case Queue:
                        stringRes = StringResourceIds7.reminders_queue;
                        break;
                    case Expired:
                        stringRes = StringResourceIds7.reminders_expired;
                        break;
                    case Archive:
                        stringRes = StringResourceIds7.reminders_archive;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                String labelRes = StringResources_androidKt.stringResource(stringRes, composerImpl, 0);
                boolean selectContainer = filter == selected;
                // The click lambda is remembered. It is rebuilt only when onSelect is flagged
                // changed (slot 1 equals 32) or when this filter's ordinal differs from the one
                // stored at this position. Otherwise the cached lambda keeps FilterTab from seeing
                // a new onClick.
                boolean changeA = ((changed1 & 112) == 32) | composerImpl.changed(filter.ordinal());
                Object value = composerImpl.rememberedValue();
                if (changeA || value == Composer.Companion.getEmpty()) {
                    value = (Function0) () -> {
                        onSelect.invoke(filter);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(value);
                }
                Function0 selectLabel = (Function0)value;
                // The first tab keeps its natural width, and each later tab gets weight 1 with
                // fill. Example: All sizes to its label, and Queue, Expired and Archive each take
                // a third of the width left after All, the spacers and the divider.
                Modifier leadingWeight = index == 0 ? companion : androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                // Passing 0 makes FilterTab compare every argument itself.
                FilterTab(0, selectLabel, leadingWeight, composerImpl, labelRes, selectContainer);
                // After the first tab: an 8-unit spacer, then a box 1 unit wide and 12 high filled
                // with theme color separator.
                if (index == 0) {
                    composerImpl.startReplaceGroup(1404643014);
                    SpacerKt.Spacer(ComposeInterop.width(companion, dividerWidth), composerImpl, 0);
                    BoxKt.Box(ComposeInterop.background(ComposeInterop.height(ComposeInterop.width(companion, Hairline), LargeSpacing), unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).separator, RectangleShapeKt.getRectangleShape()), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // An empty group for later tabs, keyed apart from the divider group so the
                    // slot layout stays aligned.
                    composerImpl.startReplaceGroup(1404938041);
                    composerImpl.endReplaceGroup();
                }
                index = index2;
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, ignored) -> {
                FilterTabs(selected, onSelect, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
    
    /**
     * Draws one list row according to its kind. A ReminderRow gives a ReminderCard with an open
     * action and the post inside. An UnavailableRow gives a card without an open action and with
     * the shared unavailable post. A ProgressRow gives a progress row.
     */
    public static final void ReminderRowContent(ReminderRowState row, int changed, Function1<? super Reminder, Unit> onOpen, Function1<? super Reminder, Unit> onToggleRead, Function1<? super Reminder, Unit> onDelete, Function1<? super String, Unit> onChatClick, Function1<? super Integer, Unit> onAction, Composer composer, int changed2) {
        Composer composerImpl = composer.startRestartGroup(-1852134581);
        // Slots in order: row 0, changed 1, onOpen 2, onToggleRead 3, onDelete 4, onChatClick 5,
        // onAction 6. 599186, used on the next line, is the sum of every slot's unchanged value.
        int changed1 = changed2 | (composerImpl.changed(row) ? 4 : 2) | (composerImpl.changed(changed) ? 32 : 16) | (composerImpl.changedInstance(onOpen) ? 256 : 128) | (composerImpl.changedInstance(onToggleRead) ? 2048 : 1024) | (composerImpl.changedInstance(onDelete) ? 16384 : 8192) | (composerImpl.changedInstance(onChatClick) ? 131072 : 65536) | (composerImpl.changedInstance(onAction) ? 1048576 : 524288);
        if (composerImpl.shouldExecute((599187 & changed1) != 599186, changed1 & 1)) {
            Object emptyMarker = Composer.Companion.getEmpty();
            if (row instanceof ReminderRowState.ReminderRow) {
                composerImpl.startReplaceGroup(-1784860714);
                Reminder reminder = ((ReminderRowState.ReminderRow)row).reminder;
                String chatTitle = ((ReminderRowState.ReminderRow)row).chatTitle;
                boolean expired = reminder.isExpired();
                boolean archived = reminder.isArchived();
                // (changed1 & 0xe) == 4 means row is flagged changed. Each callback lambda is
                // rebuilt when the row or its own callback is flagged changed, or when nothing is
                // cached yet; otherwise the remembered one is reused.
                boolean isIndex = (changed1 & 0xe) == 4;
                // The three rememberedValue reads use consecutive slots, so they must keep this
                // order (open, delete, toggle) on every composition. Reordering them, or making
                // one conditional, would hand a lambda stored by another read back to the wrong
                // cast.
                Object openAction = composerImpl.rememberedValue();
                // Example: when onOpen is flagged changed, changed1 & 896 == 256, so a new lambda
                // is stored even if row is unchanged.
                if (((changed1 & 896) == 256) | isIndex || openAction == emptyMarker) {
                    openAction = (Function0) () -> {
                        // Reads the reminder from row through ReminderBearingRow when the click
                        // happens, not when the lambda is built.
                        onOpen.invoke(((ReminderRowState.ReminderBearingRow) row).getReminder());
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(openAction);
                }
                Function0 streamFactory = (Function0)openAction;
                boolean changed5 = (changed1 & 0xe) == 4;
                Object deleteAction = composerImpl.rememberedValue();
                if (((57344 & changed1) == 16384) | changed5 || deleteAction == emptyMarker) {
                    deleteAction = (Function0) () -> {
                        onDelete.invoke(((ReminderRowState.ReminderBearingRow) row).getReminder());
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(deleteAction);
                }
                Function0 onDismiss = (Function0)deleteAction;
                boolean changed6 = (changed1 & 0xe) == 4;
                Object toggleAction = composerImpl.rememberedValue();
                if (((changed1 & 7168) == 2048) | changed6 || toggleAction == emptyMarker) {
                    toggleAction = (Function0) () -> {
                        onToggleRead.invoke(((ReminderRowState.ReminderBearingRow) row).getReminder());
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(toggleAction);
                }
                // The card's content is a remembered composable lambda that draws ReminderPost for
                // this row, with the chat and action callbacks.
                ReminderComponents.ReminderCard(chatTitle, expired, archived, streamFactory, onDismiss, (Function0)toggleAction, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1492157661, true, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (c, ignored) -> {
                    ReminderComponents.ReminderPost((ReminderRowState.ReminderRow) row, onChatClick, onAction, c, 0);
                    return Unit.INSTANCE;
                }, composerImpl, 0), composerImpl, 12582912);
                composerImpl.endReplaceGroup();
            } else if (row instanceof ReminderRowState.UnavailableRow) {
                composerImpl.startReplaceGroup(-1784836401);
                Reminder reminder = ((ReminderRowState.UnavailableRow)row).reminder;
                String chatTitle = ((ReminderRowState.UnavailableRow)row).chatTitle;
                boolean expired = reminder.isExpired();
                boolean archived = reminder.isArchived();
                boolean isIndex = (changed1 & 0xe) == 4;
                // Only the delete and toggle lambdas are remembered here, in that order, since
                // this card gets no open action. This branch sits in its own replace group, so its
                // slot order is separate from the ReminderRow branch.
                Object deleteAction = composerImpl.rememberedValue();
                if (isIndex | ((57344 & changed1) == 16384) || deleteAction == emptyMarker) {
                    deleteAction = (Function0) () -> {
                        onDelete.invoke(((ReminderRowState.ReminderBearingRow) row).getReminder());
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(deleteAction);
                }
                Function0 onDismiss = (Function0)deleteAction;
                boolean changed4 = (changed1 & 0xe) == 4;
                Object toggleAction = composerImpl.rememberedValue();
                if (changed4 | ((changed1 & 7168) == 2048) || toggleAction == emptyMarker) {
                    toggleAction = (Function0) () -> {
                        onToggleRead.invoke(((ReminderRowState.ReminderBearingRow) row).getReminder());
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(toggleAction);
                }
                Function0 onContent = (Function0)toggleAction;
                // Passes null in place of an open action, and passes the shared unavailable-post
                // content instead of a message.
                ReminderComponents.ReminderCard(chatTitle, expired, archived, null, onDismiss, onContent, null, ReminderComponents.getUnavailablePost(), composerImpl, 12585984);
                composerImpl.endReplaceGroup();
            } else if (Intrinsics.areEqual(row, ReminderRowState.ProgressRow.INSTANCE)) {
                composerImpl.startReplaceGroup(-1784816164);
                ReminderComponents.ProgressRow(null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // Any other ReminderRowState implementation lands here. An empty group is closed
                // to keep the group stack balanced, then NoWhenBranchMatchedException is thrown.
                composerImpl.startReplaceGroup(-1784861728);
                composerImpl.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, ignored) -> {
                // The rerun passes the incoming changed2 with the force bit added, not the
                // computed changed1.
                ReminderRowContent(row, changed, onOpen, onToggleRead, onDelete, onChatClick, onAction, c, RecomposeScopeImplKt.updateChangedFlags(changed2 | 1));
                return Unit.INSTANCE;
            });
        }
    }
    
    /**
     * Builds the whole screen. Every argument except modifier must be non-null, since getClass()
     * throws NullPointerException otherwise; a null modifier falls back to the empty one.
     */
    public static final void RemindersScreen(RemindersState uiState, Function0 onBack, Function1 onFilterSelected, Function0 onLoadMore, Function0 onRefresh, Function1 onReminderOpen, Function1 onMarkRead, Function1 onDelete, Function1 onChatClick, Function1 onAction, Modifier modifier, Composer composer, int changed) {
        uiState.getClass();
        onBack.getClass();
        onFilterSelected.getClass();
        onLoadMore.getClass();
        onRefresh.getClass();
        onReminderOpen.getClass();
        onMarkRead.getClass();
        onDelete.getClass();
        onChatClick.getClass();
        onAction.getClass();
        Composer composerImpl = composer.startRestartGroup(-592618979);
        // Slots run uiState 0, onBack 1, onFilterSelected 2, onLoadMore 3, onRefresh 4,
        // onReminderOpen 5, onMarkRead 6, onDelete 7, onChatClick 8, onAction 9. The skip check
        // below compares against 306783378, the sum of their unchanged values.
        int changed1 = changed | (composerImpl.changed(uiState) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16) | (composerImpl.changedInstance(onFilterSelected) ? 256 : 128) | (composerImpl.changedInstance(onLoadMore) ? 2048 : 1024) | (composerImpl.changedInstance(onRefresh) ? 16384 : 8192) | (composerImpl.changedInstance(onReminderOpen) ? 131072 : 65536) | (composerImpl.changedInstance(onMarkRead) ? 1048576 : 524288) | (composerImpl.changedInstance(onDelete) ? 8388608 : 4194304) | (composerImpl.changedInstance(onChatClick) ? 67108864 : 33554432) | (composerImpl.changedInstance(onAction) ? 536870912 : 268435456);
        Modifier restartModifier;
        if (composerImpl.shouldExecute((changed1 & 306783379) != 306783378, changed1 & 1)) {
            // Created here rather than inside the list, so the same scroll state drives both
            // LoadMoreOnEnd and RemindersList. It starts at item 0 with offset 0.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            // Moves onLoadMore's flags from slot 3 to slot 1, its position in LoadMoreOnEnd.
            // Example: a changed flag of 2048 >> 6 = 32, and & 0x70 keeps only bits 4-6.
            ReminderComponents.LoadMoreOnEnd(listState, onLoadMore, composerImpl, (changed1 >> 6) & 0x70);
            // A null modifier (the fragment passes none) stands for the empty one.
            Modifier fill = SizeKt.fillMaxSize(modifier != null ? modifier : Modifier.Companion, 1.0f);
            long screenBackground = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).blockCell;
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            // A full-size column painted with the theme's blockCell color; the top bar, the tabs
            // and the refresh box stack from the top.
            Modifier columnModifier = ComposeInterop.background(fill, screenBackground, rectangleShape);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.set(composerImpl, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // changed1 & 0x70 is onBack's slot 1 flag, which already lines up with TopBar's second
            // parameter, so no shift is needed.
            unnamed.TopBarKt.TopBar(StringResources_androidKt.stringResource(StringResourceIds7.reminders_fragment_title, composerImpl, 0), onBack, null, 0, null, composerImpl, changed1 & 0x70, 28);
            ReminderFilter filter = uiState.filter;
            long backgroundColor = unnamed.AppTheme.INSTANCE.getColors(composerImpl, 0).background2;
            Modifier companion = Modifier.Companion;
            // Shifts onFilterSelected's flags from slot 2 to slot 1, the onSelect position (256 >>
            // 3 = 32). The tab row gets its own background2 fill.
            FilterTabs(filter, onFilterSelected, ComposeInterop.background(companion, backgroundColor, rectangleShape), composerImpl, (changed1 >> 3) & 0x70);
            // The refresh indicator shows while status is the Loading singleton. This compares
            // references, not equals.
            boolean isAction = uiState.status == RemindersStatus.Loading.INSTANCE;
            // Moves onRefresh's slot 4 flags to slot 1: 16384 >> 9 = 32.
            int enabled = ((changed1 >> 9) & 0x70);
            // Weight 1 with fill makes the refresh box take all the column height left under the
            // top bar and the tabs.
            Modifier modifier2 = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
            // Captured for the restart lambda below, so a rerun gets the same modifier the caller
            // passed, null included, and applies the same fallback. It is assigned in both
            // branches because the lambda needs a definitely assigned local.
            restartModifier = modifier;
            PullToRefreshKt.PullToRefreshBox(isAction, onRefresh, modifier2, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(812128237, true, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.BoxScope, Composer, Integer, Unit>) (box, c, ignored) -> {
                // The list reads uiState and scrolls with the shared listState.
                // rememberComposableLambda keeps this content lambda across recompositions of the
                // box.
                ReminderComponents.RemindersList(uiState, listState, onReminderOpen, onMarkRead, onDelete, onChatClick, onAction, c, 0);
                return Unit.INSTANCE;
            }, composerImpl, 0), composerImpl, enabled | 1572864, 56);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, ignored) -> {
                RemindersScreen(uiState, onBack, onFilterSelected, onLoadMore, onRefresh, onReminderOpen, onMarkRead, onDelete, onChatClick, onAction, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
