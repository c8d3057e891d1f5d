package io.ralravio.feature.reminders;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.f;

import java.util.Iterator;

import unnamed.Alignment;
import unnamed.AppUtils;
import unnamed.Arrangements;
import unnamed.AxisAlignment;
import unnamed.BasicShapes;
import unnamed.BorderElement;
import unnamed.Borders;
import unnamed.BoxLayouts;
import unnamed.ClickableModifiersKt;
import unnamed.CodecHelper;
import unnamed.CollectionIndexKt;
import unnamed.ColumnLayoutPolicy;
import unnamed.ComposeNode;
import unnamed.ComposedModifier;
import unnamed.CornerShapes;
import unnamed.DpValue;
import unnamed.EnumEntriesFactory;
import unnamed.Factory2;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.LazyLayoutInfo;
import unnamed.Layout2;
import unnamed.ListStates;
import unnamed.LocalValuesMap;
import unnamed.Modifier;
import unnamed.ModifierExt;
import unnamed.NodeConstructor;
import unnamed.Objects2;
import unnamed.PaddingFactory;
import unnamed.PostFeedLayout;
import unnamed.RefreshContainer;
import unnamed.Reminder;
import unnamed.ReminderComponents;
import unnamed.ReminderFilter;
import unnamed.ReminderRowCallback;
import unnamed.ReminderRowContentLambda;
import unnamed.ReminderRowRestart;
import unnamed.ReminderSlots;
import unnamed.RememberedLayerUtils;
import unnamed.RemindersListLambda;
import unnamed.RemindersScreenRestart;
import unnamed.RemindersUiState;
import unnamed.RowLayoutPolicy;
import unnamed.RowPolicies;
import unnamed.SelectCallback;
import unnamed.SelectorRestartLambda;
import unnamed.SizeModifiers;
import unnamed.StringResourceIds7;
import unnamed.StyleHolder;
import unnamed.TabRestartLambda;
import unnamed.TextAlignment;
import unnamed.TextComposables;
import unnamed.TextOverflowModes;
import unnamed.TextStyleSpec;
import unnamed.TopBars;
import unnamed.TypographyStyles;
import unnamed.Unit;
import unnamed.Unreachable;
import unnamed.Updater;
import unnamed.WeightModifier;

public final class RemindersComposables {

    public static final float Hairline = 1.0f;

    public static final float MediumSpacing = 8.0f;

    public static final float LargeSpacing = 12.0f;

    /**
     * One value serves as the shape for a tab's clip, background and border, so all three outlines
     * match.
     */
    public static final DpValue SmallSpacing = CornerShapes.a(4.0f);
    
