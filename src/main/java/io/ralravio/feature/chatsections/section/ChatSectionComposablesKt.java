/*
 * Draws the chat picker screen with Jetpack Compose: a full-size column holding a top bar, a
 * search field, either a centered nothing-found message or a lazy list of chat rows, and a confirm
 * button at the bottom. ChatSectionPicker reads a ChatPickerState and sends user actions to the
 * ChatSectionActions callbacks, keeping only remembered lambdas of its own. ChatSectionRow draws
 * one toggleable row with avatar, title, subtitle and checkbox. Both follow the Compose
 * restart-group pattern: fold the inputs into dirty bits, run or skip the body, then register a
 * restart lambda with the same arguments.
 */
package io.ralravio.feature.chatsections.section;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import kotlin.jvm.functions.Function4;
import unnamed.AppTheme;
import unnamed.AppTypography;
import unnamed.AvatarComposables;
import unnamed.ChatPickerState;
import unnamed.ChatSectionActions;
import unnamed.ChatSectionsComponentsKt;
import unnamed.InputFieldsKt;
import unnamed.LoadingButtonKt;
import unnamed.PickerChatUiModel;
import unnamed.SectionKinds;
import unnamed.StringResourceIds7;
import unnamed.TextUtils2;
import unnamed.TopBarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeInterop;

public final class ChatSectionComposablesKt {
   /**
    * Minimum height handed to heightIn for each picker row in ChatSectionRow.
    */
   public static final float PickerRowHeight;
   /**
    * Size handed to Avatar for each row, and one of the widths the divider indent in
    * ChatSectionPicker is built from.
    */
   public static final float ChatAvatarSize;

   static {
      PickerRowHeight = 56.0F;
      ChatAvatarSize = 36.0F;
   }

   /**
    * The changed argument carries a 3-bit slot per parameter from the caller: picker in bits 1-3,
    * isConfirming in 4-6, callbacks in 7-9, modifier in 10-12, and bit 0 as the force flag.
    */
   public static final void ChatSectionPicker(ChatPickerState picker, boolean isConfirming, ChatSectionActions callbacks, Modifier modifier, Composer composer, int changed) {
      // Read once before composing; it decides both the confirm label and whether the confirm
      // button is enabled.
      int selectedCount = picker.selectedCount;
      // Opens the restart group that endRestartGroup closes at the end. Every path between them
      // must keep groups and nodes balanced.
      Composer composerImpl = composer.startRestartGroup(-1579427254);
      Applier applier = composerImpl.getApplier();
      int dirty;
      // A zero slot means the caller did not say whether picker changed, so it is compared against
      // the stored value: 4 marks changed, 2 unchanged. Bit 8 picks changedInstance over changed.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(picker) : composerImpl.changedInstance(picker)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Same scheme for isConfirming in its own slot: 32 marks changed, 16 unchanged.
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(isConfirming) ? 32 : 16;
      }

