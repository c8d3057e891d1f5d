package unnamed;

import io.ralravio.R;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TwoStepScreenKt {
    /**
     * Draws the two-step code screen. changed and changed1 hold 3 bits per parameter, in argument
     * order. They are widened into dirty and dirty1 below.
     */
    public static final void TwoStepScreen(CodeFieldState state, Function0 onBackClick, Function1 onCodeChange,
            Function0 onPrimaryClick, Function1 onForgotPassword, boolean showPasswordReset, boolean showResetConfirm,
            Function0 onResetPassword, Function0 onCancelReset, Function0 onSendCode, Function0 onManualEnterClick,
            Function0 onOpenTelegram, UiModifier modifier, Composer composer, int changed,
            int changed1) {
        // Calling getClass() on each required argument throws NullPointerException at once for a
        // null value.
        state.getClass();
        boolean isSms = state.isSms;
        boolean isLoading = state.isLoading;
        onBackClick.getClass();
        onCodeChange.getClass();
        onPrimaryClick.getClass();
        onForgotPassword.getClass();
        onResetPassword.getClass();
        onCancelReset.getClass();
        onSendCode.getClass();
        onManualEnterClick.getClass();
        onOpenTelegram.getClass();
        Composer composerImpl = composer.startRestartGroup(22394715);
        NodeApplier applier = composerImpl.getApplier();
        // The state slot is bits 1-3: 4 when the composer reports a new value, 2 when it is equal.
        // Each later slot sits 3 bits higher, e.g. onBackClick in 0x70 gets 32 or 16. Those later
        // slots are filled only when the caller left them zero.
        int dirtyPartial = (composerImpl.changed(state) ? 4 : 2) | changed;
        // This is the "equal" value for the onOpenTelegram slot, 0x70 of dirty1.
        int fallbackFlag = 16;
        if ((changed & 0x30) == 0) {
            dirtyPartial |= composerImpl.changedInstance(onBackClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyPartial |= composerImpl.changedInstance(onCodeChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyPartial |= composerImpl.changedInstance(onPrimaryClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyPartial |= composerImpl.changedInstance(onForgotPassword) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyPartial |= composerImpl.changed(showPasswordReset) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyPartial |= composerImpl.changed(showResetConfirm) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyPartial |= composerImpl.changedInstance(onResetPassword) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyPartial |= composerImpl.changedInstance(onCancelReset) ? 67108864 : 33554432;
        }
        int dirty = (0x30000000 & changed) == 0
                ? dirtyPartial | (composerImpl.changedInstance(onSendCode) ? 536870912 : 268435456)
                : dirtyPartial;
        int dirtyPartial1;
        if ((changed1 & 6) == 0) {
            dirtyPartial1 = changed1 | (composerImpl.changedInstance(onManualEnterClick) ? 4 : 2);
        } else {
            dirtyPartial1 = changed1;
        }
        int dirty1 = ((changed1 & 0x30) == 0
                ? dirtyPartial1 | (composerImpl.changedInstance(onOpenTelegram) ? 32 : fallbackFlag)
                : dirtyPartial1) | 0x180;
        UiModifier resultModifier;
        // The second argument is false only when bit 0 is clear and every slot shows just its
        // "equal" bit. 306783378 is 0x12492492, bit value 2 repeated every 3 bits over ten slots.
        // 146 (0x92) is the same pattern over dirty1's three slots.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            Object focusValue = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // Created only when the slot read returns the empty marker; later passes reuse the
            // same FocusTarget. The non-SMS code field receives it.
            if (focusValue == emptyMarker) {
                focusValue = new FocusTarget();
                composerImpl.updateRememberedValue(focusValue);
            }
            FocusTarget focusTarget = (FocusTarget) focusValue;
            Unit unit = Unit.INSTANCE;
            Object effectValue = composerImpl.rememberedValue();
            // The effect object is likewise created once, and is launched with UnitResult as its
            // key.
            if (effectValue == emptyMarker) {
                effectValue = new FocusEffect(focusTarget, null);
                composerImpl.updateRememberedValue(effectValue);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) effectValue, composerImpl, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long background = AppTheme.INSTANCE.getColors(composerImpl, 0).background;
            ShapeValue rectangle = Shapes.RECTANGLE;
            Modifier rootModifier = ComposeInterop.background(fillMaxSize, background, rectangle);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignments.COMPANION.getClass();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValues locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNode.Keys.CONSTRUCTOR;
            // A null applier always ends in a throw, so nothing below runs without one.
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
            NodeSetter setMeasurePolicy = UiNode.Keys.SET_MEASURE_POLICY;
            ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNode.Keys.SET_LOCALS;
            ComposeInterop.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNode.Keys.SET_KEY_HASH;
            ComposeInterop.set(composerImpl, keyHashValue, setKeyHash);
            NodeUpdate applyReuse = UiNode.Keys.APPLY_REUSE;
            ComposeInterop.reconcile(composerImpl, applyReuse);
            NodeSetter setModifier = UiNode.Keys.SET_MODIFIER;
            ComposeInterop.set(composerImpl, materialized, setModifier);
            int disableTitleId = R.string.two_step_fragment_2step_disable;
            // dirty & 0x70 passes onBackClick's slot through as is, because it is also this
            // callee's second argument.
            TopBars.topBar(StringResources_androidKt.stringResource(disableTitleId, composerImpl, 0), onBackClick, null, 0,
                    ComposableLambdaKt.rememberComposableLambda(1218550292, true, new StateCallbackLambda(18, state, onManualEnterClick), composerImpl, 0),
                    composerImpl, dirty & 0x70 | 0x6000, 12);
            Modifier scrollModifier = ScrollKt.verticalScroll(fillMaxSize, ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            DpUnit.Defaults dpDefaults = DpUnit.DEFAULTS;
            Modifier contentModifier = ComposeInterop.padding(scrollModifier, 16.0F, 0.0F, 2);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValues contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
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
            ComposeInterop.set(composerImpl, contentPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, contentLocals, setLocals);
            ComposeInterop.set(composerImpl, Integer.valueOf(contentKeyHash), setKeyHash);
            ComposeInterop.reconcile(composerImpl, applyReuse);
            ComposeInterop.set(composerImpl, contentMaterialized, setModifier);
            Modifier.Companion baseModifier = Modifier.Companion;
            SpacerKt.Spacer(ComposeInterop.height(baseModifier, 20.0F), composerImpl, 0);
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier titleModifier = ComposeInterop.padding(fillMaxWidth, 16.0F, 0.0F, 2);
            String title;
            // Every branch, including empty ones, passes its own constant to J and ends with
            // X(false). Keep that pairing when adding branches.
            if (isSms) {
                composerImpl.startReplaceGroup(1940406297);
                title = StringResources_androidKt.stringResource(R.string.two_step_fragment_enter_title_sms, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1940509341);
                title = StringResources_androidKt.stringResource(R.string.two_step_fragment_enter_title, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            AppTheme.INSTANCE.getClass();
            TextStyling titleStyle = AppTypography.title;
            long titleColor = AppTheme.INSTANCE.getColors(composerImpl, 0).mainText;
            TextAlignment.COMPANION.getClass();
            int titleAlign = TextAlignment.TITLE_ALIGN;
            ComposeInterop.Text(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, new TextAlignment(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 130040);
            SpacerKt.Spacer(ComposeInterop.height(baseModifier, 20.0F), composerImpl, 0);
            if (isSms) {
                composerImpl.startReplaceGroup(1940856045);
                // dirty >> 3 & 0x70 moves onCodeChange from 0x380 to the callee's second slot.
                // Input is disabled while loading.
                InputViews.smsCodeField(state.code, onCodeChange, fillMaxWidth, null, null, null, state.hint, !isLoading,
                        null, null, null, null, null, false, composerImpl, dirty >> 3 & 0x70 | 0x180, 0, 32568);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1941164929);
                UiComponentsKt.drawCodeInputField(state.code, onCodeChange, fillMaxWidth, state.hint, !isLoading,
                        state.codeLength, null, null, focusTarget, composerImpl, dirty >> 3 & 0x70 | 0x6000180, 192);
                composerImpl.endReplaceGroup();
            }
            SpacerKt.Spacer(ComposeInterop.height(baseModifier, 12.0F), composerImpl, 0);
            // The Telegram button and its trailing spacer are only shown together.
            if (state.canSendToTelegram) {
                composerImpl.startReplaceGroup(1941670446);
                // dirty >> 15 & 0xe000 moves onSendCode from 0x70000000 to the callee's fifth
                // slot.
                Buttons.secondaryButton(StringResources_androidKt.stringResource(R.string.two_step_send_code_to_telegram, composerImpl, 0),
                        fillMaxWidth, !isLoading, state.isTelegramLoading, onSendCode, composerImpl,
                        dirty >> 15 & 0xe000 | 0x30, 0);
                SpacerKt.Spacer(ComposeInterop.height(baseModifier, 12.0F), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1942082715);
                composerImpl.endReplaceGroup();
            }
            String disableText = StringResources_androidKt.stringResource(disableTitleId, composerImpl, 0);
            String code = state.code;
            // For SMS, the button is enabled once the trimmed code is non-empty. Otherwise it
            // needs exactly codeLength characters, e.g. 5 of 6 stays disabled. dirty << 6 &
            // 0x70000 moves onPrimaryClick from 0x1c00 to the sixth slot.
            Buttons.primaryButton(disableText, fillMaxWidth,
                    isSms ? StringUtils.trim(code).toString().length() > 0 : code.length() == state.codeLength,
                    state.isLoading, null, onPrimaryClick, composerImpl, dirty << 6 & 0x70000 | 0x30, 16);
            SpacerKt.Spacer(ComposeInterop.height(baseModifier, 16.0F), composerImpl, 0);
            composerImpl.endNode();
            if (isLoading) {
                composerImpl.startReplaceGroup(2134481692);
                // Shown only while loading: the theme overlay colour at 0.7 alpha, with a centred
                // spinner.
                Modifier overlayModifier = ComposeInterop.background(fillMaxSize, ColorUtils.withAlpha(AppTheme.INSTANCE.getColors(composerImpl, 0).mediaScrim, 0.7F), rectangle);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int overlayKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                LocalValues overlayLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composerImpl, overlayModifier);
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
                ComposeInterop.set(composerImpl, overlayLocals, setLocals);
                ComposeInterop.set(composerImpl, Integer.valueOf(overlayKeyHash), setKeyHash);
                ComposeInterop.reconcile(composerImpl, applyReuse);
                ComposeInterop.set(composerImpl, overlayMaterialized, setModifier);
                ProgressIndicators.circular(null, AppTheme.INSTANCE.getColors(composerImpl, 0).main, 0.0F, 0L, 0, 0.0F, composerImpl,
                        0, 61);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2134840145);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            if (showPasswordReset) {
                composerImpl.startReplaceGroup(1445188723);
                long overlay = AppTheme.INSTANCE.getColors(composerImpl, 0).mediaScrim;
                androidx.compose.runtime.internal.ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(-1584988626, true, new DialogButtonLambda(onResetPassword, 13, (byte) 0), composerImpl, 0);
                DialogTexts.INSTANCE.getClass();
                // onResetPassword serves as both the dismiss and the confirm action. >> 21 & 0xe
                // moves its slot from 0x1c00000 to the first.
                Dialogs.alertDialog(onResetPassword, confirmButton, null, null, DialogTexts.FIRST_DIALOG_TITLE,
                        DialogTexts.FIRST_DIALOG_TEXT, null, overlay, 0L, 0L, 0L, null, composerImpl,
                        dirty >> 21 & 0xe | 0x1b0030, 16028);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1446167207);
                composerImpl.endReplaceGroup();
            }
            if (showResetConfirm) {
                composerImpl.startReplaceGroup(1446235593);
                long overlay = AppTheme.INSTANCE.getColors(composerImpl, 0).mediaScrim;
                androidx.compose.runtime.internal.ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(-313092507, true, new DialogButtonLambda(onCancelReset, 14, (byte) 0), composerImpl, 0);
                DialogTexts.INSTANCE.getClass();
                // Same pattern for onCancelReset, whose slot 0xe000000 is shifted right by 24.
                Dialogs.alertDialog(onCancelReset, confirmButton, null, null, DialogTexts.SECOND_DIALOG_TITLE,
                        DialogTexts.SECOND_DIALOG_TEXT, null, overlay, 0L, 0L, 0L, null, composerImpl,
                        dirty >> 24 & 0xe | 0x1b0030, 16028);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1447223687);
                composerImpl.endReplaceGroup();
            }
            if (state.showSheet) {
                composerImpl.startReplaceGroup(1447289872);
                // onOpenTelegram is the sheet's first argument, so its dirty1 slot 0x70 is shifted
                // right by 3 into 0xe.
                Sheets.bottomSheet(onOpenTelegram, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(1292727525, true, new SheetContentLambda(0, onForgotPassword), composerImpl, 0),
                        composerImpl, dirty1 >> 3 & 0xe | 0x6000, 14);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1448203783);
                composerImpl.endReplaceGroup();
            }
            // A composed pass hands the restart block the empty modifier; a skipped pass keeps the
            // caller's.
            resultModifier = baseModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A non-null scope gets a block that reruns this function with the same arguments and the
        // original flags.
        if (scope != null) {
            scope.updateScope(new TwoStepScreenRestart(state, onBackClick, onCodeChange, onPrimaryClick, onForgotPassword,
                    showPasswordReset, showResetConfirm, onResetPassword, onCancelReset, onSendCode,
                    onManualEnterClick, onOpenTelegram, resultModifier, changed, changed1));
        }
    }
}
