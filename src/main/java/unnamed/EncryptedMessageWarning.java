package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable body for the encrypted-send warning. While the chat is loading it shows only the
 * no-active-key warning. Otherwise it shows a column with an optional "send to all" switch and an
 * optional list of users without keys.
 */
public final class EncryptedMessageWarning {
   public static final void showKeyWarning(CryptoViewState state, Function1 onSendToAllChange, Function0 onPrimaryClick, Function0 onSecondaryClick, Modifier modifier, Composer composer, int changed) {
      boolean isPm = state.isPm;
      boolean isChatLoading = state.isChatLoading;
      Composer restartComposer = composer.startRestartGroup(981335864);
      // Each parameter takes a 3-bit slot. 4/2, 32/16, 256/128 and 2048/1024 mark the first four
      // arguments as changed or unchanged. 24576 sets both bits of the fifth slot, the modifier.
      int dirty = changed | (restartComposer.changed(state) ? 4 : 2) | (restartComposer.changedInstance(onSendToAllChange) ? 32 : 16) | (restartComposer.changedInstance(onPrimaryClick) ? 256 : 128) | (restartComposer.changedInstance(onSecondaryClick) ? 2048 : 1024)
              | 24576;
      Modifier resolvedModifier;
      // 9363 keeps the force bit plus each slot's "unchanged" bit. A result of 9362 means every
      // argument is reported unchanged, so the body can be skipped.
      if (restartComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
         resolvedModifier = Modifier.Companion;
         if (isChatLoading) {
            restartComposer.startReplaceGroup(-865442198);
            // The shift moves the onPrimaryClick, onSecondaryClick and modifier slots down to the
            // callee's first three slots. 1022 keeps bits 1–9.
            drawNoActiveKeyWarning(onPrimaryClick, onSecondaryClick, resolvedModifier, restartComposer, dirty >> 6 & 1022);
            restartComposer.endReplaceGroup();
            // This branch returns before the shared restart registration at the end, so it must
            // register its own restart scope.
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new KeyWarningRecomposer(state, onSendToAllChange, onPrimaryClick, onSecondaryClick, resolvedModifier, changed, 0));
               return;
            }
            return;
         }

         restartComposer.startReplaceGroup(-865319190);
         restartComposer.endReplaceGroup();
         Modifier insetsModifier = ii9.c(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ii9.a(restartComposer), 14);
         Modifier paddedModifier = ComposeInterop.padding(insetsModifier, 12.0F, 20.0F, 12.0F, 24.0F);
         Arrangement.HorizontalOrVertical spacing = ComposeInterop.spacedBy(8.0F);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), restartComposer, 6);
         int compositeKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // A layout node can only be emitted when an applier is present. Without one this throws.
         if (restartComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         restartComposer.startReusableNode();
         // On first insertion the node is created from the factory. On recomposition the existing
         // node is reused.
         if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
         } else {
            restartComposer.useNode();
         }

         ComposeInterop.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeInterop.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Integer keyHash = compositeKeyHash;
         ComposeInterop.set(restartComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeInterop.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         ComposeInterop.set(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
         // The "send to all" switch is only offered in group chats
         if (!isPm && !isChatLoading) {
            restartComposer.startReplaceGroup(-2124733444);
            // Moves the onSendToAllChange slot (bits 4–5) into the callee's third slot (bits 7–8,
            // mask 896).
            EmptyStateView.switchRow(StringResolver.resolve(restartComposer, StringResourceIds.send_encrypted_message_send_to_all), state.sendToAll, onSendToAllChange, null, restartComposer, dirty << 3 & 896);
            restartComposer.endReplaceGroup();
         } else {
            restartComposer.startReplaceGroup(-2124514336);
            restartComposer.endReplaceGroup();
         }

         // The warning is shown only for a non-empty names string. A null string would throw here.
         if (state.usersWithoutKeysNames.length() > 0) {
            restartComposer.startReplaceGroup(-2124450476);
            int iconRes = DrawableResourceIds._ic_info_24;
            String warningText = StringResolver.resolve(restartComposer,
                    isPm ? StringResourceIds.send_encrypted_message_key_warning_pm : StringResourceIds.send_encrypted_message_key_warning_group);
            String usersWithoutKeysNames = state.usersWithoutKeysNames;
            EmptyStateView.infoMessage(iconRes, warningText, null, AppTheme.INSTANCE.getColors(restartComposer, 0).secondText, 0.0F, usersWithoutKeysNames, AppTheme.INSTANCE.getColors(restartComposer, 0).secondText, null, restartComposer, 0, 148);
            restartComposer.endReplaceGroup();
         } else {
            restartComposer.startReplaceGroup(-2123936992);
            restartComposer.endReplaceGroup();
         }

         restartComposer.endNode();
      } else {
         restartComposer.skipToGroupEnd();
         resolvedModifier = modifier;
      }

      // Restarts reuse the caller's original changed flags, not the locally computed dirty bits.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new KeyWarningRecomposer(state, onSendToAllChange, onPrimaryClick, onSecondaryClick, resolvedModifier, changed, 1));
      }

   }

   /**
    * Shows the no-active-key info message above a row of primary and secondary buttons, spaced
    * 16dp apart.
    */
   public static final void drawNoActiveKeyWarning(Function0 onPrimaryClick, Function0 onSecondaryClick, Modifier modifier, Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(683938537);
      int dirty;
      // A slot is computed only when both of its bits are zero, meaning the caller did not already
      // report whether the argument changed.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changedInstance(onPrimaryClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= restartComposer.changedInstance(onSecondaryClick) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= restartComposer.changed(modifier) ? 256 : 128;
      }

      // 147 is the force bit plus the three "unchanged" bits, and 146 means all three arguments
      // are unchanged.
      if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         Modifier insetsModifier = ii9.c(modifier.g(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), ii9.a(restartComposer), 14);
         Modifier paddedModifier = ComposeInterop.padding(insetsModifier, 12.0F, 20.0F, 12.0F, 24.0F);
         Arrangement.HorizontalOrVertical spacing = ComposeInterop.spacedBy(16.0F);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), restartComposer, 6);
         int compositeKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (restartComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
         } else {
            restartComposer.useNode();
         }

         ComposeInterop.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeInterop.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Integer keyHash = compositeKeyHash;
         ComposeInterop.set(restartComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposeInterop.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         ComposeInterop.set(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
         EmptyStateView.infoMessage(DrawableResourceIds._ic_info_24, StringResolver.resolve(restartComposer, StringResourceIds.send_encrypted_message_no_active_key_warning), null, AppTheme.INSTANCE.getColors(restartComposer, 0).secondText, 0.0F,
                 null, 0L, null, restartComposer, 0, 244);
         EmptyStateView.buttonsRow(null, ComposableLambdaKt.rememberComposableLambda(742123121, true, new WarningButtonsContent(onPrimaryClick, onSecondaryClick, 2), restartComposer, 0), restartComposer, 48);
         restartComposer.endNode();
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new NoActiveKeyWarningRecomposer(onPrimaryClick, onSecondaryClick, modifier, changed, 1));
      }

   }
}