      // The modifier is checked unless the caller already set its bits
      int flags = ((changed & 0x180) == 0 ? dirty | (composerImpl.changed(callbacks) ? 256 : 128) : dirty);
      // Modifier slot: 2048 marks changed, 1024 unchanged.
      if ((changed & 0xc00) == 0) {
         flags |= composerImpl.changed(modifier) ? 2048 : 1024;
      }
      // The modifier's low marker contributes 1024 to the 0x493 mask. The masked flags therefore
      // equal 1170 (2 + 16 + 128 + 1024) only when picker, isConfirming, callbacks and modifier all
      // got the low marker and bit 0 is clear.
      Modifier restartModifier;
      // Skips the body when none of the inputs changed
      if (composerImpl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
         // The caller's modifier is stretched to full size before the background is added, so the
         // whole screen takes the background2 colour.
         Modifier fillMaxSize = SizeKt.fillMaxSize(modifier, 1.0F);
         long surface = AppTheme.INSTANCE.getColors(composerImpl, 0).background2;
         Shape rectangle = RectangleShapeKt.getRectangleShape();
         Modifier columnModifier = ComposeInterop.background(fillMaxSize, surface, rectangle);
         Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
         // The key hash, locals map and materialized modifier are collected before the node is
         // opened, because they are written onto it right after.
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // A composition without an applier cannot emit nodes. invalidApplier reports it, and the
         // throw after it ends the branch.
         if (applier == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         // When inserting for the first time a new layout node is built; on later passes the
         // existing one is reused. It is closed by the endNode after the confirm button.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         // These setter functions are reused unchanged for the inner box node, so both nodes get
         // their properties written in the same order.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeInterop.set(composerImpl, localMap, setLocalMap);
         Integer boxedKeyHash = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeInterop.set(composerImpl, boxedKeyHash, setKeyHash);
         Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         ComposeInterop.reconcile(composerImpl, initNode);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeInterop.set(composerImpl, materialized, setModifier);
         String title = StringResources_androidKt.stringResource(StringResourceIds7.chat_section_add_chats, composerImpl, 0);
         Function0<Unit> onDismiss = callbacks.onPickerClose;
         long headerSurface = AppTheme.INSTANCE.getColors(composerImpl, 0).background2;
         Modifier.Companion companion = Modifier.Companion;
         // The header uses the same background2 colour as the column, so the top bar blends into
         // the screen.
         TopBarKt.TopBar(title, onDismiss, ComposeInterop.background(companion, headerSurface, rectangle), 0, null, composerImpl, 0, 24);
         // The search text lives in picker.query and each edit goes to onPickerQueryChange. The
         // field shows whatever the caller stores back.
         String query = picker.query;
         Function1<String, Unit> onQueryChange = callbacks.onPickerQueryChange;
         String placeholder = StringResources_androidKt.stringResource(StringResourceIds7.chat_section_picker_search, composerImpl, 0);
         InputFieldsKt.SearchField(query, onQueryChange, ComposeInterop.padding(companion, 16.0F, 8.0F), placeholder, composerImpl, 384);
         // With no chats a centered message is shown instead of the list. Its box takes weight 1
         // of the column, as the list does, so the confirm button stays at the bottom in both
         // cases.
         if (picker.chats.isEmpty()) {
            // Each branch has its own replace-group key, so switching between empty and non-empty
            // replaces the content rather than reusing slots from the other branch.
            composerImpl.startReplaceGroup(-576843842);
            Modifier boxModifier = ColumnScopeInstance.INSTANCE.weight(companion, 1.0F, true).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            if (applier == null) {
               ComposablesKt.invalidApplier();
               throw null;
            }

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
               composerImpl.createNode(constructor);
            } else {
               composerImpl.useNode();
            }

            ComposeInterop.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, boxLocalMap, setLocalMap);
            ComposeInterop.set(composerImpl, Integer.valueOf(boxKeyHash), setKeyHash);
            ComposeInterop.reconcile(composerImpl, initNode);
            ComposeInterop.set(composerImpl, boxMaterialized, setModifier);
            // Nothing-found text in secondText colour and caption style; the trailing 65530 marks
            // the defaulted parameters.
            ComposeInterop.Text(StringResources_androidKt.stringResource(StringResourceIds7.chat_section_picker_nothing_found, composerImpl, 0), null, AppTheme.INSTANCE.getColors(composerImpl, 0).secondText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.caption, composerImpl, 0, 0, 65530);
            // Closes the box node, then the replace group, in the reverse order they were opened.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-576523829);
            // Both colours are read here, outside the list lambda, so the lambda captures them and
            // a theme change rebuilds it through the invalid check below.
            long primary = AppTheme.INSTANCE.getColors(composerImpl, 0).main;
            long divider = AppTheme.INSTANCE.getColors(composerImpl, 0).separator;
            Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(companion, 1.0F, true);
            // Picker counts as changed when its slot holds 4, or when the caller set bit 8 and
            // changedInstance reports a new instance.
            boolean pickerChanged = (flags & 0xe) == 4 || (flags & 8) != 0 && composerImpl.changedInstance(picker);
            // Non-short-circuit | makes every changed call run on every pass, keeping the
            // composer's slot reads in step. A callbacks slot of 256 means callbacks changed.
            boolean invalid = composerImpl.changed(primary) | pickerChanged | composerImpl.changed(divider) | (flags & 0x380) == 256;
            Object content = composerImpl.rememberedValue();
            // The remembered list lambda is reused unless an input changed or nothing has been
            // stored yet, which the Empty sentinel shows.
            if (invalid || content == Composer.Companion.getEmpty()) {
               // One row a chat: what it is noted with under its title (in another section, a
               // favourite: in the primary colour; else its kind), a tap toggles it; a divider under each row.
               Function1<LazyListScope, Unit> action = list -> {
                  List<PickerChatUiModel> chats = picker.chats;
                  // Rows are keyed by chat id, so a row keeps its state when the list reorders.
                  // LazyColumn rejects duplicate keys, so picker.chats must not repeat an id.
                  list.items(chats.size(), index -> chats.get(index).id, index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (item, index, row, rowChanged) -> {
                     PickerChatUiModel chat = chats.get(index);
                     ChatSectionFilter note = chat.note;
                     String subtitle;
                     // The primary colour is the default. Only the kind branch below switches to
                     // secondText, so in-section and favourite notes stand out.
                     long subtitleColor = primary;
                     // A chat already in another section is labelled with that section's title,
                     // resolved to text and inserted into the format string.
                     if (note instanceof ChatSectionFilter.InSection) {
                        subtitle = StringResources_androidKt.stringResource(StringResourceIds7.chat_section_picker_in_section, new Object[]{ChatSectionsComponentsKt.resolveText(((ChatSectionFilter.InSection) note).sectionTitle, row, 0)}, row, 0);
                     } else if (note instanceof ChatSectionFilter.Favorite) {
                        subtitle = StringResources_androidKt.stringResource(StringResourceIds7.chat_section_picker_favorite, row, 0);
                     } else {
                        // Any note that is neither InSection nor Favorite is cast to KindFilter. A
                        // null note passes both instanceof checks, and reading kind from it then
                        // throws.
                        subtitle = StringResources_androidKt.stringResource(SectionKinds.labelId(((ChatSectionFilter.KindFilter) note).kind), row, 0);
                        subtitleColor = AppTheme.INSTANCE.getColors(row, 0).secondText;
                     }
                     // A tap on a row sends the chat's id to onPickerChatToggle; the new selection
                     // comes back through picker.
                     ChatSectionRow(chat, subtitle, subtitleColor, () -> {
                        callbacks.onPickerChatToggle.invoke(chat.id);
                        return Unit.INSTANCE;
                     }, row, 0);
                     // The 64 indent equals the row's 16 padding plus the 36 avatar plus the 12
                     // spacer, so the divider starts under the text column.
                     ComposeInterop.HorizontalDivider(ComposeInterop.padding(Modifier.Companion, 64.0F, 0.0F, 0.0F, 0.0F), 0.0F, divider, row, 0, 2);
                     return Unit.INSTANCE;
                  }));
                  return Unit.INSTANCE;
               };
               composerImpl.updateRememberedValue(action);
               content = action;
            }

