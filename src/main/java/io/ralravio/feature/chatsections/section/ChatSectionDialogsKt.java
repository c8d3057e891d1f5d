package io.ralravio.feature.chatsections.section;

import androidx.compose.runtime.f;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionTextLambda;
import unnamed.AlignmentBias;
import unnamed.AppTextStyles;
import unnamed.AppTheme;
import unnamed.Arrangements;
import unnamed.Callback;
import unnamed.CollectionOps;
import unnamed.ComposableLambdas;
import unnamed.ComposeMarker;
import unnamed.ConfirmDialogs;
import unnamed.ContentLambda;
import unnamed.CornerShapes;
import unnamed.DialogButtonLambda;
import unnamed.DialogRestartLambda;
import unnamed.DpValue;
import unnamed.FillSizeModifier;
import unnamed.IterableOps;
import unnamed.LayoutAlignment;
import unnamed.LayoutModifiers;
import unnamed.LayoutNodeOps;
import unnamed.LocalValues;
import unnamed.ModalSheets;
import unnamed.ModifierMaterializer;
import unnamed.MovingChat;
import unnamed.NodeFactory;
import unnamed.NodeUpdates;
import unnamed.OptionRestartLambda;
import unnamed.PluralIds;
import unnamed.RadioButtons;
import unnamed.RadioColors;
import unnamed.ResourceStrings;
import unnamed.RowPolicies;
import unnamed.RowPolicy;
import unnamed.SectionDialogState;
import unnamed.Selectables;
import unnamed.SemanticRole;
import unnamed.SheetSlotLambda;
import unnamed.SizeModifiers;
import unnamed.SortOption;
import unnamed.SortOptionLabels;
import unnamed.StringIds;
import unnamed.StringTextLambda;
import unnamed.TextStyleValue;
import unnamed.Texts;
import unnamed.TitleFormatter;
import unnamed.UiModifier;
import unnamed.UiTexts;
import unnamed.UnitResult;
import unnamed.WhenBranches;

/**
 * Dialogs for each ChatSectionAction; every one of them closes through dialogState.onDismiss.
 */
