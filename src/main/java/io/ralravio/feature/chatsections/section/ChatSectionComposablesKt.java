package io.ralravio.feature.chatsections.section;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.Alignment;
import unnamed.AppText;
import unnamed.AppTextStyle;
import unnamed.AppTheme;
import unnamed.AppTypography;
import unnamed.AppUtils;
import unnamed.Arrangements;
import unnamed.AvatarComposables;
import unnamed.BiasAlignment;
import unnamed.BorderElement;
import unnamed.BoxLayout;
import unnamed.ChatPickerCallbacks;
import unnamed.ChatPickerState;
import unnamed.ChatRowRestart;
import unnamed.CheckableRow;
import unnamed.ComposableRenderer;
import unnamed.ComposeNode;
import unnamed.ComposedModifier;
import unnamed.CompositionHolder;
import unnamed.CompositionInfo;
import unnamed.CompositionUtil;
import unnamed.DefaultProvider;
import unnamed.Density;
import unnamed.DrawAction;
import unnamed.EnumEntriesFactory;
import unnamed.Factory2;
import unnamed.LazyList;
import unnamed.Layout2;
import unnamed.LoadingButtonKt;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierExt;
import unnamed.NodeApplier;
import unnamed.NodeUpdates;
import unnamed.PickerChatUiModel;
import unnamed.RowLayout;
import unnamed.RowMeasurePolicy;
import unnamed.SearchFieldKt;
import unnamed.SectionComposables;
import unnamed.SemanticsRole;
import unnamed.Shapes;
import unnamed.SheetHeader;
import unnamed.SizeModifiers;
import unnamed.StringResourceIds7;
import unnamed.StyleHolder;
import unnamed.TextOverflows;
import unnamed.TextUtils2;
import unnamed.ToggleCallback;
import unnamed.Toggleable;
import unnamed.WeightElement;
import unnamed.WeightModifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ComposeInterop;

/**
 * Compose UI for picking chats to add to a section, plus the selectable rows of that picker.
 */
public final class ChatSectionComposablesKt {
   public static final float PickerRowHeight;
   public static final float ChatAvatarSize;

   static {
      // Minimum height of each picker row.
      PickerRowHeight = 56.0F;
      // With 16 of side padding and a 12 spacer, this size places the text column 16 + 36 + 12 =
      // 64 from the row edge.
      ChatAvatarSize = 36.0F;
   }