            // The list takes the remaining column height through weight 1. The trailing 510 marks
            // its defaulted parameters.
            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1)content, composerImpl, 0, 510);
            composerImpl.endReplaceGroup();
         }

         String confirmText;
         // With a selection the label includes the count, e.g. selectedCount 3 fills the add
         // string with 3; with none, a select prompt is shown.
         if (selectedCount > 0) {
            composerImpl.startReplaceGroup(-575768824);
            confirmText = StringResources_androidKt.stringResource(StringResourceIds7.chat_section_picker_add, new Object[]{selectedCount}, composerImpl, 0);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-575662277);
            confirmText = StringResources_androidKt.stringResource(StringResourceIds7.chat_section_picker_select, composerImpl, 0);
            composerImpl.endReplaceGroup();
         }

         // Enabled only with at least one chat selected and no confirm in progress: selectedCount
         // 2 with isConfirming true gives a disabled button.
         boolean confirmEnabled = selectedCount > 0 && !isConfirming;
         Function0<Unit> onConfirm = callbacks.onPickerDone;
         LoadingButtonKt.PrimaryLoadingButton(confirmText, ComposeInterop.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F), confirmEnabled, false, null, onConfirm, composerImpl, 48, 24);
         // Closes the column node opened before the top bar.
         composerImpl.endNode();
         // After the body runs, the restart gets the caller's modifier, as a skipped pass does.
         restartModifier = modifier;
      } else {
         // Nothing changed and no force flag was set, so the previously emitted content is kept as
         // is.
         composerImpl.skipToGroupEnd();
         restartModifier = modifier;
      }

      // endRestartGroup returns a scope only when this call can be recomposed on its own. The
      // restart lambda calls again with changed | 1, and bit 0 makes the masked flags differ from
      // 1170, so that pass always runs the body.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         final Modifier restartWith = restartModifier;
         scope.updateScope((restart, ignored) -> {
            ChatSectionPicker(picker, isConfirming, callbacks, restartWith, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }
   }

   /**
    * Draws one picker row: avatar, a spacer, a weighted title and subtitle column, another spacer
    * and a checkbox. The whole row and the checkbox both call onClick; the checked state comes
    * only from item.isSelected.
    */
   public static final void ChatSectionRow(PickerChatUiModel item, String subtitle, long subtitleColor, Function0<Unit> onClick, Composer composer, int changed) {
      Composer composerImpl = composer.startRestartGroup(1877412245);
      Applier applier = composerImpl.getApplier();
      // Unlike the picker, all four parameters are compared on every pass whatever the caller
      // passed, and the results are ORed into the caller's bits.
      int dirty = changed | (composerImpl.changedInstance(item) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16) | (composerImpl.changed(subtitleColor) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
      if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         // Full width, with PickerRowHeight as the lower height bound.
         Modifier rowModifier = ComposeInterop.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), PickerRowHeight, 0.0F, 2);
         boolean selected = item.isSelected;
         // The checkbox role tells accessibility services that the row acts as a checkbox.
         int checkboxRole = ComposeInterop.roleCheckbox();
         int role = checkboxRole;
         // onClick's slot is bits 10-12; a value of 2048 means onClick changed, and then both
         // remembered lambdas are rebuilt.
         int onClickFlags = dirty & 0x1c00;
         int onClickChanged = onClickFlags == 2048 ? 1 : 0;
         Object onToggle = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (onClickChanged != 0 || onToggle == empty) {
            // The Boolean from toggleable is ignored. The row only reports the tap, and the caller
            // flips the selection.
            onToggle = (Function1<Boolean, Unit>) toggled -> onClick.invoke();
            composerImpl.updateRememberedValue(onToggle);
         }

         // The whole row toggles, so a tap anywhere on it calls onClick, not just a tap on the
         // checkbox.
         Modifier toggleModifier = ComposeInterop.toggleable(rowModifier, selected, role, (Function1) onToggle);
         Modifier paddedModifier = ComposeInterop.padding(toggleModifier, 16.0F, 0.0F, 2);
         androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
         // Children are centered vertically, so avatar, text and checkbox share one midline.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         if (applier == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeInterop.set(composerImpl, rowPolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeInterop.set(composerImpl, localMap, setLocalMap);
         Integer boxedKeyHash = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeInterop.set(composerImpl, boxedKeyHash, setKeyHash);
         Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         ComposeInterop.reconcile(composerImpl, initNode);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeInterop.set(composerImpl, materialized, setModifier);
         AvatarComposables.Avatar(item.avatarUrl, null, null, ChatAvatarSize, 0.0F, 0.0F, composerImpl, 3120, 52);
         Modifier.Companion companion = Modifier.Companion;
         SpacerKt.Spacer(ComposeInterop.width(companion, 12.0F), composerImpl, 0);
         // Weight 1 lets the text column take the width left between the spacers, which pushes the
         // checkbox to the row's end.
         Modifier weight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
         int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weight);
         if (applier == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
         ComposeInterop.set(composerImpl, columnLocalMap, setLocalMap);
         ComposeInterop.set(composerImpl, Integer.valueOf(columnKeyHash), setKeyHash);
         ComposeInterop.reconcile(composerImpl, initNode);
         ComposeInterop.set(composerImpl, columnMaterialized, setModifier);
         // The title is HTML-unescaped for display; a null result becomes an empty string, so Text
         // never gets null.
         String formattedTitle = TextUtils2.unescapeHtml(item.title);
         String title = formattedTitle == null ? "" : formattedTitle;
         TextStyle bodyStyle = AppTypography.body;
         long titleColor = AppTheme.INSTANCE.getColors(composerImpl, 0).mainText;
         int ellipsis = ComposeInterop.ellipsis();
         // Title on one line, ellipsized on overflow, in mainText colour.
         ComposeInterop.Text(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, bodyStyle, composerImpl, 0, 3120, 55290);
         // dirty >> 3 & 0xe moves subtitle's slot (bits 4-6) into Text's first slot, and dirty &
         // 0x380 keeps subtitleColor's slot (bits 7-9) where Text's colour slot is. This lets Text
         // skip comparisons this row already made.
         ComposeInterop.Text(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, AppTypography.caption, composerImpl, dirty >> 3 & 0xe | dirty & 0x380, 3120, 55290);
         // Closes the text column; the spacer and checkbox that follow are children of the row.
         composerImpl.endNode();
         SpacerKt.Spacer(ComposeInterop.width(companion, 12.0F), composerImpl, 0);
         boolean checked = item.isSelected;
         int onClickChangedAgain = onClickFlags == 2048 ? 1 : 0;
         // A second remembered slot for the checkbox lambda, rebuilt under the same onClick rule
         // as the row's lambda.
         Object onCheckedChange = composerImpl.rememberedValue();
         if (onClickChangedAgain != 0 || onCheckedChange == empty) {
            onCheckedChange = (Function1<Boolean, Unit>) toggled -> onClick.invoke();
            composerImpl.updateRememberedValue(onCheckedChange);
         }

         CheckboxKt.Checkbox(checked, (Function1) onCheckedChange, null, false, null, null, composerImpl, 0, 60);
         // Closes the row node opened before the avatar.
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Recomposes the row alone with the same arguments and bit 0 set, so the body runs.
         scope.updateScope((restart, ignored) -> {
            ChatSectionRow(item, subtitle, subtitleColor, onClick, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }
   }
}
