/*
 * Renders the confirmation UI for a ChatSectionAction with Jetpack Compose. chatSectionDialog
 * dispatches on the action's concrete class to one of four composables. Three of them build a
 * ConfirmDialogs.confirmDialog with a formatted title, a confirm button wired to one
 * ChatSectionActions callback, and a body text. The sort action instead opens a modal bottom sheet
 * of radio rows built by sortOptionRow. Every composable follows the same restart-group pattern:
 * compute dirty bits for its parameters, skip the body when nothing changed, and register itself
 * to rerun on recomposition. All shown data comes from the action, and all outcomes go through the
 * callbacks held by dialogState.
 */
package io.ralravio.feature.chatsections.section;

import io.ralravio.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.NoWhenBranchMatchedException;
import unnamed.AppTheme;
import unnamed.AppTypography;
import unnamed.ChatSectionActions;
import unnamed.ChatSectionsComponentsKt;
import unnamed.ConfirmDialogs;
import unnamed.MovingChat;
import unnamed.SortOptionLabels;
import unnamed.SortType;
import unnamed.TextUtils2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeInterop;

/**
 * Dialogs for each ChatSectionAction; every one of them closes through dialogState.onDialogDismiss.
 */
public final class ChatSectionDialogsKt {
    /**
     * changed packs Compose's per-parameter flags into 3-bit slots: bits 1–3 for the action, bits
     * 4–6 for dialogState, and bit 0 forces a run. dialogState must be non-null (getClass throws
     * otherwise), but the action may be null.
     */
    public static final void chatSectionDialog(ChatSectionAction chatSectionAction, ChatSectionActions dialogState, Composer composer, int changed) {
        dialogState.getClass();
        Composer composerImpl = composer.startRestartGroup(-1085975376);
        int dirty;
        // When the caller left the action's slot undetermined (changed & 6 == 0), the composer is
        // asked: 4 means changed, 2 means same. If bit 8 is set, the comparison uses
        // changedInstance (reference identity) instead of changed (equals).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(chatSectionAction) : composerImpl.changedInstance(chatSectionAction)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(dialogState) ? 32 : 16;
        }
        // 19 masks bit 0 plus the low bits of both slots, and 18 means both parameters are the
        // same with no forced run. For example, dirty 2|16 = 18 skips the body, while 4|16 = 20
        // runs it.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (chatSectionAction == null) {
                // Even the empty case opens and closes a replace group. Each branch uses its own
                // key, so switching from one action type to another replaces the previous dialog's
                // groups instead of reusing its slots.
                composerImpl.startReplaceGroup(54720724);
                composerImpl.endReplaceGroup();
            } else if (chatSectionAction instanceof ChatSectionAction.RemoveChat) {
                composerImpl.startReplaceGroup(54722289);
                // dirty & 126 forwards only the two parameter slots (bits 1–6) to the child and
                // drops bit 0.
                removeChatDialog((ChatSectionAction.RemoveChat) chatSectionAction, dialogState, composerImpl, dirty & 126);
                composerImpl.endReplaceGroup();
            } else if (chatSectionAction instanceof ChatSectionAction.DeleteSection) {
                composerImpl.startReplaceGroup(54724621);
                deleteSectionDialog((ChatSectionAction.DeleteSection) chatSectionAction, dialogState, composerImpl, dirty & 126);
                composerImpl.endReplaceGroup();
            } else if (chatSectionAction instanceof ChatSectionAction.MoveChats) {
                composerImpl.startReplaceGroup(54726928);
                moveChatsDialog((ChatSectionAction.MoveChats) chatSectionAction, dialogState, composerImpl, dirty & 126);
                composerImpl.endReplaceGroup();
            } else {
                // ChatSectionAction is a plain interface, so any other implementation lands here.
                // The group is closed before NoWhenBranchMatchedException is thrown so the
                // composer's group stack stays balanced.
                if (!(chatSectionAction instanceof ChatSectionAction.SortSection)) {
                    composerImpl.startReplaceGroup(54720023);
                    composerImpl.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceGroup(54729162);
                sortSectionDialog((ChatSectionAction.SortSection) chatSectionAction, dialogState, composerImpl, dirty & 126);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then there is no scope to register. Otherwise the
        // rerun passes changed|1, so bit 0 forces the body to execute.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-invokes this function with the same arguments on recomposition
            scope.updateScope((restart, ignored) -> {
                chatSectionDialog(chatSectionAction, dialogState, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Title is the delete-title string formatted with the resolved section name. The confirm
     * button calls onDeleteConfirm, and the body depends on chatCount. The dirty and skip logic is
     * the same as in chatSectionDialog.
     */
    public static final void deleteSectionDialog(ChatSectionAction.DeleteSection section, ChatSectionActions dialogState, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1787711799);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(section) : composerImpl.changedInstance(section)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(dialogState) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ConfirmDialogs.confirmDialog(dialogState.onDialogDismiss, null, StringResources_androidKt.stringResource(R.string.chat_section_delete_title, new Object[]{ChatSectionsComponentsKt.resolveText(section.sectionTitle, composerImpl, 0)}, composerImpl, 0),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1673878209, true, (Function2<Composer, Integer, Unit>) (button, buttonChanged) -> {
                        ConfirmDialogs.confirmButton(R.string.chat_section_delete_confirm, dialogState.onDeleteConfirm, button, 0);
                        return Unit.INSTANCE;
                    }, composerImpl, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(-264661088, true, (Function2<Composer, Integer, Unit>) (body, bodyChanged) -> {
                        // chatCount 0 selects chat_section_delete_empty. For example, chatCount 3
                        // selects the plural resource with quantity 3: the quantity chooses the
                        // plural form, and the same 3 fills the format argument. Any nonzero
                        // count, including a negative one, takes the plural path.
                        String text = section.chatCount == 0 ? StringResources_androidKt.stringResource(R.string.chat_section_delete_empty, body, 0)
                                : StringResources_androidKt.pluralStringResource(R.plurals.chat_section_delete_body, section.chatCount, new Object[]{section.chatCount}, body, 0);
                        ComposeInterop.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, body, 0, 0, 131070);
                        return Unit.INSTANCE;
                    }, composerImpl, 0), composerImpl, 27648, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restart, ignored) -> {
                deleteSectionDialog(section, dialogState, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds a summary of the moving chats' names before showing the dialog. The title is a plural
     * over the total count, formatted with that count and the resolved target section name. The
     * confirm button calls onMoveConfirm.
     */
    public static final void moveChatsDialog(ChatSectionAction.MoveChats moveChats, ChatSectionActions dialogState, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(2061727811);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(moveChats) : composerImpl.changedInstance(moveChats)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(dialogState) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // size is the full count. It drives the plural title and the "more" remainder, while
            // take(3) below limits which names are listed.
            int size = moveChats.moving.size();
            composerImpl.startReplaceGroup(1340508757);
            // Only the first three chats are listed by name
            Iterable iterable = (Iterable) CollectionsKt.take(moveChats.moving, 3);
            // collectionSizeOrDefault returns the result's size (at most 3) when it is a
            // Collection and 10 otherwise; it is only a capacity hint.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (MovingChat chat : (Iterable<MovingChat>) iterable) {
                int chatSectionMoveItem = R.string.chat_section_move_item;
                List<Character> characters = TextUtils2.EMPTY_CHARS;
                // Titles are HTML-unescaped for display, and a null result becomes an empty string
                // so the format call never receives null. Each item pairs the title with chat.from
                // resolved to text.
                String title = TextUtils2.unescapeHtml(chat.chatTitle);
                if (title == null) {
                    title = "";
                }
                list.add(StringResources_androidKt.stringResource(chatSectionMoveItem, new Object[]{title, ChatSectionsComponentsKt.resolveText(chat.from, composerImpl, 0)}, composerImpl, 0));
            }
            composerImpl.endReplaceGroup();
            // A limit of -1 turns off truncation, so the "..." argument never appears. Items are
            // simply joined with ", ", for example "A, B, C".
            String str = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
            // For example, 5 chats list three names and pass 5 - 3 = 2 to chat_section_move_more.
            // With exactly 3 the names stand alone. With 0 the list is empty, names is "", and the
            // title takes the plural form for 0.
            if (size > 3) {
                composerImpl.startReplaceGroup(-1393691683);
                str = StringResources_androidKt.stringResource(R.string.chat_section_move_more, new Object[]{str, size - 3}, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // The else branch opens an empty group with its own key so both branches keep a
                // matching group structure.
                composerImpl.startReplaceGroup(-1393590902);
                composerImpl.endReplaceGroup();
            }
            // names is recomputed in the outer composition each time, and the body lambda captures
            // the current value.
            final String names = str;
            ConfirmDialogs.confirmDialog(dialogState.onDialogDismiss, null, StringResources_androidKt.pluralStringResource(R.plurals.chat_section_move_title, size, new Object[]{size, ChatSectionsComponentsKt.resolveText(moveChats.sectionTitle, composerImpl, 0)}, composerImpl, 0),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(185315917, true, (Function2<Composer, Integer, Unit>) (button, buttonChanged) -> {
                        ConfirmDialogs.confirmButton(R.string.chat_section_move_confirm, dialogState.onMoveConfirm, button, 0);
                        return Unit.INSTANCE;
                    }, composerImpl, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(2062584812, true, (Function2<Composer, Integer, Unit>) (body, bodyChanged) -> {
                        ComposeInterop.Text(StringResources_androidKt.stringResource(R.string.chat_section_move_body, new Object[]{names}, body, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, body, 0, 0, 131070);
                        return Unit.INSTANCE;
                    }, composerImpl, 0), composerImpl, 27648, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restart, ignored) -> {
                moveChatsDialog(moveChats, dialogState, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Title combines the unescaped chat title and the resolved section title. The body states the
     * resolved home value, and the confirm button calls onRemoveChatConfirm. The dirty and skip
     * handling matches the other dialogs.
     */
    public static final void removeChatDialog(ChatSectionAction.RemoveChat sectionAction, ChatSectionActions dialogState, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1219597719);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(sectionAction) : composerImpl.changedInstance(sectionAction)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(dialogState) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            List<Character> characters = TextUtils2.EMPTY_CHARS;
            // A null unescape result falls back to an empty string, so the title format never gets
            // null.
            String str = TextUtils2.unescapeHtml(sectionAction.chatTitle);
            if (str == null) {
                str = "";
            }
            ConfirmDialogs.confirmDialog(dialogState.onDialogDismiss, null, StringResources_androidKt.stringResource(R.string.chat_section_remove_chat_title, new Object[]{str, ChatSectionsComponentsKt.resolveText(sectionAction.sectionTitle, composerImpl, 0)}, composerImpl, 0),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1874031905, true, (Function2<Composer, Integer, Unit>) (button, buttonChanged) -> {
                        ConfirmDialogs.confirmButton(R.string.chat_section_remove_chat_confirm, dialogState.onRemoveChatConfirm, button, 0);
                        return Unit.INSTANCE;
                    }, composerImpl, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(2043175680, true, (Function2<Composer, Integer, Unit>) (body, bodyChanged) -> {
                        // home is resolved with the body lambda's own composer, not the outer one,
                        // because this code runs inside that lambda's composition.
                        String text = StringResources_androidKt.stringResource(R.string.chat_section_remove_chat_body, new Object[]{ChatSectionsComponentsKt.resolveText(sectionAction.home, body, 0)}, body, 0);
                        ComposeInterop.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, body, 0, 0, 131070);
                        return Unit.INSTANCE;
                    }, composerImpl, 0), composerImpl, 27648, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restart, ignored) -> {
                removeChatDialog(sectionAction, dialogState, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One full-width radio row, at least 48 dp tall, whose whole area is selectable with the
     * radio-button role. Dirty bits: option is compared by ordinal in bits 1–3, selected in bits
     * 4–6 (16/32), and onClick by instance in bits 7–9 (128/256). Unlike the dialogs, it ORs the
     * composer's answers into changed without first checking whether the caller already supplied
     * those bits.
     */
    public static final void sortOptionRow(SortType option, boolean selected, Function0<Unit> onClick, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-621463814);
        int dirty = changed | (composerImpl.changed(option.ordinal()) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // 147 = 128|16|2|1 and 146 = all three parameters the same with no forced run. Only that
        // exact combination skips the row.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier heightModifier = ComposeInterop.heightIn(fillWidth, 48.0f, 0.0f, 2);
            int role = ComposeInterop.roleRadioButton();
            // Taps are handled by the row, not the radio: selectable attaches selected, the radio
            // role and onClick to the row's modifier, and RadioButton below receives a null
            // onClick.
            Modifier rowModifier = ComposeInterop.padding(ComposeInterop.selectable(heightModifier, selected, role, onClick), 8.0f, 0.0f, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emitting a layout node requires an applier. invalidApplier throws, so the following
            // throw null is never reached.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Emits the row's layout node
            composerImpl.startReusableNode();
            // On first composition a new node is built from factory. On later passes the existing
            // node at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // These set calls write to the node just created or reused, so they must come after
            // that step and before endNode.
            ComposeInterop.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            ComposeInterop.set(composerImpl, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // (dirty >> 3) & 14 moves selected's slot (bits 4–6) down into RadioButton's
            // first-parameter slot. RadioButton can then skip when selected is unchanged, and 0x30
            // fills its second slot for the null onClick.
            RadioButtonKt.RadioButton(selected, null, null, false, ComposeInterop.radioButtonColors(AppTheme.INSTANCE.getColors(composerImpl, 0).main, AppTheme.INSTANCE.getColors(composerImpl, 0).gray, composerImpl, 0), null, composerImpl, 0x30 | (dirty >> 3) & 14, 44);
            // The label text comes from SortOptionLabels.labelRes(option), so each SortType needs
            // a mapped string resource.
            String label = StringResources_androidKt.stringResource(SortOptionLabels.labelRes(option), composerImpl, 0);
            TextStyle textStyle = AppTypography.body;
            long textColor = AppTheme.INSTANCE.getColors(composerImpl, 0).mainText;
            ComposeInterop.Text(label, ComposeInterop.padding(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 65528);
            // Closes the node opened by startReusableNode. The RadioButton and Text above become
            // its children, placed from the start edge and centered vertically by rowPolicy.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restart, ignored) -> {
                sortOptionRow(option, selected, onClick, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lists every SortType in declaration order under a title formatted with the resolved section
     * name. The row whose option equals action.selected is checked, and tapping any row passes
     * that option to onSortSelected.
     */
    public static final void sortSectionDialog(ChatSectionAction.SortSection action, ChatSectionActions dialogState, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1466685206);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(action) : composerImpl.changedInstance(action)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(dialogState) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Function0<Unit> onDismiss = dialogState.onDialogDismiss;
            // Shown as a modal sheet with 16 dp rounded top corners instead of a confirm dialog;
            // dismissing it calls dialogState.onDialogDismiss.
            ComposeInterop.ModalBottomSheet(onDismiss, null, null, 0.0f, false, ComposeInterop.roundedCornerShape(16.0f, 16.0f), AppTheme.INSTANCE.getColors(composerImpl, 0).background2, 0L, 0.0f, 0L, null, (Function2<Composer, Integer, WindowInsets>) (insets, insetsChanged) -> WindowInsetsKt.WindowInsets(0, 0, 0, 0), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1741764468, true, (Function3<ColumnScope, Composer, Integer, Unit>) (column, sheet, sheetChanged) -> {
                        // The content lambda skips its body when Compose reports its inputs
                        // unchanged and no forced run.
                        if (sheet.shouldExecute((sheetChanged & 17) != 16, sheetChanged & 1)) {
                            String title = StringResources_androidKt.stringResource(R.string.chat_section_sort_sheet_title, new Object[]{ChatSectionsComponentsKt.resolveText(action.sectionTitle, sheet, 0)}, sheet, 0);
                            ComposeInterop.Text(title, ComposeInterop.padding(Modifier.Companion, 16.0f, 8.0f), AppTheme.INSTANCE.getColors(sheet, 0).mainText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.body, sheet, 48, 0, 65528);
                            // The rows are emitted in a loop inside one replace group. SortType's
                            // entry count is fixed, so each row keeps the same position across
                            // recompositions.
                            sheet.startReplaceGroup(-1134759819);
                            for (SortType option : SortType.getEntries()) {
                                // Each row gets a fresh lambda that captures its own option, so
                                // clicking reports that row's option. Because onClick is compared
                                // by instance, a new lambda counts as a change for the row.
                                sortOptionRow(option, option == action.selected, () -> {
                                    dialogState.onSortSelected.invoke(option);
                                    return Unit.INSTANCE;
                                }, sheet, 0);
                            }
                            sheet.endReplaceGroup();
                            // Adds 8 dp of space below the last option.
                            SpacerKt.Spacer(ComposeInterop.height(Modifier.Companion, 8.0f), sheet, 0);
                        } else {
                            sheet.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composerImpl, 0), composerImpl, 0, 3072, 6046);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restart, ignored) -> {
                sortSectionDialog(action, dialogState, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
