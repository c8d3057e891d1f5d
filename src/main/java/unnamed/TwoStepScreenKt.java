/*
 * Emits a two-step code entry screen from a CodeFieldState and a set of callbacks. It first folds
 * the caller's change masks with per-argument checks into dirty and dirty1, then either emits the
 * whole tree or skips it. The tree is a root column holding a top bar and a scrollable inner
 * column. The inner column has a title, an SMS or fixed-length code field, a button shown when
 * state.canSendToTelegram is set, and the primary button. A loading overlay follows, and on demand
 * two alert dialogs and a bottom sheet. Finally a TwoStepScreenRestart holding every argument is
 * attached to the scope from composerImpl.Z().
 */
package unnamed;

import io.ralravio.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.a$a_2$a;

public final class TwoStepScreenKt {
    public static final void TwoStepScreen(CodeFieldState state, Function0 onBackClick, Function1 onCodeChange,
            Function0 onPrimaryClick, Function1 onForgotPassword, boolean showPasswordReset, boolean showResetConfirm,
            Function0 onResetPassword, Function0 onCancelReset, Function0 onSendCode, Function0 onManualEnterClick,
            Function0 onOpenTelegram, UiModifier modifier, androidx.compose.runtime.a composer, int changed,
            int changed1) {
        // Each getClass() call throws NullPointerException for a null state or callback before
        // anything is emitted. isSms and isLoading are read once here and steer every later
        // branch.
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
        androidx.compose.runtime.c composerImpl = composer.h(22394715);
        NodeApplier applier = composerImpl.a_4;
        // dirty packs three bits per parameter, with state in bits 1 to 3. composerImpl.I(state)
        // contributes 4 or 2, which is OR-ed into whatever the caller passed in changed.
        int dirtyPartial = (composerImpl.I(state) ? 4 : 2) | changed;
        int fallbackFlag = 16;
        // A later parameter's slot is filled only when the caller left its bits at zero. The check
        // result then picks the higher or lower value, for example 32 or 16 for onBackClick in
        // bits 4 to 6. Booleans go through composerImpl.a and objects through v.
        if ((changed & 0x30) == 0) {
            dirtyPartial |= composerImpl.v(onBackClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyPartial |= composerImpl.v(onCodeChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyPartial |= composerImpl.v(onPrimaryClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyPartial |= composerImpl.v(onForgotPassword) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyPartial |= composerImpl.a(showPasswordReset) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyPartial |= composerImpl.a(showResetConfirm) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyPartial |= composerImpl.v(onResetPassword) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyPartial |= composerImpl.v(onCancelReset) ? 67108864 : 33554432;
        }
        // onSendCode occupies bits 28 to 30 of dirty and takes 536870912 or 268435456 when the
        // caller left 0x30000000 clear.
        int dirty = (0x30000000 & changed) == 0
                ? dirtyPartial | (composerImpl.v(onSendCode) ? 536870912 : 268435456)
                : dirtyPartial;
        int dirtyPartial1;
        // changed1 carries the remaining parameters: onManualEnterClick in bits 1 to 3 and
        // onOpenTelegram in bits 4 to 6.
        if ((changed1 & 6) == 0) {
            dirtyPartial1 = changed1 | (composerImpl.v(onManualEnterClick) ? 4 : 2);
        } else {
            dirtyPartial1 = changed1;
        }
        // OR-ing 0x180 always sets bits 7 and 8, so the third slot of dirty1 never depends on a
        // check.
        int dirty1 = ((changed1 & 0x30) == 0
                ? dirtyPartial1 | (composerImpl.v(onOpenTelegram) ? 32 : fallbackFlag)
                : dirtyPartial1) | 0x180;
        UiModifier resultModifier;
        // The second argument to composerImpl.p is false only when two tests both hold. dirty &
        // 0x12492493 must equal 306783378 (0x12492492), which means bit 0 is clear and bits 1, 4,
        // 7 and so on up to 28 are all set, each slot holding its lower marker. dirty1 & 0x93 must
        // equal 146, which means bits 1 and 4 are set and bit 0 is clear; bit 7 is always set.
        if (composerImpl.p(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            RuntimeMarker marker = androidx.compose.runtime.b.a_4;
            // A FocusTarget is built only while composerImpl.u() returns the empty marker, and is
            // then handed to composerImpl.q. The same instance is shared by the FocusEffect below
            // and the non-SMS code field.
            Object focusValue = composerImpl.u();
            a$a_2$a emptyMarker = androidx.compose.runtime.a.a_2.a;
            if (focusValue == emptyMarker) {
                focusValue = new FocusTarget();
                composerImpl.q(focusValue);
            }
            FocusTarget focusTarget = (FocusTarget) focusValue;
            Unit unit = Unit.INSTANCE;
            Object effectValue = composerImpl.u();
            if (effectValue == emptyMarker) {
                effectValue = new FocusEffect(focusTarget, null);
                composerImpl.q(effectValue);
            }
            Effects.launched((Function2) effectValue, composerImpl, unit);
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            long background = AppTheme.INSTANCE.getColors(composerImpl, 0).background;
            ShapeValue rectangle = Shapes.RECTANGLE;
            // The root column fills the screen and paints the theme background on a rectangle
            // shape.
            UiModifier rootModifier = Backgrounds.background(fillMaxSize, background, rectangle);
            Arrangements.Vertical top = Arrangements.TOP;
            Alignments.COMPANION.getClass();
            BiasAlign.Horizontal start = Alignments.Defaults.START;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
            // The key hash, local values and materialized modifier are computed before the node is
            // emitted. They are then written in the order measure policy, locals, key hash, reuse,
            // modifier, and the inner column and the overlay repeat this sequence.
            int keyHash = Long.hashCode(composerImpl.T);
            LocalValues locals = composerImpl.S();
            UiModifier materialized = ModifierMaterializer.materialize(rootModifier, composerImpl);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNode.Keys.CONSTRUCTOR;
            // With no applier, UiHelpers.invalidApplier runs and throw null ends the call before
            // any node is emitted.
            if (applier == null) {
                UiHelpers.invalidApplier();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(constructor);
            } else {
                composerImpl.o();
            }
            NodeSetter setMeasurePolicy = UiNode.Keys.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composerImpl, columnPolicy);
            NodeSetter setLocals = UiNode.Keys.SET_LOCALS;
            Updaters.set(setLocals, composerImpl, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNode.Keys.SET_KEY_HASH;
            Updaters.set(setKeyHash, composerImpl, keyHashValue);
            NodeUpdate applyReuse = UiNode.Keys.APPLY_REUSE;
            Updaters.apply(applyReuse, composerImpl);
            NodeSetter setModifier = UiNode.Keys.SET_MODIFIER;
            Updaters.set(setModifier, composerImpl, materialized);
            int disableTitleId = R.string.two_step_fragment_2step_disable;
            // The title and the primary button share the disable string resource. dirty & 0x70
            // hands onBackClick's slot (bits 4 to 6) straight to topBar, whose second argument is
            // that same callback.
            TopBars.topBar(UiKit.stringResource(composerImpl, disableTitleId), onBackClick, null, 0,
                    Lambdas.remember(1218550292, new StateCallbackLambda(18, state, onManualEnterClick), composerImpl),
                    composerImpl, dirty & 0x70 | 0x6000, 12);
            // The inner column fills the screen, scrolls vertically with a remembered scroll
            // state, is padded by 16 and uses the same top-start column policy.
            UiModifier scrollModifier = Scrolls.verticalScroll(fillMaxSize, Scrolls.rememberScrollState(composerImpl), 14);
            DpUnit.Defaults dpDefaults = DpUnit.DEFAULTS;
            UiModifier contentModifier = UiHelpers.padding(scrollModifier, 16.0F, 0.0F, 2);
            ColumnPolicy contentPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
            int contentKeyHash = Long.hashCode(composerImpl.T);
            LocalValues contentLocals = composerImpl.S();
            UiModifier contentMaterialized = ModifierMaterializer.materialize(contentModifier, composerImpl);
            if (applier == null) {
                UiHelpers.invalidApplier();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(constructor);
            } else {
                composerImpl.o();
            }
            Updaters.set(setMeasurePolicy, composerImpl, contentPolicy);
            Updaters.set(setLocals, composerImpl, contentLocals);
            NodeHelpers.setKeyHash(contentKeyHash, composerImpl, setKeyHash, composerImpl, applyReuse);
            Updaters.set(setModifier, composerImpl, contentMaterialized);
            UiModifier.Empty baseModifier = UiModifier.Empty.INSTANCE;
            UiKit.spacer(Sizes.height(baseModifier, 20.0F), composerImpl);
            FillModifier fillMaxWidth = Sizes.FILL_MAX_WIDTH;
            UiModifier titleModifier = UiHelpers.padding(fillMaxWidth, 16.0F, 0.0F, 2);
            String title;
            // The title resource depends on isSms, and each branch passes its own constant to
            // composerImpl.J.
            if (isSms) {
                composerImpl.J(1940406297);
                title = UiKit.stringResource(composerImpl, R.string.two_step_fragment_enter_title_sms);
                composerImpl.X(false);
            } else {
                composerImpl.J(1940509341);
                title = UiKit.stringResource(composerImpl, R.string.two_step_fragment_enter_title);
                composerImpl.X(false);
            }
            AppTheme.INSTANCE.getClass();
            TextStyling titleStyle = AppTypography.title;
            long titleColor = AppTheme.INSTANCE.getColors(composerImpl, 0).mainText;
            TextAlignment.COMPANION.getClass();
            int titleAlign = TextAlignment.TITLE_ALIGN;
            Texts.text(title, titleModifier, titleColor, 0L, null, null, 0L, new TextAlignment(titleAlign), 0L, 0, false,
                    0, 0, null, titleStyle, composerImpl, 48, 0, 130040);
            UiKit.spacer(Sizes.height(baseModifier, 20.0F), composerImpl);
            if (isSms) {
                composerImpl.J(1940856045);
                // SMS mode uses smsCodeField with state.hint and receives !isLoading. dirty >> 3 &
                // 0x70 moves onCodeChange's slot from bits 7 to 9 into bits 4 to 6, matching its
                // second position in the call.
                InputViews.smsCodeField(state.code, onCodeChange, fillMaxWidth, null, null, null, state.hint, !isLoading,
                        null, null, null, null, null, false, composerImpl, dirty >> 3 & 0x70 | 0x180, 0, 32568);
                composerImpl.X(false);
            } else {
                composerImpl.J(1941164929);
                // The other mode passes state.codeLength and the shared FocusTarget to
                // drawCodeInputField and shifts the onCodeChange slot in the same way.
                UiComponentsKt.drawCodeInputField(state.code, onCodeChange, fillMaxWidth, state.hint, !isLoading,
                        state.codeLength, null, null, focusTarget, composerImpl, dirty >> 3 & 0x70 | 0x6000180, 192);
                composerImpl.X(false);
            }
            UiKit.spacer(Sizes.height(baseModifier, 12.0F), composerImpl);
            // dirty >> 15 & 0xe000 moves onSendCode from bits 28 to 30 to bits 13 to 15, its fifth
            // position. state.isTelegramLoading is passed separately from isLoading.
            if (state.canSendToTelegram) {
                composerImpl.J(1941670446);
                Buttons.secondaryButton(UiKit.stringResource(composerImpl, R.string.two_step_send_code_to_telegram),
                        fillMaxWidth, !isLoading, state.isTelegramLoading, onSendCode, composerImpl,
                        dirty >> 15 & 0xe000 | 0x30, 0);
                UiKit.spacer(Sizes.height(baseModifier, 12.0F), composerImpl);
                composerImpl.X(false);
            } else {
                composerImpl.J(1942082715);
                composerImpl.X(false);
            }
            String disableText = UiKit.stringResource(composerImpl, disableTitleId);
            String code = state.code;
            // The third argument follows two rules. In SMS mode it needs a non-blank code, so "  "
            // gives false and " 12 " gives true. Otherwise the length must equal codeLength
            // exactly, so with codeLength 6, "12345" gives false and "123456" gives true. dirty <<
            // 6 & 0x70000 moves onPrimaryClick from bits 10 to 12 to bits 16 to 18, its sixth
            // position.
            Buttons.primaryButton(disableText, fillMaxWidth,
                    isSms ? StringUtils.trim(code).toString().length() > 0 : code.length() == state.codeLength,
                    state.isLoading, null, onPrimaryClick, composerImpl, dirty << 6 & 0x70000 | 0x30, 16);
            UiKit.spacer(Sizes.height(baseModifier, 16.0F), composerImpl);
            composerImpl.X(true);
            // While loading, a centered box covers the screen with the mediaScrim colour at alpha
            // 0.7 and shows a circular indicator in the theme's main colour.
            if (isLoading) {
                composerImpl.J(2134481692);
                UiModifier overlayModifier = Backgrounds.background(fillMaxSize,
                        ColorUtils.withAlpha(AppTheme.INSTANCE.getColors(composerImpl, 0).mediaScrim, 0.7F), rectangle);
                MeasureRule boxPolicy = BoxLayout.measurePolicy(Alignments.Defaults.CENTER, false);
                int overlayKeyHash = Long.hashCode(composerImpl.T);
                LocalValues overlayLocals = composerImpl.S();
                UiModifier overlayMaterialized = ModifierMaterializer.materialize(overlayModifier, composerImpl);
                if (applier == null) {
                    UiHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.z();
                if (composerImpl.S) {
                    composerImpl.w(constructor);
                } else {
                    composerImpl.o();
                }
                Updaters.set(setMeasurePolicy, composerImpl, boxPolicy);
                Updaters.set(setLocals, composerImpl, overlayLocals);
                NodeHelpers.setKeyHash(overlayKeyHash, composerImpl, setKeyHash, composerImpl, applyReuse);
                Updaters.set(setModifier, composerImpl, overlayMaterialized);
                ProgressIndicators.circular(null, AppTheme.INSTANCE.getColors(composerImpl, 0).main, 0.0F, 0L, 0, 0.0F, composerImpl,
                        0, 61);
                composerImpl.X(true);
                composerImpl.X(false);
            } else {
                composerImpl.J(2134840145);
                composerImpl.X(false);
            }
            composerImpl.X(true);
            if (showPasswordReset) {
                composerImpl.J(1445188723);
                long overlay = AppTheme.INSTANCE.getColors(composerImpl, 0).mediaScrim;
                // onResetPassword is both the dialog's first argument and the action inside the
                // remembered confirm button. dirty >> 21 & 0xe moves its slot from bits 22 to 24
                // to bits 1 to 3.
                ComposableBlock confirmButton = Lambdas.remember(-1584988626,
                        new DialogButtonLambda(onResetPassword, 13, (byte) 0), composerImpl);
                DialogTexts.INSTANCE.getClass();
                Dialogs.alertDialog(onResetPassword, confirmButton, null, null, DialogTexts.FIRST_DIALOG_TITLE,
                        DialogTexts.FIRST_DIALOG_TEXT, null, overlay, 0L, 0L, 0L, null, composerImpl,
                        dirty >> 21 & 0xe | 0x1b0030, 16028);
                composerImpl.X(false);
            } else {
                composerImpl.J(1446167207);
                composerImpl.X(false);
            }
            if (showResetConfirm) {
                composerImpl.J(1446235593);
                long overlay = AppTheme.INSTANCE.getColors(composerImpl, 0).mediaScrim;
                // The second dialog has the same shape for onCancelReset, whose slot in bits 25 to
                // 27 is moved down by dirty >> 24 & 0xe.
                ComposableBlock confirmButton = Lambdas.remember(-313092507,
                        new DialogButtonLambda(onCancelReset, 14, (byte) 0), composerImpl);
                DialogTexts.INSTANCE.getClass();
                Dialogs.alertDialog(onCancelReset, confirmButton, null, null, DialogTexts.SECOND_DIALOG_TITLE,
                        DialogTexts.SECOND_DIALOG_TEXT, null, overlay, 0L, 0L, 0L, null, composerImpl,
                        dirty >> 24 & 0xe | 0x1b0030, 16028);
                composerImpl.X(false);
            } else {
                composerImpl.J(1447223687);
                composerImpl.X(false);
            }
            if (state.showSheet) {
                composerImpl.J(1447289872);
                // The sheet gets onOpenTelegram as its first argument, shifted from dirty1 bits 4
                // to 6 by dirty1 >> 3 & 0xe, and its remembered content captures onForgotPassword.
                Sheets.bottomSheet(onOpenTelegram, null, null, null,
                        Lambdas.remember(1292727525, new SheetContentLambda(0, onForgotPassword), composerImpl),
                        composerImpl, dirty1 >> 3 & 0xe | 0x6000, 14);
                composerImpl.X(false);
            } else {
                composerImpl.J(1448203783);
                composerImpl.X(false);
            }
            // After a full run the restart receives UiModifier.Empty; after a skip it receives the
            // caller's modifier unchanged.
            resultModifier = baseModifier;
        } else {
            composerImpl.B();
            resultModifier = modifier;
        }
        // When composerImpl.Z() returns a scope, its d field gets a TwoStepScreenRestart. It holds
        // every argument, resultModifier and the original changed and changed1 masks, not the
        // computed dirty ones.
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new TwoStepScreenRestart(state, onBackClick, onCodeChange, onPrimaryClick, onForgotPassword,
                    showPasswordReset, showResetConfirm, onResetPassword, onCancelReset, onSendCode,
                    onManualEnterClick, onOpenTelegram, resultModifier, changed, changed1);
        }
    }
}