    /**
     * Single filter tab whose colors depend on selected. The change mask comes first, unlike the
     * other composables here.
     */
    public static final void FilterTab(int changed, Function0 onClick, Modifier modifier, androidx.compose.runtime.a composer, String label, boolean selected) {
        androidx.compose.runtime.c composerImpl = composer.h(-256027276);
        // Change bits per parameter: label 4/2, selected 32/16, onClick 256/128, modifier
        // 2048/1024. The first value of each pair means changed.
        int changed2 = changed | (composerImpl.I(label) ? 4 : 2) | (composerImpl.a(selected) ? 32 : 16) | (composerImpl.v(onClick) ? 256 : 128) | (composerImpl.I(modifier) ? 2048 : 1024);
        // 1171 masks bit 0 plus the four parameter pairs. The body is skipped only when every one
        // of them reads 1170, the unchanged pattern.
        if (composerImpl.p(changed2 & 1, (changed2 & 1171) != 1170)) {
            DpValue other = SmallSpacing;
            Modifier clipped = AppUtils.m(modifier, other);
            long backgroundColor;
            if (selected) {
                // Each branch opens its own group key and is closed by X(false). This keeps the
                // slot table aligned when selected flips, so the keys must stay distinct.
                composerImpl.J(-1229068680);
                backgroundColor = ModifierExt.a(composerImpl).a;
            } else {
                composerImpl.J(-1229067843);
                backgroundColor = ModifierExt.a(composerImpl).o;
            }
            composerImpl.X(false);
            Modifier withBackground = AppUtils.g(clipped, backgroundColor, other);
            long borderColor;
            if (selected) {
                composerImpl.J(-1229063816);
                borderColor = ModifierExt.a(composerImpl).a;
            } else {
                composerImpl.J(-1229062979);
                borderColor = ModifierExt.a(composerImpl).r;
            }
            composerImpl.X(false);
            // Modifier order matters: clip, background, 1-unit border, then click handling, then
            // 8-unit inner padding. The click area covers the border, and the padding sits inside
            // it.
            Modifier clickable = PaddingFactory.K(ClickableModifiersKt.c(Borders.a(withBackground, 1.0f, borderColor, other), false, null, null, onClick, 15), 8.0f);
            Alignment.Companion.getClass();
            Layout2 layout2 = BoxLayouts.d(Alignment.AlignmentConstants.Center, false);
            int hashCode = Long.hashCode(composerImpl.T);
            LocalValuesMap localValues = composerImpl.S();
            Modifier materialized = ComposedModifier.c(clickable, composerImpl);
            ComposeNode.G.getClass();
            NodeConstructor constructor = ComposeNode.a.b;
            // Emitting a node needs an applier. Without one, the helper throws before anything is
            // inserted.
            if (composerImpl.a_4 == null) {
                PaddingFactory.F();
                throw null;
            }
            composerImpl.z();
            // While inserting, a new node is created. On recomposition the existing node is reused
            // and only updated below.
            if (composerImpl.S) {
                composerImpl.w(constructor);
            } else {
                composerImpl.o();
            }
            // The layout policy, locals, hash key and materialized modifier are written to the
            // node. The modifier goes last, after the local values it was materialized against.
            Updater.b(ComposeNode.a.f, composerImpl, layout2);
            Updater.b(ComposeNode.a.e, composerImpl, localValues);
            Updater.b(ComposeNode.a.g, composerImpl, Integer.valueOf(hashCode));
            Updater.a(ComposeNode.a.h, composerImpl);
            Updater.b(ComposeNode.a.d, composerImpl, materialized);
            ModifierExt.a.getClass();
            TextStyleSpec textStyle = TypographyStyles.h;
            long contentColor;
            // When selected, background and border both use field a, so the label switches to b.
            // When unselected, the label uses a.
            if (selected) {
                composerImpl.J(-982772230);
                contentColor = ModifierExt.a(composerImpl).b;
            } else {
                composerImpl.J(-982771150);
                contentColor = ModifierExt.a(composerImpl).a;
            }
            composerImpl.X(false);
            TextAlignment.b.getClass();
            int textAlign = TextAlignment.e;
            TextOverflowModes.a.getClass();
            int overflow = TextOverflowModes.c;
            // Only label's change bits (changed2 & 14) are forwarded. The other flags are fixed.
            TextComposables.b(label, null, contentColor, 0L, null, null, 0L, new TextAlignment(textAlign), 0L, overflow, false, 1, 0, null, textStyle, composerImpl, changed2 & 14, 24960, 109562);
            composerImpl.X(true);
        } else {
            composerImpl.B();
        }
        // On recomposition the tab is re-invoked with its arguments and the caller's original
        // mask, not the locally computed one.
        f restartScope = composerImpl.Z();
        if (restartScope != null) {
            restartScope.d = new TabRestartLambda(changed, 4, onClick, modifier, label, selected);
        }
    }
    