   /**
    * Full-height sheet containing a header, a search field, then either a nothing-found caption or
    * the chat list, and a confirm button.
    */
   public static final void ChatSectionPicker(ChatPickerState picker, boolean isConfirming, ChatPickerCallbacks callbacks, Modifier modifier, Composer composer, int changed) {
      int selectedCount = picker.selectedCount;
      Composer composerImpl = composer.startRestartGroup(-1579427254);
      NodeApplier applier = composerImpl.getApplier();
      int dirty;
      // Each parameter owns three bits of changed: picker 0x7, isConfirming 0x38, callbacks 0x1c0,
      // modifier 0xe00. When the caller leaves a parameter's bits at zero, it is checked here and
      // marked 4, 32 or 256 if the check returns true, else 2, 16 or 128.
      if ((changed & 6) == 0) {
         // Bit 8 of changed selects which of the two checks is applied to picker.
         dirty = (((changed & 8) == 0 ? composerImpl.changed(picker) : composerImpl.changedInstance(picker)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(isConfirming) ? 32 : 16;
      }

      // The modifier is always treated as a default argument
      int flags = ((changed & 0x180) == 0 ? dirty | (composerImpl.changed(callbacks) ? 256 : 128) : dirty) | 0xc00;
      // 0xc00 contributes 1024 to the 0x493 mask. The masked flags therefore equal 1170 (2 + 16 +
      // 128 + 1024) only when picker, isConfirming and callbacks all got the low marker and bit 0
      // is clear.
      Modifier restartModifier;
      // Skips the body when none of the inputs changed
      if (composerImpl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
         BorderElement fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
         long surface = AppTheme.INSTANCE.getColors(composerImpl, 0).background2;
         Factory2 rectangle = Shapes.rectangle;
         Modifier columnModifier = AppUtils.background(fillMaxSize, surface, rectangle);
         Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
         Layout2 columnPolicy = StyleHolder.columnMeasurePolicy(top, Alignment.Companion.start, composerImpl, 0);
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         Density localMap = composerImpl.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
         DefaultProvider constructor = ComposeUiNode.Companion.getConstructor();
         // If invalidApplier returns, throw null raises a NullPointerException, so no node is
         // emitted without an applier.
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

         kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
         kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeInterop.set(composerImpl, localMap, setLocalMap);
         Integer boxedKeyHash = keyHash;
         kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeInterop.set(composerImpl, boxedKeyHash, setKeyHash);
         CompositionInfo initNode = ComposeNode.Companion.initNode;
         ComposeInterop.reconcile(composerImpl, initNode);
         kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeInterop.set(composerImpl, materialized, setModifier);
         String title = StringResources_androidKt.stringResource(StringResourceIds7.chat_section_add_chats, composerImpl, 0);
         Function0<Unit> onDismiss = callbacks.onDismiss;
         long headerSurface = AppTheme.INSTANCE.getColors(composerImpl, 0).background2;
         androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
         SheetHeader.Header(title, onDismiss, AppUtils.background(companion, headerSurface, rectangle), 0, null, composerImpl, 0, 24);
         String query = picker.query;
         Function1<String, Unit> onQueryChange = callbacks.onQueryChange;
         String placeholder = StringResources_androidKt.stringResource(StringResourceIds7.chat_section_picker_search, composerImpl, 0);
         SearchFieldKt.SearchField(query, onQueryChange, ComposeInterop.padding(companion, 16.0F, 8.0F), placeholder, false, composerImpl, 384, 16);
         // The caption takes the same weight-1 space the list would use, so the confirm button
         // stays at the bottom when nothing matches.
         if (picker.chats.isEmpty()) {
            composerImpl.startReplaceGroup(-576843842);
            Modifier boxModifier = WeightModifiers.weight(companion, 1.0F).then(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F));
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.center, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            Density boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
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
            SectionComposables.Caption(StringResources_androidKt.stringResource(StringResourceIds7.chat_section_picker_nothing_found, composerImpl, 0), null, composerImpl, 0);
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-576523829);
            long primary = AppTheme.INSTANCE.getColors(composerImpl, 0).main;
            long divider = AppTheme.INSTANCE.getColors(composerImpl, 0).separator;
            Modifier listModifier = WeightModifiers.weight(companion, 1.0F);
            // Picker counts as changed when its bits equal 4, or when bit 8 is set and the second
            // check on picker returns true.
            boolean pickerChanged = (flags & 0xe) == 4 || (flags & 8) != 0 && composerImpl.changedInstance(picker);
            // Callbacks count as changed only when their bits equal 256. The list content is
            // rebuilt when either color, picker or callbacks changed, or when the stored value is
            // the empty marker; otherwise the stored DrawAction is reused.
            boolean invalid = composerImpl.changed(primary) | pickerChanged | composerImpl.changed(divider) | (flags & 0x380) == 256;
            Object content = composerImpl.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
               DrawAction action = new DrawAction(1, primary, divider, picker, callbacks);
               composerImpl.updateRememberedValue(action);
               content = action;
            }

            LazyList.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1)content, composerImpl, 0, 510);
            composerImpl.endReplaceGroup();
         }

         String confirmText;
         // With no selection the button shows the select label; otherwise it shows the add label
         // formatted with the count, so 3 selected chats format it with 3.
         if (selectedCount > 0) {
            composerImpl.startReplaceGroup(-575768824);
            confirmText = StringResources_androidKt.stringResource(StringResourceIds7.chat_section_picker_add, new Object[]{selectedCount}, composerImpl, 0);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-575662277);
            confirmText = StringResources_androidKt.stringResource(StringResourceIds7.chat_section_picker_select, composerImpl, 0);
            composerImpl.endReplaceGroup();
         }

         // Disabled while isConfirming is true, even with a selection, so it cannot be pressed
         // again until that flag clears.
         boolean confirmEnabled = selectedCount > 0 && !isConfirming;
         Function0<Unit> onConfirm = callbacks.onConfirm;
         LoadingButtonKt.PrimaryLoadingButton(confirmText, ComposeInterop.padding(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 16.0F), confirmEnabled, false, null, onConfirm, composerImpl, 48, 24);
         composerImpl.endNode();
         // After the body runs, the restart gets Modifier.Companion, not the caller's modifier;
         // only a skipped pass passes the original through.
         restartModifier = companion;
      } else {
         composerImpl.skipToGroupEnd();
         restartModifier = modifier;
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart receives the original changed value, not the computed flags, so the next
         // pass derives them again.
         scope.updateScope(new ComposableRenderer(picker, isConfirming, callbacks, restartModifier, changed, 4));
      }
   }

   /**
    * One selectable chat row: avatar, a title and subtitle column, and a checkbox. Both the row
    * and the checkbox toggle through onClick.
    */
   public static final void ChatSectionRow(PickerChatUiModel item, String subtitle, long subtitleColor, Function0<Unit> onClick, Composer composer, int changed) {
      Composer composerImpl = composer.startRestartGroup(1877412245);
      NodeApplier applier = composerImpl.getApplier();
      // Unlike the picker, every parameter here is checked regardless of the bits the caller
      // passed in changed.
      int dirty = changed | (composerImpl.changedInstance(item) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16) | (composerImpl.changed(subtitleColor) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
      if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         Modifier rowModifier = SizeModifiers.heightInDefault(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), PickerRowHeight, 0.0F, 2);
         boolean selected = item.isSelected;
         int checkboxRole = SemanticsRole.checkbox;
         SemanticsRole role = new SemanticsRole(checkboxRole);
         int onClickFlags = dirty & 0x1c00;
         // 2048 within bits 0x1c00 means the onClick check returned true. Only then, or when the
         // stored value is the empty marker, is the toggle callback rebuilt.
         int onClickChanged = onClickFlags == 2048 ? 1 : 0;
         Object onToggle = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (onClickChanged != 0 || onToggle == empty) {
            // The row and the checkbox each store their own ToggleCallback, tagged 3 and 4, around
            // the same onClick.
            onToggle = new ToggleCallback(3, onClick);
            composerImpl.updateRememberedValue(onToggle);
         }

         Modifier toggleModifier = Toggleable.toggleable(rowModifier, selected, role, (Function1)onToggle);
         Modifier paddedModifier = ModifierExt.paddingSymmetricDefault(toggleModifier, 16.0F, 0.0F, 2);
         BiasAlignment.Vertical centerVertically = Alignment.Companion.centerVertically;
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
         int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         Density localMap = composerImpl.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
         DefaultProvider constructor = ComposeUiNode.Companion.getConstructor();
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

         kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeInterop.set(composerImpl, rowPolicy, setMeasurePolicy);
         kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeInterop.set(composerImpl, localMap, setLocalMap);
         Integer boxedKeyHash = keyHash;
         kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeInterop.set(composerImpl, boxedKeyHash, setKeyHash);
         CompositionInfo initNode = ComposeNode.Companion.initNode;
         ComposeInterop.reconcile(composerImpl, initNode);
         kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeInterop.set(composerImpl, materialized, setModifier);
         AvatarComposables.Avatar(item.avatarUrl, null, null, ChatAvatarSize, 0.0F, 0.0F, composerImpl, 3120, 52);
         androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
         SpacerKt.Spacer(ComposeInterop.width(companion, 12.0F), composerImpl, 0);
         WeightElement weight = new WeightElement(1.0F, true);
         Layout2 columnPolicy = StyleHolder.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.start, composerImpl, 0);
         int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         Density columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weight);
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
         String formattedTitle = TextUtils2.format(item.title);
         // A null formatted title is shown as an empty string.
         String title = formattedTitle == null ? "" : formattedTitle;
         AppTextStyle bodyStyle = AppTypography.body;
         long titleColor = AppTheme.INSTANCE.getColors(composerImpl, 0).mainText;
         int ellipsis = TextOverflows.ellipsis;
         // Title and subtitle are both truncated with an ellipsis when they overflow.
         ComposeInterop.Text(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, bodyStyle, composerImpl, 0, 24960, 110586);
         // The subtitle call reuses this row's bits: subtitle's 0x70 shifted right by 3 lands on
         // 0xe, and subtitleColor's 0x380 stays in place. For example, 32 becomes 4 and 256 stays
         // 256.
         ComposeInterop.Text(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, AppTypography.caption, composerImpl, dirty >> 3 & 0xe | dirty & 0x380, 24960, 110586);
         composerImpl.endNode();
         SpacerKt.Spacer(ComposeInterop.width(companion, 12.0F), composerImpl, 0);
         boolean checked = item.isSelected;
         int onClickChangedAgain = onClickFlags == 2048 ? 1 : 0;
         Object onCheckedChange = composerImpl.rememberedValue();
         if (onClickChangedAgain != 0 || onCheckedChange == empty) {
            onCheckedChange = new ToggleCallback(4, onClick);
            composerImpl.updateRememberedValue(onCheckedChange);
         }

         CheckableRow.Checkbox(checked, (Function1)onCheckedChange, null, false, composerImpl, 0, 12);
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // As in the picker, the restart gets the original changed value rather than the computed
         // flags.
         scope.updateScope(new ChatRowRestart(item, subtitle, subtitleColor, onClick, changed));
      }
   }
}