public final class ChatSectionDialogsKt {
    public static final void chatSectionDialog(ChatSectionAction chatSectionAction, SectionDialogState dialogState, androidx.compose.runtime.a composer, int changed) {
        dialogState.getClass();
        androidx.compose.runtime.c composerImpl = composer.h(-1085975376);
        int dirty;
        // Each parameter has a three-bit slot in changed: bits 1–3 for the action and bits 4–6 for
        // dialogState. When the caller reports nothing for a slot, 4 or 2 (or 32 or 16) is ORed in
        // from the check, and bit 3 (value 8) selects which of the two checks is used.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.I(chatSectionAction) : composerImpl.v(chatSectionAction)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.I(dialogState) ? 32 : 16;
        }
        // (dirty & 19) != 18 is false only when both slots hold the codes 2 and 16 and bit 0 is
        // clear.
        if (composerImpl.p(dirty & 1, (dirty & 19) != 18)) {
            ComposeMarker modifier = androidx.compose.runtime.b.a_4;
            // A null action shows no dialog.
            if (chatSectionAction == null) {
                composerImpl.J(54720724);
                composerImpl.X(false);
            } else if (chatSectionAction instanceof ChatSectionAction.RemoveChat) {
                composerImpl.J(54722289);
                // dirty & 126 passes on bits 1–6, which are both parameter slots, and drops bit 0;
                // for example, 0b1010011 becomes 0b1010010.
                removeChatDialog((ChatSectionAction.RemoveChat) chatSectionAction, dialogState, composerImpl, dirty & 126);
                composerImpl.X(false);
            } else if (chatSectionAction instanceof ChatSectionAction.DeleteSection) {
                composerImpl.J(54724621);
                deleteSectionDialog((ChatSectionAction.DeleteSection) chatSectionAction, dialogState, composerImpl, dirty & 126);
                composerImpl.X(false);
            } else if (chatSectionAction instanceof ChatSectionAction.MoveChats) {
                composerImpl.J(54726928);
                moveChatsDialog((ChatSectionAction.MoveChats) chatSectionAction, dialogState, composerImpl, dirty & 126);
                composerImpl.X(false);
            } else {
                if (!(chatSectionAction instanceof ChatSectionAction.SortSection)) {
                    // Any ChatSectionAction not handled above reaches this throw, so a new
                    // implementation needs its own branch here.
                    throw WhenBranches.noMatch(composerImpl, 54720023, false);
                }
                composerImpl.J(54729162);
                sortSectionDialog((ChatSectionAction.SortSection) chatSectionAction, dialogState, composerImpl, dirty & 126);
                composerImpl.X(false);
            }
        } else {
            composerImpl.B();
        }
        f scope = composerImpl.Z();
        if (scope != null) {
            // Re-invokes this function with the same arguments on recomposition
            scope.d = new DialogRestartLambda(chatSectionAction, dialogState, changed, 2);
        }
    }

    public static final void deleteSectionDialog(ChatSectionAction.DeleteSection section, SectionDialogState dialogState, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(1787711799);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.I(section) : composerImpl.v(section)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.I(dialogState) ? 32 : 16;
        }
        if (composerImpl.p(dirty & 1, (dirty & 19) != 18)) {
            ComposeMarker modifier = androidx.compose.runtime.b.a_4;
            // The title is the delete string formatted with the resolved section title.
            ConfirmDialogs.confirmDialog(dialogState.onDismiss, null, ResourceStrings.format(StringIds.chat_section_delete_title, new Object[]{UiTexts.resolve(section.sectionTitle, composerImpl)}, composerImpl),
                    ComposableLambdas.lambda(1673878209, new DialogButtonLambda(dialogState, 0), composerImpl), ComposableLambdas.lambda(-264661088, new ActionTextLambda(section, 6), composerImpl), composerImpl, 27648, 2);
        } else {
            composerImpl.B();
        }
        f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new DialogRestartLambda(section, dialogState, changed, 3);
        }
    }

    public static final void moveChatsDialog(ChatSectionAction.MoveChats moveChats, SectionDialogState dialogState, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(2061727811);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.I(moveChats) : composerImpl.v(moveChats)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.I(dialogState) ? 32 : 16;
        }
        if (composerImpl.p(dirty & 1, (dirty & 19) != 18)) {
            ComposeMarker modifier = androidx.compose.runtime.b.a_4;
            // size counts every chat, not only the listed ones, and drives both the plural title
            // and the overflow count.
            int size = moveChats.moving.size();
            composerImpl.J(1340508757);
            // Only the first three chats are listed by name
            Iterable iterable = (Iterable) CollectionOps.take(moveChats.moving, 3);
            ArrayList list = new ArrayList<>(IterableOps.collectionSizeOrDefault(iterable, 10));
            for (MovingChat chat : (Iterable<MovingChat>) iterable) {
                int chatSectionMoveItem = StringIds.chat_section_move_item;
                List<Character> characters = TitleFormatter.chars;
                String title = TitleFormatter.format(chat.chatTitle);
                // When the formatter returns null for a chat title, the chat is shown with an
                // empty name instead of failing.
                if (title == null) {
                    title = "";
                }
                list.add(ResourceStrings.format(chatSectionMoveItem, new Object[]{title, UiTexts.resolve(chat.sectionTitle, composerImpl)}, composerImpl));
            }
            composerImpl.X(false);
            // Items are joined with ", "; an empty moving list yields an empty string.
            String str = CollectionOps.joinToString(list, ", ", null, null, null, 62);
            // With five chats, three are named and the "more" string receives the joined names and
            // 5 - 3 = 2. With three or fewer chats nothing is appended.
            if (size > 3) {
                composerImpl.J(-1393691683);
                str = ResourceStrings.format(StringIds.chat_section_move_more, new Object[]{str, size - 3}, composerImpl);
                composerImpl.X(false);
            } else {
                composerImpl.J(-1393590902);
                composerImpl.X(false);
            }
            // size is passed as the plural quantity and again as the first format argument, so the
            // wording and the number in the title stay in step.
            ConfirmDialogs.confirmDialog(dialogState.onDismiss, null, ResourceStrings.plural(PluralIds.chat_section_move_title, size, new Object[]{size, UiTexts.resolve(moveChats.sectionTitle, composerImpl)}, composerImpl),
                    ComposableLambdas.lambda(185315917, new DialogButtonLambda(dialogState, 1), composerImpl), ComposableLambdas.lambda(2062584812, new StringTextLambda(str, 2), composerImpl), composerImpl, 27648, 2);
            ComposeMarker modifier2 = androidx.compose.runtime.b.a_4;
        } else {
            composerImpl.B();
        }
        f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new DialogRestartLambda(moveChats, dialogState, changed, 4);
        }
    }

    public static final void removeChatDialog(ChatSectionAction.RemoveChat sectionAction, SectionDialogState dialogState, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(1219597719);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.I(sectionAction) : composerImpl.v(sectionAction)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.I(dialogState) ? 32 : 16;
        }
        if (composerImpl.p(dirty & 1, (dirty & 19) != 18)) {
            ComposeMarker modifier = androidx.compose.runtime.b.a_4;
            List<Character> characters = TitleFormatter.chars;
            String str = TitleFormatter.format(sectionAction.chatTitle);
            // A null formatted chat title becomes an empty string in the title.
            if (str == null) {
                str = "";
            }
            ConfirmDialogs.confirmDialog(dialogState.onDismiss, null, ResourceStrings.format(StringIds.chat_section_remove_chat_title, new Object[]{str, UiTexts.resolve(sectionAction.sectionTitle, composerImpl)}, composerImpl),
                    ComposableLambdas.lambda(1874031905, new DialogButtonLambda(dialogState, 2), composerImpl), ComposableLambdas.lambda(2043175680, new ActionTextLambda(sectionAction, 7), composerImpl), composerImpl, 27648, 2);
        } else {
            composerImpl.B();
        }
        f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new DialogRestartLambda(sectionAction, dialogState, changed, 6);
        }
    }

    /**
     * One radio row of the sort sheet; the whole row is the click target and carries the radio
     * button role for accessibility.
     */
    public static final void sortOptionRow(SortOption option, boolean selected, Callback<UnitResult> onClick, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(-621463814);
        // There are three parameter slots: option (4/2, compared by ordinal), selected (32/16) and
        // onClick (256/128). All three are always checked, whatever the caller reported in
        // changed.
        int dirty = changed | (composerImpl.d(option.ordinal()) ? 4 : 2) | (composerImpl.a(selected) ? 32 : 16) | (composerImpl.v(onClick) ? 256 : 128);
        // 147 keeps bit 0 and the low state bit of each slot; the result is 146 only when all
        // three slots hold their 2, 16 and 128 codes and bit 0 is clear.
        if (composerImpl.p(dirty & 1, (dirty & 147) != 146)) {
            ComposeMarker modifier = androidx.compose.runtime.b.a_4;
            FillSizeModifier fillWidth = SizeModifiers.fillWidth;
            DpValue.Companion dpCompanion = DpValue.companion;
            // Rows fill the width and are at least 48 dp tall, the usual minimum touch target
            // size.
            UiModifier heightModifier = SizeModifiers.heightIn(fillWidth, 48.0f, 0.0f, 2);
            SemanticRole.companion.getClass();
            int role = SemanticRole.radioButton;
            UiModifier rowModifier = LayoutModifiers.paddingSymmetric(Selectables.selectable(heightModifier, selected, new SemanticRole(role), onClick), 8.0f, 0.0f, 2);
            LayoutAlignment.companion.getClass();
            AlignmentBias.Vertical centerVertically = LayoutAlignment.Companion.centerVertically;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.start, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            LocalValues locals = composerImpl.S();
            UiModifier materialized = ModifierMaterializer.materialize(rowModifier, composerImpl);
            LayoutNodeOps.companion.getClass();
            NodeFactory factory = LayoutNodeOps.Companion.constructor;
            if (composerImpl.a_4 == null) {
                LayoutModifiers.invalidApplier();
                throw null;
            }
            // Emits the row's layout node
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(factory);
            } else {
                composerImpl.o();
            }
            NodeUpdates.set(LayoutNodeOps.Companion.setMeasurePolicy, composerImpl, rowPolicy);
            NodeUpdates.set(LayoutNodeOps.Companion.setLocals, composerImpl, locals);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(LayoutNodeOps.Companion.setKeyHash, composerImpl, keyHashValue);
            NodeUpdates.reconcile(LayoutNodeOps.Companion.applyOnDeactivated, composerImpl);
            NodeUpdates.set(LayoutNodeOps.Companion.setModifier, composerImpl, materialized);
            // (dirty >> 3) & 14 moves selected's slot (bits 4–6) into the first slot (bits 1–3),
            // and 0x30 fills the second slot for the null argument; for example, dirty 0b0100000
            // gives 0b100 | 0x30.
            RadioButtons.radioButton(selected, null, false, RadioColors.colors(AppTheme.colors(composerImpl).accent, AppTheme.colors(composerImpl).inactive, composerImpl, 12), composerImpl, 0x30 | (dirty >> 3) & 14);
            String label = ResourceStrings.get(composerImpl, SortOptionLabels.labelRes(option));
            AppTheme.companion.getClass();
            TextStyleValue textStyle = AppTextStyles.body;
            long textColor = AppTheme.colors(composerImpl).content;
            // 8 dp of start padding separates the label from the radio button.
            Texts.text(label, LayoutModifiers.paddingSides(UiModifier.Companion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 131064);
            composerImpl.X(true);
        } else {
            composerImpl.B();
        }
        f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new OptionRestartLambda(option, selected, onClick, changed, 2);
        }
    }

    public static final void sortSectionDialog(ChatSectionAction.SortSection action, SectionDialogState dialogState, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composerImpl = composer.h(1466685206);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.I(action) : composerImpl.v(action)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.I(dialogState) ? 32 : 16;
        }
        if (composerImpl.p(dirty & 1, (dirty & 19) != 18)) {
            ComposeMarker modifier = androidx.compose.runtime.b.a_4;
            Callback<UnitResult> onDismiss = dialogState.onDismiss;
            DpValue.Companion dpCompanion = DpValue.companion;
            // Shown as a modal sheet with 16 dp rounded top corners instead of a confirm dialog;
            // dismissing it calls dialogState.onDismiss.
            ModalSheets.modalSheet(onDismiss, null, null, 0.0f, false, CornerShapes.roundedTop(16.0f, 16.0f), AppTheme.colors(composerImpl).container, 0L, 0L, null, new SheetSlotLambda(18), null,
                    ComposableLambdas.lambda(1741764468, new ContentLambda(10, action, dialogState), composerImpl), composerImpl, 0, 3072, 6046);
        } else {
            composerImpl.B();
        }
        f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new DialogRestartLambda(action, dialogState, changed, 5);
        }
    }
}