    /**
     * One tab per ReminderFilter entry, in declaration order. The first entry is set apart by a
     * divider.
     */
    public static final void FilterTabs(ReminderFilter selected, Function1 onSelect, Modifier modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(70736408);
        int changed1;
        // Change bits are computed here only when the caller left them unknown (zero) for that
        // parameter.
        if ((changed & 6) == 0) {
            changed1 = (composerImpl.d(selected.ordinal()) ? 4 : 2) | changed;
        } else {
            changed1 = changed;
        }
        if ((changed & 48) == 0) {
            changed1 |= composerImpl.v(onSelect) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed1 |= composerImpl.I(modifier) ? 256 : 128;
        }
        // 147 masks bit 0 plus the three parameter pairs. 146 means all three are unchanged.
        if (composerImpl.p(changed1 & 1, (changed1 & 147) != 146)) {
            Modifier filled = modifier.g(SizeModifiers.a_4);
            Modifier padded = PaddingFactory.L(filled, 12.0f, 8.0f);
            Alignment.Companion.getClass();
            AxisAlignment.b verticalAlignment = Alignment.AlignmentConstants.l;
            RowLayoutPolicy rowPolicy = RowPolicies.a(Arrangements.a, verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            LocalValuesMap localValues = composerImpl.S();
            Modifier materialized = ComposedModifier.c(padded, composerImpl);
            ComposeNode.G.getClass();
            NodeConstructor constructor = ComposeNode.a.b;
            if (composerImpl.a_4 == null) {
                PaddingFactory.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(constructor);
            } else {
                composerImpl.o();
            }
            Updater.b(ComposeNode.a.f, composerImpl, rowPolicy);
            Updater.b(ComposeNode.a.e, composerImpl, localValues);
            Updater.b(ComposeNode.a.g, composerImpl, Integer.valueOf(hashCode));
            Updater.a(ComposeNode.a.h, composerImpl);
            Updater.b(ComposeNode.a.d, composerImpl, materialized);
            composerImpl.J(2077040740);
            Iterator<ReminderFilter> it = ReminderFilter.getEntries().iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int index2 = index + 1;
                // A negative index only arises after int overflow, and the helper throws in that
                // case.
                if (index < 0) {
                    CollectionIndexKt.k();
                    throw null;
                }
                ReminderFilter filter = (ReminderFilter)next;
                Modifier.a companion = Modifier.a.b;
                float dividerWidth = MediumSpacing;
                // An 8-unit spacer comes before every tab except the first. Each branch has its
                // own group key.
                if (index != 0) {
                    composerImpl.J(-924531193);
                    EnumEntriesFactory.a(SizeModifiers.m(companion, dividerWidth), composerImpl);
                } else {
                    composerImpl.J(1404332921);
                }
                composerImpl.X(false);
                int stringRes;
                // Every ReminderFilter entry needs a label case. An entry without one falls into
                // the default branch, and this composable stops there.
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
                        Unreachable.f();
                        return;
                }
                String labelRes = EnumEntriesFactory.J(composerImpl, stringRes);
                boolean selectContainer = filter == selected;
                // The remembered callback is rebuilt when onSelect changed ((changed1 & 112) ==
                // 32) or this filter's ordinal differs from the stored one. Otherwise the same
                // instance is reused, so the tab can skip.
                boolean changeA = ((changed1 & 112) == 32) | composerImpl.d(filter.ordinal());
                Object value = composerImpl.u();
                if (changeA || value == androidx.compose.runtime.a.a_2.a) {
                    value = new SelectCallback(4, onSelect, filter);
                    composerImpl.q(value);
                }
                Function0 selectLabel = (Function0)value;
                // The first tab keeps its natural width. The rest share the remaining width
                // equally with weight 1 each.
                Modifier leadingWeight = index == 0 ? companion : new WeightModifier(1.0f, true);
                FilterTab(0, selectLabel, leadingWeight, composerImpl, labelRes, selectContainer);
                // After the first tab: an 8-unit spacer, then a box 1 unit wide and 12 high filled
                // with theme color r.
                if (index == 0) {
                    composerImpl.J(1404643014);
                    EnumEntriesFactory.a(SizeModifiers.m(companion, dividerWidth), composerImpl);
                    BoxLayouts.a(AppUtils.g(SizeModifiers.d(SizeModifiers.m(companion, Hairline), LargeSpacing), ModifierExt.a(composerImpl).r, BasicShapes.a), composerImpl, 0);
                    composerImpl.X(false);
                } else {
                    composerImpl.J(1404938041);
                    composerImpl.X(false);
                }
                index = index2;
            }
            composerImpl.X(false);
            composerImpl.X(true);
            androidx.compose.runtime.b.a_4.getClass();
        } else {
            composerImpl.B();
        }
        f restartScope = composerImpl.Z();
        if (restartScope != null) {
            restartScope.d = new SelectorRestartLambda(selected, onSelect, modifier, changed, 6);
        }
    }
    
    /**
     * Renders one list row by its concrete type: full reminder, unavailable reminder, or loading
     * indicator.
     */
    public static final void ReminderRowContent(ReminderRowState row, int changed, Function1<? super Reminder, Unit> onOpen, Function1<? super Reminder, Unit> onToggleRead, Function1<? super Reminder, Unit> onDelete, Function1<? super String, Unit> onChatClick, Function1<? super Integer, Unit> onAction, androidx.compose.runtime.a composer, int changed2) {
        androidx.compose.runtime.c composerImpl = composer.h(-1852134581);
        // Change bits: row 4/2, changed 32/16, then each handler in order, ending with onAction at
        // 1048576/524288.
        int changed1 = changed2 | (composerImpl.I(row) ? 4 : 2) | (composerImpl.d(changed) ? 32 : 16) | (composerImpl.v(onOpen) ? 256 : 128) | (composerImpl.v(onToggleRead) ? 2048 : 1024) | (composerImpl.v(onDelete) ? 16384 : 8192) | (composerImpl.v(onChatClick) ? 131072 : 65536) | (composerImpl.v(onAction) ? 1048576 : 524288);
        if (composerImpl.p(changed1 & 1, (599187 & changed1) != 599186)) {
            a$a_2$a emptyMarker = androidx.compose.runtime.a.a_2.a;
            if (row instanceof ReminderRowState.ReminderRow) {
                composerImpl.J(-1784860714);
                Reminder reminder = ((ReminderRowState.ReminderRow)row).reminder;
                String chatTitle = ((ReminderRowState.ReminderRow)row).chatTitle;
                boolean expired = reminder.isExpired();
                boolean archived = reminder.isArchived();
                // (changed1 & 0xe) == 4 means the row changed. Each callback is rebuilt when the
                // row or its own handler changed, so it never captures a stale row.
                boolean isIndex = (changed1 & 0xe) == 4;
                Object openAction = composerImpl.u();
                if (((changed1 & 896) == 256) | isIndex || openAction == emptyMarker) {
                    // The integer passed with each handler is fixed per call site (3, 4, 5 here; 0
                    // and 1 below). Keep each value paired with the handler it is passed with now.
                    openAction = new ReminderRowCallback(onOpen, row, 3);
                    composerImpl.q(openAction);
                }
                Function0 streamFactory = (Function0)openAction;
                boolean changed5 = (changed1 & 0xe) == 4;
                Object deleteAction = composerImpl.u();
                if (((57344 & changed1) == 16384) | changed5 || deleteAction == emptyMarker) {
                    deleteAction = new ReminderRowCallback(onDelete, row, 4);
                    composerImpl.q(deleteAction);
                }
                Function0 onDismiss = (Function0)deleteAction;
                boolean changed6 = (changed1 & 0xe) == 4;
                Object toggleAction = composerImpl.u();
                if (((changed1 & 7168) == 2048) | changed6 || toggleAction == emptyMarker) {
                    toggleAction = new ReminderRowCallback(onToggleRead, row, 5);
                    composerImpl.q(toggleAction);
                }
                // The row body is a remembered lambda under a fixed key. It captures the row, the
                // index and the open, chat and action handlers.
                ReminderComponents.c(chatTitle, expired, archived, streamFactory, onDismiss, (Function0)toggleAction, null, RememberedLayerUtils.b(1492157661, new ReminderRowContentLambda(row, changed, onOpen, onChatClick, onAction), composerImpl), composerImpl, 12582912);
                composerImpl.X(false);
            } else if (row instanceof ReminderRowState.UnavailableRow) {
                composerImpl.J(-1784836401);
                Reminder reminder = ((ReminderRowState.UnavailableRow)row).reminder;
                String chatTitle = ((ReminderRowState.UnavailableRow)row).chatTitle;
                boolean expired = reminder.isExpired();
                boolean archived = reminder.isArchived();
                boolean isIndex = (changed1 & 0xe) == 4;
                Object deleteAction = composerImpl.u();
                if (isIndex | ((57344 & changed1) == 16384) || deleteAction == emptyMarker) {
                    deleteAction = new ReminderRowCallback(onDelete, row, 0);
                    composerImpl.q(deleteAction);
                }
                Function0 onDismiss = (Function0)deleteAction;
                boolean changed4 = (changed1 & 0xe) == 4;
                Object toggleAction = composerImpl.u();
                if (changed4 | ((changed1 & 7168) == 2048) || toggleAction == emptyMarker) {
                    toggleAction = new ReminderRowCallback(onToggleRead, row, 1);
                    composerImpl.q(toggleAction);
                }
                Function0 onContent = (Function0)toggleAction;
                ReminderSlots.a.getClass();
                // The open action is null, so an unavailable reminder offers only delete and
                // toggle-read. Its body is a fixed slot.
                ReminderComponents.c(chatTitle, expired, archived, null, onDismiss, onContent, null, ReminderSlots.b, composerImpl, 12585984);
                composerImpl.X(false);
            } else if (Objects2.b(row, ReminderRowState.ProgressRow.INSTANCE)) {
                composerImpl.J(-1784816164);
                PostFeedLayout.a(null, composerImpl, 0);
                composerImpl.X(false);
            } else {
                // Any other ReminderRowState implementation throws here, so a new row type needs
                // its own branch.
                throw CodecHelper.k(composerImpl, -1784861728, false);
            }
        } else {
            composerImpl.B();
        }
        f restartScope = composerImpl.Z();
        if (restartScope != null) {
            restartScope.d = new ReminderRowRestart(row, changed, onOpen, onToggleRead, onDelete, onChatClick, onAction, changed2);
        }
    }
    
    /**
     * Screen layout, top to bottom: top bar, filter tabs, then a refreshable list filling the
     * remaining height. All state and handlers must be non-null.
     */
    public static final void RemindersScreen(RemindersUiState uiState, Function0 onBack, Function1 onFilterSelected, Function0 onLoadMore, Function0 onRefresh, Function1 onReminderOpen, Function1 onMarkRead, Function1 onDelete, Function1 onChatClick, Function1 onAction, Modifier modifier, androidx.compose.runtime.a composer, int changed) {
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
        androidx.compose.runtime.c composerImpl = composer.h(-592618979);
        // Ten parameters with 3 bits each. For every pair, the larger value means changed.
        int changed1 = changed | (composerImpl.I(uiState) ? 4 : 2) | (composerImpl.v(onBack) ? 32 : 16) | (composerImpl.v(onFilterSelected) ? 256 : 128) | (composerImpl.v(onLoadMore) ? 2048 : 1024) | (composerImpl.v(onRefresh) ? 16384 : 8192) | (composerImpl.v(onReminderOpen) ? 131072 : 65536) | (composerImpl.v(onMarkRead) ? 1048576 : 524288) | (composerImpl.v(onDelete) ? 8388608 : 4194304) | (composerImpl.v(onChatClick) ? 67108864 : 33554432) | (composerImpl.v(onAction) ? 536870912 : 268435456);
        Modifier restartModifier;
        // 306783379 masks bit 0 plus all ten pairs. 306783378 means every parameter is unchanged.
        if (composerImpl.p(changed1 & 1, (changed1 & 306783379) != 306783378)) {
            LazyLayoutInfo listState = ListStates.a(composerImpl);
            // The shift moves onLoadMore's bits into the callee's second slot. For example, 2048
            // >> 6 = 32, which 0x70 keeps.
            PostFeedLayout.b(listState, onLoadMore, composerImpl, (changed1 >> 6) & 0x70);
            BorderElement fill = SizeModifiers.c;
            long screenBackground = ModifierExt.a(composerImpl).o;
            Factory2 rectangleShape = BasicShapes.a;
            Modifier columnModifier = AppUtils.g(fill, screenBackground, rectangleShape);
            Arrangements.k verticalArrangement = Arrangements.c;
            Alignment.Companion.getClass();
            ColumnLayoutPolicy columnPolicy = StyleHolder.a(verticalArrangement, Alignment.AlignmentConstants.n, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            LocalValuesMap localValues = composerImpl.S();
            Modifier materialized = ComposedModifier.c(columnModifier, composerImpl);
            ComposeNode.G.getClass();
            NodeConstructor constructor = ComposeNode.a.b;
            if (composerImpl.a_4 == null) {
                PaddingFactory.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(constructor);
            } else {
                composerImpl.o();
            }
            Updater.b(ComposeNode.a.f, composerImpl, columnPolicy);
            Updater.b(ComposeNode.a.e, composerImpl, localValues);
            Updater.b(ComposeNode.a.g, composerImpl, Integer.valueOf(hashCode));
            Updater.a(ComposeNode.a.h, composerImpl);
            Updater.b(ComposeNode.a.d, composerImpl, materialized);
            // onBack already sits in the second slot (0x70), so its bits pass through unshifted.
            TopBars.a(EnumEntriesFactory.J(composerImpl, StringResourceIds7.reminders_fragment_title), onBack, null, 0, null, composerImpl, changed1 & 0x70, 28);
            ReminderFilter filter = uiState.a;
            long backgroundColor = ModifierExt.a(composerImpl).n;
            Modifier.a companion = Modifier.a.b;
            // Shifting by 3 moves onFilterSelected into the second slot: 256 >> 3 = 32.
            FilterTabs(filter, onFilterSelected, AppUtils.g(companion, backgroundColor, rectangleShape), composerImpl, (changed1 >> 3) & 0x70);
            boolean isAction = uiState.e;
            // Shifting by 9 moves onRefresh into the second slot: 16384 >> 9 = 32.
            int enabled = ((changed1 >> 9) & 0x70);
            // Weight 1 with fill lets the list take all height left after the top bar and tabs.
            Modifier modifier2 = new WeightModifier(1.0f, true).g(SizeModifiers.a_4);
            restartModifier = companion;
            RefreshContainer.b(isAction, onRefresh, modifier2, null, null, null, RememberedLayerUtils.b(812128237, new RemindersListLambda(uiState, listState, onReminderOpen, onMarkRead, onDelete, onChatClick, onAction, 1), composerImpl), composerImpl, enabled | 1572864);
            composerImpl.X(true);
        } else {
            composerImpl.B();
            restartModifier = modifier;
        }
        f restartScope = composerImpl.Z();
        if (restartScope != null) {
            restartScope.d = new RemindersScreenRestart(uiState, onBack, onFilterSelected, onLoadMore, onRefresh, onReminderOpen, onMarkRead, onDelete, onChatClick, onAction, restartModifier, changed);
        }
    }
}
