/*
 * Builds a message's context menu with Jetpack Compose. MenuContent turns a MenuItem2 list into a
 * full-width Box that holds a column of icon rows. When the list has a ReactionsList, the Box also
 * holds an expandable reactions section drawn over the column's top. Row icons come from
 * iconForMenuId. Clicks call onMenuClick with the id, or for broken items onActionClick with the
 * id and post UUID. Two remembered states, an expanded flag and the section's measured height,
 * link ExpandableSection to the column's top padding. ReactionItemView draws one reaction as a
 * clickable bordered square.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;
import io.ralravio.core.presentation.menu.MenuItem2;

import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MessageMenu {
    /**
     * Composable entry point. $changed carries the caller's per-parameter change flags in
     * three-bit slots after bit 0. The method adds its own comparison for each of the four
     * parameters before deciding whether to run its body.
     */
    public static final void MenuContent(List<? extends MenuItem2> menu, Function1<? super Integer, Unit> onMenuClick,
            Function1<? super ReactionItem, Unit> onReactionClick, Function2<? super Integer, ? super String, Unit> onActionClick,
            Composer $composer, int $changed) {
        // Each getClass() call makes a null callback fail with NullPointerException at entry,
        // before startRestartGroup opens any group.
        onMenuClick.getClass();
        onReactionClick.getClass();
        onActionClick.getClass();
        // The restart group opened here is closed by endRestartGroup at the end of the method, on
        // both the executed path and the skipped path.
        Composer composer = $composer.startRestartGroup(-1513823382);
        Applier applier = composer.getApplier();
        // Each parameter gets 4/2, 32/16, 256/128 or 2048/1024 in its slot, for changed/same. The
        // slots are: menu in 0xe, onMenuClick in 0x70, onReactionClick in 0x380, onActionClick in
        // 0x1c00. The results are ORed onto whatever the caller already set in $changed.
        int dirty = $changed | (composer.changed(menu) ? 4 : 2) | (composer.changedInstance(onMenuClick) ? 32 : 16)
                | (composer.changedInstance(onReactionClick) ? 256 : 128) | (composer.changedInstance(onActionClick) ? 2048 : 1024);
        // 0x493 picks bit 0 plus the low bit of each slot. 1170 is 2+16+128+1024, the value when
        // all four parameters compare equal and bit 0 is clear. Any other value asks for the body
        // to run; otherwise composer.shouldExecute may skip to the group end.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Remembered slots are read in a fixed order: expanded flag, height, reactions entry,
            // then the per-row handlers. Adding or moving a rememberedValue call shifts every
            // later slot, so new slots need a consistent position.
            Object expanded = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() marks a slot never written. The state is therefore
            // created on first composition only, and the same object comes back afterwards; the
            // menu starts collapsed (false).
            if (expanded == empty) {
                expanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expanded);
            }
            MutableState mutableState2 = (MutableState) expanded;
            Object reactionsHeight = composer.rememberedValue();
            if (reactionsHeight == empty) {
                // Height of the reactions section in pixels, starting at 0, so the column has no
                // top padding until the section has been measured.
                reactionsHeight = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(reactionsHeight);
            }
            MutableIntState mutableIntState5 = (MutableIntState) reactionsHeight;
            // True only when the menu slot in dirty equals 4, meaning the list was reported
            // changed. This decides when the cached reactions entry is recomputed.
            boolean menuChanged = (dirty & 0xe) == 4;
            Object reactions = composer.rememberedValue();
            // A changed list rescans the menu. An unchanged list reuses the previous value,
            // possibly null, without scanning.
            if (menuChanged || reactions == empty) {
                ArrayList<MenuItem2> reactionLists = new ArrayList<>();
                for (MenuItem2 item : menu) {
                    if (item instanceof MenuItem2.ReactionsList) {
                        reactionLists.add(item);
                    }
                }
                // Only the first ReactionsList is kept, and null is stored when there is none. For
                // example, [Item, ReactionsList A, ReactionsList B] caches A.
                reactions = (MenuItem2.ReactionsList) CollectionsKt.firstOrNull(reactionLists);
                composer.updateRememberedValue(reactions);
            }
            // Non-null only when the menu contains a ReactionsList; this alone decides below
            // whether the reactions section is emitted.
            MenuItem2.ReactionsList reactionsList2 = (MenuItem2.ReactionsList) reactions;
            // Top padding of the menu follows the measured height of the reactions section.
            float $this$px0 = mutableIntState5.getIntValue() / composer.consume(CompositionLocalsKt.getLocalDensity()).getDensity();
            // The outer Box fills the width and places its children at the top start, so the
            // column and the section emitted after it share the same top edge.
            Modifier modifierCompanion = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Key hash, composition locals and the materialized modifier are taken before the node
            // starts, then applied to it through the ComposeUiNode setters below.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier, no box is emitted: ComposablesKt.invalidApplier() runs and the method ends by throwing.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // This node pairs with the endNode after the reactions section, so that section
            // becomes the Box's second child. While inserting, a new layout node is built from the
            // constructor; later passes reuse the existing one with useNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Applies the measure policy, composition locals, key hash, the deactivated-node check
            // and finally the modifier, in this order. The column and the section's nodes below
            // follow the same order.
            ComposeInterop.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composer, keyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composer, boxModifier, setModifier);
            // Only the top value is nonzero. It is the section height converted by density, so 300
            // px at density 2.5 gives 120, which moves the first row below the reactions section.
            Modifier paddedModifier = ComposeInterop.padding(modifierCompanion, 0.0F, $this$px0, 0.0F, 0.0F, 13);
            // The column is filled with blockCell from the app theme; the same color and
            // rectangleShape are reused for the reactions section below.
            long background = AppTheme.INSTANCE.getColors(composer, 0).blockCell;
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier columnModifier = ComposeInterop.background(paddedModifier, background, rectangleShape);
            // Rows stack top to bottom in menu order, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier1 = ComposedModifierKt.materializeModifier(composer, columnModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Column node nested in the Box; it is closed by the endNode right after the item
            // loop.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, columnPolicy, setMeasurePolicy);
            ComposeInterop.set(composer, localMap1, setLocalMap);
            ComposeInterop.set(composer, Integer.valueOf(compositeKeyHash1), setKeyHash);
            ComposeInterop.reconcile(composer, applyKeyHash);
            ComposeInterop.set(composer, columnModifier1, setModifier);
            // Every branch below, even one that emits nothing, calls startReplaceGroup with its own number and
            // then closes with endReplaceGroup(). Keep these pairs matched when adding a branch.
            composer.startReplaceGroup(2113220205);
            // Items are handled in list order. A QuickAccessList yields at most one row per entry,
            // Item and BrokenItem at most one row each, and ReactionsList and Separator add
            // nothing to the column.
            for (MenuItem2 item : menu) {
                if (item instanceof MenuItem2.ReactionsList) {
                    // The reactions list is drawn after the column, outside it, so here it only
                    // takes up its group.
                    composer.startReplaceGroup(-907361326);
                    composer.endReplaceGroup();
                } else if (item instanceof MenuItem2.QuickAccessList) {
                    composer.startReplaceGroup(-907282989);
                    // Each entry is cast to MenuAction, so a QuickAccessItem of any other type
                    // throws ClassCastException.
                    for (QuickAccessItem quickItem : ((MenuItem2.QuickAccessList) item).getList()) {
                        MenuAction action = (MenuAction) quickItem;
                        int icon = iconForMenuId(action.getId());
                        int title;
                        // The title is resolved before the icon check. An action outside these six
                        // cases therefore throws NoWhenBranchMatchedException even when its id has
                        // no icon.
                        switch (action) {
                            case Reminder:
                                title = StringResourceIds.post_menu_add_reminder;
                                break;
                            case AddBookmark:
                                title = StringResourceIds.post_menu_add_bookmark;
                                break;
                            case RemoveBookmark:
                                title = StringResourceIds.post_menu_remove_bookmark;
                                break;
                            case AddPin:
                                title = StringResourceIds.post_menu_add_pin;
                                break;
                            case RemovePin:
                                title = StringResourceIds.post_menu_remove_pin;
                                break;
                            case CopyText:
                                title = StringResourceIds.post_menu_copy_text;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // A zero icon means iconForMenuId has no drawable for the id, and the
                        // action is left out of the menu.
                        if (icon != 0) {
                            composer.startReplaceGroup(834690907);
                            // The click handler is rebuilt when onMenuClick is marked changed (its
                            // slot reads 32), when composer.changed reports true for the action's
                            // ordinal, or when the slot is empty.
                            boolean changed = (dirty & 0x70) == 32 | composer.changed(action.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                // The lambda captures this action and passes action.getId() to
                                // onMenuClick when clicked.
                                onClick = (Function0<Unit>) () -> onMenuClick.invoke(action.getId());
                                composer.updateRememberedValue(onClick);
                            }
                            Function0 onClickAction = (Function0) onClick;
                            // Quick-access rows pass a null tint, unlike the Item and BrokenItem
                            // rows below.
                            MessageMenuParts.MenuRow(icon, title, onClickAction, null, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(835158914);
                            composer.endReplaceGroup();
                        }
                    }
                    composer.endReplaceGroup();
                } else if (item instanceof MenuItem2.Item) {
                    composer.startReplaceGroup(-906480833);
                    // Plain items carry their own title. The icon still comes from the id, and an
                    // id without an icon hides the row.
                    MenuItem2.Item item2 = (MenuItem2.Item) item;
                    int icon = iconForMenuId(item2.getId());
                    if (icon != 0) {
                        composer.startReplaceGroup(-906381571);
                        // getTitle() goes straight to MenuRow as the title argument, in place of
                        // the string lookup used for quick-access actions.
                        int title = item2.getTitle();
                        // 0x70 is the onMenuClick slot, and 32 marks it changed. The handler is
                        // also rebuilt when composer.changedInstance(item) reports true.
                        boolean onMenuClickChanged = (dirty & 0x70) == 32;
                        // Uses | rather than || so composer.changedInstance runs on every pass.
                        // Each changed call reads and writes its own slot, and skipping it on some
                        // passes would misalign the slots that follow.
                        boolean changed = composer.changedInstance(item) | onMenuClickChanged;
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            // item2.getId() is read when the row is clicked, not when the lambda
                            // is built.
                            onClick = (Function0<Unit>) () -> onMenuClick.invoke(item2.getId());
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 onClickAction = (Function0) onClick;
                        int id;
                        Long tint;
                        // Red applies when the item has any non-null color or its id is delete,
                        // cancel_broken or cancel_upload; only the color's presence is checked,
                        // never its value. For example, null color with menu_id_delete gives red,
                        // while null color with any id outside those three gives null.
                        if (item2.getColor() == null && (id = item2.getId()) != ResourceIds3.menu_id_delete
                                && id != ResourceIds3.menu_id_cancel_broken && id != ResourceIds3.menu_id_cancel_upload) {
                            composer.startReplaceGroup(-905897073);
                            composer.endReplaceGroup();
                            tint = null;
                        } else {
                            // getColors is called with the composer, so it is read inside its own
                            // group; each tint branch keeps a distinct group.
                            composer.startReplaceGroup(247871889);
                            long errorColor = AppTheme.INSTANCE.getColors(composer, 0).red;
                            composer.endReplaceGroup();
                            tint = errorColor;
                        }
                        MessageMenuParts.MenuRow(icon, title, onClickAction, tint, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-905836684);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else if (item instanceof MenuItem2.BrokenItem) {
                    composer.startReplaceGroup(-905745916);
                    // Broken items differ from plain items in three ways. The click goes to
                    // onActionClick with the id and post UUID, the dirty check watches the
                    // onActionClick slot, and the tint ignores any color.
                    MenuItem2.BrokenItem actionItem = (MenuItem2.BrokenItem) item;
                    int icon = iconForMenuId(actionItem.getId());
                    if (icon != 0) {
                        composer.startReplaceGroup(-905646654);
                        int title = actionItem.getTitle();
                        // 0x1c00 is the onActionClick slot in dirty, and 2048 marks it changed.
                        boolean onActionClickChanged = (dirty & 0x1c00) == 2048;
                        // As with plain items, | keeps changedInstance running on every pass so
                        // its slot stays in place.
                        boolean changed = composer.changedInstance(item) | onActionClickChanged;
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            // Both the id and getPostUUID() are read at click time.
                            onClick = (Function0<Unit>) () -> onActionClick.invoke(actionItem.getId(), actionItem.getPostUUID());
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 onClickAction = (Function0) onClick;
                        int id = actionItem.getId();
                        Long tint;
                        // The tint here depends only on the id: delete, cancel_broken and
                        // cancel_upload get the theme red, and every other id gets null.
                        if (id != ResourceIds3.menu_id_delete && id != ResourceIds3.menu_id_cancel_broken
                                && id != ResourceIds3.menu_id_cancel_upload) {
                            composer.startReplaceGroup(-905166961);
                            composer.endReplaceGroup();
                            tint = null;
                        } else {
                            composer.startReplaceGroup(247895441);
                            long errorColor = AppTheme.INSTANCE.getColors(composer, 0).red;
                            composer.endReplaceGroup();
                            tint = errorColor;
                        }
                        MessageMenuParts.MenuRow(icon, title, onClickAction, tint, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-905106572);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    // Separator is the last accepted type; any other MenuItem2 subtype ends
                    // composition with NoWhenBranchMatchedException.
                    if (!(item instanceof MenuItem2.Separator)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-905040046);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            // Closes the column. What follows is emitted as the Box's next child and, with zIndex
            // 1, is drawn over the column's top padding.
            composer.endNode();
            // With no ReactionsList the section is left out. The height state starts at 0, so a
            // menu that never had reactions gets no top padding.
            if (reactionsList2 != null) {
                composer.startReplaceGroup(781977695);
                List<ReactionItem> reactionItems = reactionsList2.getList();
                // Reading the flag here subscribes this restart scope, so a toggle recomposes
                // MenuContent and passes the new value to ExpandableSection.
                boolean isExpanded = (Boolean) mutableState2.getValue();
                Object onHeaderClick = composer.rememberedValue();
                // Remembered with no key because it only touches mutableState2, which is the same
                // object on every pass. That stability is why its slot is marked as not needing
                // comparison below.
                if (onHeaderClick == empty) {
                    onHeaderClick = (Function0<Unit>) () -> { mutableState2.setValue(!(Boolean) mutableState2.getValue()); return Unit.INSTANCE; };
                    composer.updateRememberedValue(onHeaderClick);
                }
                Function0 toggleExpanded = (Function0) onHeaderClick;
                // Full width with the blockCell fill, and zIndex 1 draws the section above the
                // column even though the column is emitted first.
                Modifier sectionModifier = ComposeInterop.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), AppTheme.INSTANCE.getColors(composer, 0).blockCell, rectangleShape).then(ZIndexModifierKt.zIndex(Modifier.Companion, 1.0F));
                Object onSizeChanged = composer.rememberedValue();
                if (onSizeChanged == empty) {
                    // reactionsHeightTracker receives both the expanded flag and the height state.
                    // It is remembered once and handed to onSizeChanged, which reports the
                    // section's size whenever it changes.
                    onSizeChanged = MessageMenuParts.reactionsHeightTracker(mutableState2, mutableIntState5);
                    composer.updateRememberedValue(onSizeChanged);
                }
                // dirty << 3 moves onReactionClick's bits from 0x380 into ExpandableSection's slot
                // 0x1c00, so a changed 256 becomes 2048. 0x180 fills the onHeaderClick slot, so
                // that argument is not compared there. The other arguments get zero flags and are
                // compared by ExpandableSection itself.
                ExpandableSection(reactionItems, isExpanded, toggleExpanded, onReactionClick,
                        OnRemeasuredModifierKt.onSizeChanged(sectionModifier, (Function1) onSizeChanged), composer, dirty << 3 & 0x1c00 | 0x180);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(782457234);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // Nothing changed: the previous output is kept and the group's slots are skipped
            // unread.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it returns a scope, the lambda re-invokes
        // MenuContent with the same arguments and $changed | 1, where bit 0 forces the body to
        // run.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, ignored) -> { MenuContent(menu, onMenuClick, onReactionClick, onActionClick, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws one reaction as a small clickable box with its text centered; the caller's onClick
     * goes directly onto the box.
     */
    public static final void ReactionItemView(ReactionItem reaction, Function0<Unit> onClick, Composer $composer,
            int $changed) {
        Composer composer = $composer.startRestartGroup(-145813030);
        // reaction occupies slot 0xe (4 changed, 2 same) and onClick slot 0x70 (32/16). In the
        // check below, 0x13 equal to 18 means both compared equal and bit 0 is clear.
        int dirty = (composer.changed(reaction) ? 4 : 2) | $changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long color;
            // Border color is the theme main for the current user's own reaction and separator
            // otherwise. Both branches open separately keyed groups that share the endReplaceGroup
            // below.
            if (reaction.isReactionFromCurUser()) {
                composer.startReplaceGroup(1607603454);
                color = AppTheme.INSTANCE.getColors(composer, 0).main;
            } else {
                composer.startReplaceGroup(1607604291);
                color = AppTheme.INSTANCE.getColors(composer, 0).separator;
            }
            composer.endReplaceGroup();
            // A corner radius of 4 is shared by the border and the clip.
            RoundedCornerShape shape = ComposeInterop.roundedCornerShape(4.0F);
            // In chain order: size 40, a border of width 1 in that color on the rounded shape, a
            // clip to the same shape, the blockCell fill, then the click handler.
            Modifier modifier = ComposeInterop.clickable(ComposeInterop.background(ClipKt.clip(ComposeInterop.border(ComposeInterop.size(Modifier.Companion, 40.0F), 1.0F, color, shape), shape), AppTheme.INSTANCE.getColors(composer, 0).blockCell, RectangleShapeKt.getRectangleShape()), false, null, null, onClick, 15);
            // Center alignment puts the reaction text in the middle of the square.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Same node setup as MenuContent's Box: create while inserting, reuse otherwise, then
            // apply policy, locals, key hash and modifier.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHash = compositeKeyHash;
            ComposeInterop.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The reaction string is drawn at 24 sp; the other style arguments are passed as null
            // or zero.
            ComposeInterop.Text(reaction.getReaction(), null, 0L, TextUnitKt.getSp(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, ignored) -> { ReactionItemView(reaction, onClick, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Reactions block: a padded header box hosting ReactionsHeader, plus a thin divider under it
     * while expanded. The caller's modifier goes on the outer column, so anything it measures
     * covers header and divider together.
     */
    public static final void ExpandableSection(List reactions, boolean isExpanded, Function0 onHeaderClick, Function1 onReactionClick,
            Modifier modifier, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-613970690);
        Applier applier = composer.getApplier();
        int dirty;
        // A slot is compared here only when the caller left it zero; otherwise the caller's flags
        // are used as given. For reactions, the bit with value 8 in $changed selects
        // changedInstance over changed.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(reactions) : composer.changedInstance(reactions)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(isExpanded) ? 32 : 16;
        }
        // MenuContent passes 0x180 in this slot, so from that caller onHeaderClick is never
        // compared.
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onHeaderClick) ? 256 : 128;
        }
        // From MenuContent this slot already holds the forwarded onReactionClick flags, so the
        // comparison is skipped there.
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onReactionClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of all five slots, and 9362 = 2+16+128+1024+8192 is
        // the all-unchanged value. The 0x180 passed for onHeaderClick also sets 0x80, so that slot
        // counts as unchanged.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The animated value targets 180 when expanded and 0 when collapsed, moving between
            // the two after each toggle. The State itself is handed to ReactionsHeader.
            State<Float> arrowRotation = AnimateAsStateKt.animateFloatAsState(isExpanded ? 180.0F : 0.0F, null, 0.0F, "arrowRotation", null, composer, 3072, 22);
            // More than 6 reactions count as a long list: 7 gives true and 6 gives false. The flag
            // is used only by ReactionsHeader.
            boolean isLongList = reactions.size() > 6;
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The caller's modifier goes on this column node. From MenuContent it carries the
            // background, the zIndex and onSizeChanged.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composer, keyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composer, columnModifier, setModifier);
            Modifier modifierCompanion = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // Padding of 12, 16, 12, 12 around the header box, in the order the helper takes them.
            // The unpadded fillMaxWidth modifier is reused for the inner Box below.
            Modifier paddedModifier = ComposeInterop.padding(modifierCompanion, 12.0F, 16.0F, 12.0F, 12.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, boxPolicy, setMeasurePolicy);
            ComposeInterop.set(composer, localMap1, setLocalMap);
            ComposeInterop.set(composer, Integer.valueOf(compositeKeyHash1), setKeyHash);
            ComposeInterop.reconcile(composer, applyKeyHash);
            ComposeInterop.set(composer, boxModifier, setModifier);
            // The inner Box, with background2 and corners of radius 6, hosts ReactionsHeader.
            // rememberComposableLambda keeps one lambda for its key and updates the body on each
            // pass, so the captured arguments are always the current ones.
            BoxKt.Box(ComposeInterop.background(modifierCompanion, AppTheme.INSTANCE.getColors(composer, 0).background2, ComposeInterop.roundedCornerShape(6.0F)), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1914770964, true, (Function3<BoxScope, Composer, Integer, Unit>) (box, c, ignored) -> { MessageMenuParts.ReactionsHeader(reactions, isLongList, onHeaderClick, isExpanded, onReactionClick,
                            arrowRotation, c, 0); return Unit.INSTANCE; }, composer, 0),
                    composer, 3072, 6);
            composer.endNode();
            // The divider appears only while expanded, 0.5 thick in the separator color; the
            // collapsed branch still opens its own empty group.
            if (isExpanded) {
                composer.startReplaceGroup(1945477195);
                ComposeInterop.HorizontalDivider(null, 0.5F, AppTheme.INSTANCE.getColors(composer, 0).separator, composer, 48, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1945614618);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, ignored) -> { ExpandableSection(reactions, isExpanded, onHeaderClick, onReactionClick, modifier, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
        }
    }

    // Returns 0 when the menu id has no icon.
    public static final int iconForMenuId(int i) {
        // Compares the id against each ResourceIds3 field in turn, and the first match wins.
        // Several ids share a drawable: add/remove pin, add/remove bookmark, both save targets,
        // reply and share, both copy ids, both cancel ids, and resend with retry_upload.
        int obj;
        int i3;
        obj = ResourceIds3.menu_id_reply;
        if (i == obj) {
            i3 = DrawableResourceIds._ic_reply_24;
        } else {
            obj = ResourceIds3.menu_id_edit_post;
            if (i == obj) {
                i3 = DrawableResourceIds._ic_pencil_24;
            } else {
                obj = ResourceIds3.menu_id_copy_text;
                if (i == obj) {
                    i3 = DrawableResourceIds._ic_copy_24;
                } else {
                    obj = ResourceIds3.menu_id_who_read;
                    if (i == obj) {
                        i3 = DrawableResourceIds._ic_eye_open_24;
                    } else {
                        obj = ResourceIds3.menu_id_menu_permalink;
                        if (i == obj) {
                            i3 = DrawableResourceIds._ic_link_24;
                        } else {
                            obj = ResourceIds3.menu_id_add_pin;
                            if (i == obj) {
                                i3 = DrawableResourceIds._ic_pin_24;
                            } else {
                                obj = ResourceIds3.menu_id_remove_pin;
                                if (i == obj) {
                                    i3 = DrawableResourceIds._ic_pin_24;
                                } else {
                                    obj = ResourceIds3.menu_id_add_bookmark;
                                    if (i == obj) {
                                        i3 = DrawableResourceIds._ic_bookmark_24;
                                    } else {
                                        obj = ResourceIds3.menu_id_remove_bookmark;
                                        if (i == obj) {
                                            i3 = DrawableResourceIds._ic_bookmark_24;
                                        } else {
                                            obj = ResourceIds3.menu_id_add_reminder;
                                            if (i == obj) {
                                                i3 = DrawableResourceIds._ic_add_calendar_24;
                                            } else {
                                                obj = ResourceIds3.menu_id_choose_paragraph;
                                                if (i == obj) {
                                                    i3 = DrawableResourceIds._ic_paragraph_24;
                                                } else {
                                                    obj = ResourceIds3.menu_id_select_multiple;
                                                    if (i == obj) {
                                                        i3 = DrawableResourceIds._ic_select_multiple_24;
                                                    } else {
                                                        obj = ResourceIds3.menu_id_forward;
                                                        if (i == obj) {
                                                            i3 = DrawableResourceIds._ic_forward_24;
                                                        } else {
                                                            obj = ResourceIds3.menu_id_save_to_downloads;
                                                            if (i == obj) {
                                                                i3 = DrawableResourceIds._ic_arrow_download_24;
                                                            } else {
                                                                obj = ResourceIds3.menu_id_save_to_gallery;
                                                                if (i == obj) {
                                                                    i3 = DrawableResourceIds._ic_arrow_download_24;
                                                                } else {
                                                                    obj = ResourceIds3.menu_id_share;
                                                                    if (i == obj) {
                                                                        i3 = DrawableResourceIds._ic_reply_24;
                                                                    } else {
                                                                        obj = ResourceIds3.menu_id_delete;
                                                                        if (i == obj) {
                                                                            i3 = DrawableResourceIds._ic_trash_24;
                                                                        } else {
                                                                            obj = ResourceIds3.menu_id_create_branch;
                                                                            if (i == obj) {
                                                                                i3 = DrawableResourceIds._ic_create_branch_24;
                                                                            } else {
                                                                                obj = ResourceIds3.menu_id_retract_vote;
                                                                                if (i == obj) {
                                                                                    i3 = DrawableResourceIds._ic_poll_24;
                                                                                } else {
                                                                                    obj = ResourceIds3.menu_id_resend;
                                                                                    if (i == obj) {
                                                                                        i3 = DrawableResourceIds._ic_retry_24;
                                                                                    } else {
                                                                                        obj = ResourceIds3.menu_id_copy_broken;
                                                                                        if (i == obj) {
                                                                                            i3 = DrawableResourceIds._ic_copy_24;
                                                                                        } else {
                                                                                            obj = ResourceIds3.menu_id_cancel_broken;
                                                                                            if (i == obj) {
                                                                                                i3 = DrawableResourceIds._ic_cancel_24;
                                                                                            } else {
                                                                                                obj = ResourceIds3.menu_id_retry_upload;
                                                                                                if (i == obj) {
                                                                                                    i3 = DrawableResourceIds._ic_retry_24;
                                                                                                } else {
                                                                                                    obj = ResourceIds3.menu_id_cancel_upload;
                                                                                                    if (i == obj) {
                                                                                                        i3 = DrawableResourceIds._ic_cancel_24;
                                                                                                    } else {
                                                                                                        // Any id not listed falls through to 0, which
                                                                                                        // MenuContent treats as a row to leave out.
                                                                                                        i3 = 0;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return i3;
    }
}
