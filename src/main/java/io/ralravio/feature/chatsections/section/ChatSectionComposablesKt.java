package io.ralravio.feature.chatsections.section;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.f;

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
import unnamed.Function0;
import unnamed.Function1;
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
import unnamed.Unit;
import unnamed.WeightElement;
import unnamed.WeightModifiers;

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
   public static final void ChatSectionPicker(ChatPickerState picker, boolean isConfirming, ChatPickerCallbacks callbacks, Modifier modifier, androidx.compose.runtime.a composer, int changed) {
      int selectedCount = picker.selectedCount;
      androidx.compose.runtime.c composerImpl = composer.h(-1579427254);
      NodeApplier applier = composerImpl.a_4;
      int dirty;
      // Each parameter owns three bits of changed: picker 0x7, isConfirming 0x38, callbacks 0x1c0,
      // modifier 0xe00. When the caller leaves a parameter's bits at zero, it is checked here and
      // marked 4, 32 or 256 if the check returns true, else 2, 16 or 128.
      if ((changed & 6) == 0) {
         // Bit 8 of changed selects which of the two checks is applied to picker.
         dirty = (((changed & 8) == 0 ? composerImpl.I(picker) : composerImpl.v(picker)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.a(isConfirming) ? 32 : 16;
      }

      // The modifier is always treated as a default argument
      int flags = ((changed & 0x180) == 0 ? dirty | (composerImpl.I(callbacks) ? 256 : 128) : dirty) | 0xc00;
      // 0xc00 contributes 1024 to the 0x493 mask. The masked flags therefore equal 1170 (2 + 16 +
      // 128 + 1024) only when picker, isConfirming and callbacks all got the low marker and bit 0
      // is clear.
      Modifier restartModifier;
      // Skips the body when none of the inputs changed
      if (composerImpl.p(flags & 1, (flags & 0x493) != 1170)) {
         BorderElement fillMaxSize = SizeModifiers.fillMaxSize;
         long surface = AppTheme.colors(composerImpl).surface;
         Factory2 rectangle = Shapes.rectangle;
         Modifier columnModifier = AppUtils.background(fillMaxSize, surface, rectangle);
         Arrangements.Vertical top = Arrangements.top;
         Layout2 columnPolicy = StyleHolder.columnMeasurePolicy(top, Alignment.Companion.start, composerImpl, 0);
         int keyHash = Long.hashCode(composerImpl.T);
         Density localMap = composerImpl.S();
         Modifier materialized = ComposedModifier.materialize(columnModifier, composerImpl);
         DefaultProvider constructor = ComposeNode.Companion.constructor;
         // If invalidApplier returns, throw null raises a NullPointerException, so no node is
         // emitted without an applier.
         if (applier == null) {
            ModifierExt.invalidApplier();
            throw null;
         }

         composerImpl.z();
         if (composerImpl.S) {
            composerImpl.w(constructor);
         } else {
            composerImpl.o();
         }

         CompositionHolder setMeasurePolicy = ComposeNode.Companion.setMeasurePolicy;
         CompositionUtil.set(setMeasurePolicy, composerImpl, columnPolicy);
         CompositionHolder setLocalMap = ComposeNode.Companion.setLocalMap;
         CompositionUtil.set(setLocalMap, composerImpl, localMap);
         Integer boxedKeyHash = keyHash;
         CompositionHolder setKeyHash = ComposeNode.Companion.setKeyHash;
         CompositionUtil.set(setKeyHash, composerImpl, boxedKeyHash);
         CompositionInfo initNode = ComposeNode.Companion.initNode;
         CompositionUtil.init(initNode, composerImpl);
         CompositionHolder setModifier = ComposeNode.Companion.setModifier;
         CompositionUtil.set(setModifier, composerImpl, materialized);
         String title = EnumEntriesFactory.stringResource(composerImpl, StringResourceIds7.chat_section_add_chats);
         Function0<Unit> onDismiss = callbacks.onDismiss;
         long headerSurface = AppTheme.colors(composerImpl).surface;
         Modifier.Companion companion = Modifier.Companion.INSTANCE;
         SheetHeader.Header(title, onDismiss, AppUtils.background(companion, headerSurface, rectangle), 0, null, composerImpl, 0, 24);
         String query = picker.query;
         Function1<String, Unit> onQueryChange = callbacks.onQueryChange;
         String placeholder = EnumEntriesFactory.stringResource(composerImpl, StringResourceIds7.chat_section_picker_search);
         SearchFieldKt.SearchField(query, onQueryChange, ModifierExt.paddingSymmetric(companion, 16.0F, 8.0F), placeholder, false, composerImpl, 384, 16);
         // The caption takes the same weight-1 space the list would use, so the confirm button
         // stays at the bottom when nothing matches.
         if (picker.chats.isEmpty()) {
            composerImpl.J(-576843842);
            Modifier boxModifier = WeightModifiers.weight(companion, 1.0F).then(SizeModifiers.fillMaxWidth);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.center, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            Density boxLocalMap = composerImpl.S();
            Modifier boxMaterialized = ComposedModifier.materialize(boxModifier, composerImpl);
            if (applier == null) {
               ModifierExt.invalidApplier();
               throw null;
            }

            composerImpl.z();
            if (composerImpl.S) {
               composerImpl.w(constructor);
            } else {
               composerImpl.o();
            }

            CompositionUtil.set(setMeasurePolicy, composerImpl, boxPolicy);
            CompositionUtil.set(setLocalMap, composerImpl, boxLocalMap);
            NodeUpdates.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            CompositionUtil.set(setModifier, composerImpl, boxMaterialized);
            SectionComposables.Caption(EnumEntriesFactory.stringResource(composerImpl, StringResourceIds7.chat_section_picker_nothing_found), null, composerImpl, 0);
            composerImpl.X(true);
            composerImpl.X(false);
         } else {
            composerImpl.J(-576523829);
            long primary = AppTheme.colors(composerImpl).primary;
            long divider = AppTheme.colors(composerImpl).divider;
            Modifier listModifier = WeightModifiers.weight(companion, 1.0F);
            // Picker counts as changed when its bits equal 4, or when bit 8 is set and the second
            // check on picker returns true.
            boolean pickerChanged = (flags & 0xe) == 4 || (flags & 8) != 0 && composerImpl.v(picker);
            // Callbacks count as changed only when their bits equal 256. The list content is
            // rebuilt when either color, picker or callbacks changed, or when the stored value is
            // the empty marker; otherwise the stored DrawAction is reused.
            boolean invalid = composerImpl.e(primary) | pickerChanged | composerImpl.e(divider) | (flags & 0x380) == 256;
            Object content = composerImpl.u();
            if (invalid || content == androidx.compose.runtime.a.a_2.a) {
               DrawAction action = new DrawAction(1, primary, divider, picker, callbacks);
               composerImpl.q(action);
               content = action;
            }

            LazyList.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1)content, composerImpl, 0, 510);
            composerImpl.X(false);
         }

         String confirmText;
         // With no selection the button shows the select label; otherwise it shows the add label
         // formatted with the count, so 3 selected chats format it with 3.
         if (selectedCount > 0) {
            composerImpl.J(-575768824);
            confirmText = EnumEntriesFactory.stringResourceFormatted(StringResourceIds7.chat_section_picker_add, new Object[]{selectedCount}, composerImpl);
            composerImpl.X(false);
         } else {
            composerImpl.J(-575662277);
            confirmText = EnumEntriesFactory.stringResource(composerImpl, StringResourceIds7.chat_section_picker_select);
            composerImpl.X(false);
         }

         // Disabled while isConfirming is true, even with a selection, so it cannot be pressed
         // again until that flag clears.
         boolean confirmEnabled = selectedCount > 0 && !isConfirming;
         Function0<Unit> onConfirm = callbacks.onConfirm;
         LoadingButtonKt.PrimaryLoadingButton(confirmText, ModifierExt.paddingAll(SizeModifiers.fillMaxWidth, 16.0F), confirmEnabled, false, null, onConfirm, composerImpl, 48, 24);
         composerImpl.X(true);
         // After the body runs, the restart gets Modifier.Companion, not the caller's modifier;
         // only a skipped pass passes the original through.
         restartModifier = companion;
      } else {
         composerImpl.B();
         restartModifier = modifier;
      }

      f scope = composerImpl.Z();
      if (scope != null) {
         // The restart receives the original changed value, not the computed flags, so the next
         // pass derives them again.
         scope.d = new ComposableRenderer(picker, isConfirming, callbacks, restartModifier, changed, 4);
      }
   }

   /**
    * One selectable chat row: avatar, a title and subtitle column, and a checkbox. Both the row
    * and the checkbox toggle through onClick.
    */
   public static final void ChatSectionRow(PickerChatUiModel item, String subtitle, long subtitleColor, Function0<Unit> onClick, androidx.compose.runtime.a composer, int changed) {
      androidx.compose.runtime.c composerImpl = composer.h(1877412245);
      NodeApplier applier = composerImpl.a_4;
      // Unlike the picker, every parameter here is checked regardless of the bits the caller
      // passed in changed.
      int dirty = changed | (composerImpl.v(item) ? 4 : 2) | (composerImpl.I(subtitle) ? 32 : 16) | (composerImpl.e(subtitleColor) ? 256 : 128) | (composerImpl.v(onClick) ? 2048 : 1024);
      if (composerImpl.p(dirty & 1, (dirty & 0x493) != 1170)) {
         Modifier rowModifier = SizeModifiers.heightInDefault(SizeModifiers.fillMaxWidth, PickerRowHeight, 0.0F, 2);
         boolean selected = item.isSelected;
         int checkboxRole = SemanticsRole.checkbox;
         SemanticsRole role = new SemanticsRole(checkboxRole);
         int onClickFlags = dirty & 0x1c00;
         // 2048 within bits 0x1c00 means the onClick check returned true. Only then, or when the
         // stored value is the empty marker, is the toggle callback rebuilt.
         int onClickChanged = onClickFlags == 2048 ? 1 : 0;
         Object onToggle = composerImpl.u();
         a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
         if (onClickChanged != 0 || onToggle == empty) {
            // The row and the checkbox each store their own ToggleCallback, tagged 3 and 4, around
            // the same onClick.
            onToggle = new ToggleCallback(3, onClick);
            composerImpl.q(onToggle);
         }

         Modifier toggleModifier = Toggleable.toggleable(rowModifier, selected, role, (Function1)onToggle);
         Modifier paddedModifier = ModifierExt.paddingSymmetricDefault(toggleModifier, 16.0F, 0.0F, 2);
         BiasAlignment.Vertical centerVertically = Alignment.Companion.centerVertically;
         RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
         int keyHash = Long.hashCode(composerImpl.T);
         Density localMap = composerImpl.S();
         Modifier materialized = ComposedModifier.materialize(paddedModifier, composerImpl);
         DefaultProvider constructor = ComposeNode.Companion.constructor;
         if (applier == null) {
            ModifierExt.invalidApplier();
            throw null;
         }

         composerImpl.z();
         if (composerImpl.S) {
            composerImpl.w(constructor);
         } else {
            composerImpl.o();
         }

         CompositionHolder setMeasurePolicy = ComposeNode.Companion.setMeasurePolicy;
         CompositionUtil.set(setMeasurePolicy, composerImpl, rowPolicy);
         CompositionHolder setLocalMap = ComposeNode.Companion.setLocalMap;
         CompositionUtil.set(setLocalMap, composerImpl, localMap);
         Integer boxedKeyHash = keyHash;
         CompositionHolder setKeyHash = ComposeNode.Companion.setKeyHash;
         CompositionUtil.set(setKeyHash, composerImpl, boxedKeyHash);
         CompositionInfo initNode = ComposeNode.Companion.initNode;
         CompositionUtil.init(initNode, composerImpl);
         CompositionHolder setModifier = ComposeNode.Companion.setModifier;
         CompositionUtil.set(setModifier, composerImpl, materialized);
         AvatarComposables.Avatar(item.avatarUrl, null, null, ChatAvatarSize, 0.0F, 0.0F, composerImpl, 3120, 52);
         Modifier.Companion companion = Modifier.Companion.INSTANCE;
         EnumEntriesFactory.Spacer(SizeModifiers.width(companion, 12.0F), composerImpl);
         WeightElement weight = new WeightElement(1.0F, true);
         Layout2 columnPolicy = StyleHolder.columnMeasurePolicy(Arrangements.top, Alignment.Companion.start, composerImpl, 0);
         int columnKeyHash = Long.hashCode(composerImpl.T);
         Density columnLocalMap = composerImpl.S();
         Modifier columnMaterialized = ComposedModifier.materialize(weight, composerImpl);
         if (applier == null) {
            ModifierExt.invalidApplier();
            throw null;
         }

         composerImpl.z();
         if (composerImpl.S) {
            composerImpl.w(constructor);
         } else {
            composerImpl.o();
         }

         CompositionUtil.set(setMeasurePolicy, composerImpl, columnPolicy);
         CompositionUtil.set(setLocalMap, composerImpl, columnLocalMap);
         NodeUpdates.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
         CompositionUtil.set(setModifier, composerImpl, columnMaterialized);
         String formattedTitle = TextUtils2.format(item.title);
         // A null formatted title is shown as an empty string.
         String title = formattedTitle == null ? "" : formattedTitle;
         AppTextStyle bodyStyle = AppTypography.body;
         long titleColor = AppTheme.colors(composerImpl).textPrimary;
         int ellipsis = TextOverflows.ellipsis;
         // Title and subtitle are both truncated with an ellipsis when they overflow.
         AppText.Text(title, null, titleColor, 0L, null, null, 0L, null, 0L, ellipsis, false, 1, 0, null, bodyStyle, composerImpl, 0, 24960, 110586);
         // The subtitle call reuses this row's bits: subtitle's 0x70 shifted right by 3 lands on
         // 0xe, and subtitleColor's 0x380 stays in place. For example, 32 becomes 4 and 256 stays
         // 256.
         AppText.Text(subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, ellipsis, false, 1, 0, null, AppTypography.caption, composerImpl, dirty >> 3 & 0xe | dirty & 0x380,
                 24960, 110586);
         composerImpl.X(true);
         EnumEntriesFactory.Spacer(SizeModifiers.width(companion, 12.0F), composerImpl);
         boolean checked = item.isSelected;
         int onClickChangedAgain = onClickFlags == 2048 ? 1 : 0;
         Object onCheckedChange = composerImpl.u();
         if (onClickChangedAgain != 0 || onCheckedChange == empty) {
            onCheckedChange = new ToggleCallback(4, onClick);
            composerImpl.q(onCheckedChange);
         }

         CheckableRow.Checkbox(checked, (Function1)onCheckedChange, null, false, composerImpl, 0, 12);
         composerImpl.X(true);
      } else {
         composerImpl.B();
      }

      f scope = composerImpl.Z();
      if (scope != null) {
         // As in the picker, the restart gets the original changed value rather than the computed
         // flags.
         scope.d = new ChatRowRestart(item, subtitle, subtitleColor, onClick, changed);
      }
   }
}
