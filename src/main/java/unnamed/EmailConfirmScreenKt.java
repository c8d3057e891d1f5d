/*
 * Composes the email-confirmation screen from an EmailConfirmState: a full-size themed Column
 * holds a top bar with a back action, a scrollable inner column of text fields, and a primary
 * continue button. In two-step mode the inner column shows one code field; otherwise it shows an
 * email field and, when showPassword is set, a password field. Error UiText values are rendered to
 * strings through the context's Resources, and every edit or action goes to the matching callback.
 * A RestartAction carrying all arguments is stored on the returned scope so the screen can be
 * rerun.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;
import android.content.res.Resources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.a$a_2$a;

public final class EmailConfirmScreenKt {

    public static final void EmailConfirmScreen(EmailConfirmState state, Function0 onBack, Function1 onEmailChange,
            Function1 onPasswordChange, Function1 onCodeChange, Function0 onContinue, Modifier modifier,
            androidx.compose.runtime.a composer, int changed) {
        // The three errors and the loading flag are read once here and shared by both field
        // branches.
        state.getClass();
        UiText passwordError = state.passwordError;
        UiText emailError = state.emailError;
        UiText codeError = state.codeError;
        boolean loading = state.loading;
        onBack.getClass();
        onEmailChange.getClass();
        onPasswordChange.getClass();
        onCodeChange.getClass();
        onContinue.getClass();
        androidx.compose.runtime.c restartComposer = composer.h(-1472638644);
        NodeApplier applier = restartComposer.a;
        int flags;
        // Bit flags recording which arguments changed since the last composition
        boolean shouldCompose = (0x92493 & (flags = changed | (restartComposer.I(state) ? 4 : 2)
                | (restartComposer.v(onBack) ? 32 : 16) | (restartComposer.v(onEmailChange) ? 256 : 128)
                | (restartComposer.v(onPasswordChange) ? 2048 : 1024) | (restartComposer.v(onCodeChange) ? 16384 : 8192)
                | (restartComposer.v(onContinue) ? 131072 : 65536) | 0x180000)) != 599186;
        Modifier restartModifier;
        if (restartComposer.p(flags & 1, shouldCompose)) {
            ComposeMarker marker = androidx.compose.runtime.b.a;
            // Resources from the composition's Context are used only to turn error UiText into
            // strings.
            Resources resources = ((Context) restartComposer.j(AndroidLocals.LOCAL_CONTEXT)).getResources();
            Modifier backgroundModifier = Backgrounds.background(SizeModifiers.FILL_MAX_SIZE,
                    AppTheme.INSTANCE.getColors(restartComposer, 0).background, Shapes.RECTANGLE);
            Arrangements.Vertical top = Arrangements.TOP;
            AlignmentDefaults.COMPANION.getClass();
            Alignment.Horizontal start = AlignmentDefaults.Companion.START;
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(top, start, restartComposer, 0);
            int keyHash = Long.hashCode(restartComposer.T);
            CompositionLocalMap locals = restartComposer.S();
            Modifier columnModifier = ModifierMaterializer.materialize(backgroundModifier, restartComposer);
            ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.CONSTRUCTOR;
            // errorText is shared by the code field and the password field; it stays null when
            // their error is null, and the two fields never compose in the same pass, so one
            // field's text cannot show in the other.
            String errorText = null;
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            // Node emission, repeated for the inner column: open with z(), choose w(constructor)
            // or o() on S, then set measure policy, locals, key hash and modifier.
            restartComposer.z();
            if (restartComposer.S) {
                restartComposer.w(constructor);
            } else {
                restartComposer.o();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.Companion.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, restartComposer, columnPolicy);
            NodeSetter setLocals = ComposeUiNode.Companion.SET_LOCALS;
            NodeUpdater.set(setLocals, restartComposer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeUiNode.Companion.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, restartComposer, keyHashValue);
            NodeAction applyOnDeactivated = ComposeUiNode.Companion.APPLY_ON_DEACTIVATED;
            NodeUpdater.run(applyOnDeactivated, restartComposer);
            NodeSetter setModifier = ComposeUiNode.Companion.SET_MODIFIER;
            NodeUpdater.set(setModifier, restartComposer, columnModifier);
            // The top bar's back action is onBack, and flags & 0x70 passes onBack's slot through
            // as is because onBack sits in the second position of both calls.
            TopBars.topBar(ComposeUtils.stringResource(restartComposer, R.string.email_confirm_change_title),
                    onBack, null, 0, null, restartComposer, flags & 0x70, 28);
            // The inner column is wrapped in a vertical scroll whose state comes from
            // rememberScrollState, with padding of 16 added on top of the scroll modifier.
            Modifier scrollModifier = Scrolling.verticalScroll(new LayoutWeightModifier(1.0F, true),
                    Scrolling.rememberScrollState(restartComposer), 14);
            Dp.Companion dpCompanion = Dp.COMPANION;
            Modifier contentPadding = ModifierExt.symmetricPadding(scrollModifier, 16.0F, 0.0F, 2);
            ColumnMeasurePolicy contentPolicy = Columns.measurePolicy(top, start, restartComposer, 0);
            int contentKeyHash = Long.hashCode(restartComposer.T);
            CompositionLocalMap contentLocals = restartComposer.S();
            Modifier contentModifier = ModifierMaterializer.materialize(contentPadding, restartComposer);
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            restartComposer.z();
            if (restartComposer.S) {
                restartComposer.w(constructor);
            } else {
                restartComposer.o();
            }
            NodeUpdater.set(setMeasurePolicy, restartComposer, contentPolicy);
            NodeUpdater.set(setLocals, restartComposer, contentLocals);
            // updateCompositeKeyHash receives the same key-hash setter and deactivation action
            // that the outer column applies in two separate calls.
            NodeEmission.updateCompositeKeyHash(contentKeyHash, restartComposer, setKeyHash, restartComposer,
                    applyOnDeactivated);
            NodeUpdater.set(setModifier, restartComposer, contentModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            // A spacer with a height of 20 separates the top bar from the first field.
            ComposeUtils.spacer(SizeModifiers.height(modifierCompanion, 20.0F), restartComposer);
            boolean twoStep = state.twoStep;
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Each branch opens with J under its own key and closes with X(false), so both paths
            // leave these calls balanced whichever mode is shown.
            if (twoStep) {
                restartComposer.J(392548827);
                String code = state.code;
                FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                String label = ComposeUtils.stringResource(restartComposer, R.string.email_confirm_two_step_label);
                String placeholder = ComposeUtils.stringResource(restartComposer,
                        R.string.email_confirm_two_step_placeholder);
                if (codeError != null) {
                    resources.getClass();
                    errorText = codeError.asString(resources);
                }
                boolean hasError = codeError != null;
                boolean enabled = !loading;
                Object defaultOptions = KeyboardOptions.DEFAULT;
                ImeAction.COMPANION.getClass();
                int doneAction = ImeAction.DONE;
                // Kotlin's default mask 119 leaves only the fourth argument, the IME action Done,
                // explicit; the email options use 123 to set only the keyboard type, and the
                // password options use 115 to set both.
                KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, 0, doneAction, null, null, null, 119, null);
                // The IME handler is rebuilt only when onContinue's slot reads 131072 (changed) or
                // nothing is stored yet, so pressing Done calls the current onContinue while
                // unchanged passes reuse the stored handler.
                boolean continueChanged = (flags & 0x70000) == 131072;
                Object remembered = restartComposer.u();
                if (continueChanged || remembered == empty) {
                    remembered = new KeyboardActionHandler(9, onContinue);
                    restartComposer.q(remembered);
                }
                Function1 onImeAction = (Function1) remembered;
                // flags >> 9 & 0x70 moves onCodeChange's slot (bits 13-15) into the field's second
                // slot; e.g. 16384 becomes 32. 0x180 fills the third slot, which holds the shared
                // fillWidth constant.
                TextFields.outlinedField(code, onCodeChange, fillWidth, label, placeholder, errorText, hasError, enabled,
                        null, null, null, keyboardOptions,
                        new KeyboardActions(onImeAction, null, null, null, null, null, 62, null), false,
                        restartComposer, flags >> 9 & 0x70 | 0x180, 384, 20224);
                restartComposer.X(false);
            } else {
                restartComposer.J(393324075);
                String email = state.email;
                FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                String label = ComposeUtils.stringResource(restartComposer, R.string.email_confirm_new_email_label);
                String placeholder = ComposeUtils.stringResource(restartComposer,
                        R.string.email_confirm_new_email_placeholder);
                String emailErrorText;
                if (emailError != null) {
                    resources.getClass();
                    emailErrorText = emailError.asString(resources);
                } else {
                    emailErrorText = null;
                }
                boolean hasEmailError = emailError != null;
                Object defaultOptions = KeyboardOptions.DEFAULT;
                KeyboardType.COMPANION.getClass();
                int emailType = KeyboardType.EMAIL;
                KeyboardOptions emailOptions = new KeyboardOptions(0, null, emailType, 0, null, null, null, 123, null);
                // Every field is disabled while state.loading is true.
                boolean enabled = !loading;
                // flags >> 3 & 0x70 does the same for onEmailChange: 256 becomes 32.
                TextFields.outlinedField(email, onEmailChange, fillWidth, label, placeholder, emailErrorText,
                        hasEmailError, enabled, null, null, null, emailOptions, null, false, restartComposer,
                        flags >> 3 & 0x70 | 0x180, 384, 28416);
                if (state.showPassword) {
                    restartComposer.J(393973277);
                    ComposeUtils.spacer(SizeModifiers.height(modifierCompanion, 12.0F), restartComposer);
                    String password = state.password;
                    String passwordLabel = ComposeUtils.stringResource(restartComposer,
                            R.string.email_confirm_password_label);
                    // The password placeholder is a format string filled with the app_name string.
                    String passwordPlaceholder = ComposeUtils.formattedStringResource(
                            R.string.email_confirm_password_placeholder,
                            new Object[]{ComposeUtils.stringResource(restartComposer, R.string.app_name)},
                            restartComposer);
                    if (passwordError != null) {
                        resources.getClass();
                        errorText = passwordError.asString(resources);
                    }
                    boolean hasPasswordError = passwordError != null;
                    int passwordType = KeyboardType.PASSWORD;
                    ImeAction.COMPANION.getClass();
                    int doneAction = ImeAction.DONE;
                    KeyboardOptions passwordOptions = new KeyboardOptions(0, null, passwordType, doneAction, null, null,
                            null, 115, null);
                    boolean continueChanged = (flags & 0x70000) == 131072;
                    Object remembered = restartComposer.u();
                    if (continueChanged || remembered == empty) {
                        // A separate remembered handler serves the password field, built with 10
                        // where the code field's uses 9.
                        remembered = new KeyboardActionHandler(10, onContinue);
                        restartComposer.q(remembered);
                    }
                    Function1 onImeAction = (Function1) remembered;
                    // flags >> 6 & 0x70 carries onPasswordChange: 2048 becomes 32.
                    TextFields.outlinedField(password, onPasswordChange, fillWidth, passwordLabel, passwordPlaceholder,
                            errorText, hasPasswordError, enabled, null, null, null, passwordOptions,
                            new KeyboardActions(onImeAction, null, null, null, null, null, 62, null), false,
                            restartComposer, flags >> 6 & 0x70 | 0x180, 384, 20224);
                    restartComposer.X(false);
                } else {
                    restartComposer.J(395023650);
                    restartComposer.X(false);
                }
                restartComposer.X(false);
            }
            // The calls with true pair with the two z() calls: this one follows the inner column's
            // fields, and the one after the button follows the outer column's content.
            restartComposer.X(true);
            String continueText = ComposeUtils.stringResource(restartComposer, R.string.dialog_continue);
            // The button is enabled only when canContinue() returns true and shows loading from
            // state.loading; flags & 0x70000 forwards onContinue's slot to the button's sixth
            // position, and 0x30 fills the slot of the constant padded modifier.
            boolean canContinue = state.canContinue();
            boolean isLoading = state.loading;
            Buttons.primaryButton(continueText, ModifierExt.padding(SizeModifiers.FILL_MAX_WIDTH, 16.0F), canContinue,
                    isLoading, null, onContinue, restartComposer, flags & 0x70000 | 0x30, 16);
            restartComposer.X(true);
            restartModifier = modifierCompanion;
        } else {
            // Skip path: B() runs in place of the body and the caller's modifier is kept for the
            // restart.
            restartComposer.B();
            restartModifier = modifier;
        }
        androidx.compose.runtime.f scope = restartComposer.Z();
        if (scope != null) {
            // RestartAction stores every argument plus the original changed bits, so the scope can
            // call the screen again.
            scope.d = new RestartAction(state, onBack, onEmailChange, onPasswordChange, onCodeChange, onContinue,
                    restartModifier, changed, 1);
        }
    }
}
