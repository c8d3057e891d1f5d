package unnamed;

import io.ralravio.R;
import android.content.Context;
import android.content.res.Resources;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmailConfirmScreenKt {

    /**
     * Screen for changing the account email. It shows a code field in two-step mode, otherwise an
     * email field and an optional password field, with a continue button at the bottom.
     */
    public static final void EmailConfirmScreen(EmailConfirmState state, Function0 onBack, Function1 onEmailChange,
            Function1 onPasswordChange, Function1 onCodeChange, Function0 onContinue, Modifier modifier,
            Composer composer, int changed) {
        // A null state or callback throws a NullPointerException here, before composition starts.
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
        Composer restartComposer = composer.startRestartGroup(-1472638644);
        NodeApplier applier = restartComposer.getApplier();
        int flags;
        // Bit flags recording which arguments changed since the last composition
        boolean shouldCompose = (0x92493 & (flags = changed | (restartComposer.changed(state) ? 4 : 2)
                | (restartComposer.changedInstance(onBack) ? 32 : 16) | (restartComposer.changedInstance(onEmailChange) ? 256 : 128)
                | (restartComposer.changedInstance(onPasswordChange) ? 2048 : 1024) | (restartComposer.changedInstance(onCodeChange) ? 16384 : 8192)
                | (restartComposer.changedInstance(onContinue) ? 131072 : 65536) | 0x180000)) != 599186;
        Modifier restartModifier;
        if (restartComposer.shouldExecute(shouldCompose, flags & 1)) {
            // Resources come from the local context so that the UiText errors can be turned into
            // strings.
            Resources resources = ((Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
            androidx.compose.ui.Modifier backgroundModifier = ComposeInterop.background(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), AppTheme.INSTANCE.getColors(restartComposer, 0).background, Shapes.RECTANGLE);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            AlignmentDefaults.COMPANION.getClass();
            Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(top, start, restartComposer, 0);
            int keyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, backgroundModifier);
            ComposeUiNode.COMPANION.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // errorText is shared by the code and password fields; only one of them runs in a
            // pass, so it never carries the other field's error.
            String errorText = null;
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(restartComposer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(restartComposer, locals, setLocals);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(restartComposer, keyHashValue, setKeyHash);
            kotlin.jvm.functions.Function1 applyOnDeactivated = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(restartComposer, applyOnDeactivated);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(restartComposer, columnModifier, setModifier);
            // flags & 0x70 passes onBack's slot through unchanged, since onBack is also the second
            // argument of topBar.
            TopBars.topBar(StringResources_androidKt.stringResource(R.string.email_confirm_change_title, restartComposer, 0),
                    onBack, null, 0, null, restartComposer, flags & 0x70, 28);
            // Weighted 1.0, so the scrolling fields take the remaining height and the continue
            // button after them stays at the bottom.
            androidx.compose.ui.Modifier scrollModifier = ScrollKt.verticalScroll(new LayoutWeightModifier(1.0F, true), ScrollKt.rememberScrollState(0, restartComposer, 0, 1), true, null, false);
            Dp.Companion dpCompanion = Dp.COMPANION;
            Modifier contentPadding = ModifierExt.symmetricPadding(scrollModifier, 16.0F, 0.0F, 2);
            ColumnMeasurePolicy contentPolicy = Columns.measurePolicy(top, start, restartComposer, 0);
            int contentKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentModifier = ComposedModifierKt.materializeModifier(restartComposer, contentPadding);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            ComposeInterop.set(restartComposer, contentPolicy, setMeasurePolicy);
            ComposeInterop.set(restartComposer, contentLocals, setLocals);
            ComposeInterop.set(restartComposer, Integer.valueOf(contentKeyHash), setKeyHash);
            ComposeInterop.reconcile(restartComposer, applyOnDeactivated);
            ComposeInterop.set(restartComposer, contentModifier, setModifier);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 20.0F), restartComposer, 0);
            boolean twoStep = state.twoStep;
            Object empty = Composer.Companion.getEmpty();
            // Two-step mode shows only the code field; the email and password fields are not
            // rendered.
            if (twoStep) {
                restartComposer.startReplaceGroup(392548827);
                String code = state.code;
                androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                String label = StringResources_androidKt.stringResource(R.string.email_confirm_two_step_label, restartComposer, 0);
                String placeholder = StringResources_androidKt.stringResource(R.string.email_confirm_two_step_placeholder, restartComposer, 0);
                if (codeError != null) {
                    // A null Resources throws here rather than inside asString.
                    resources.getClass();
                    errorText = codeError.asString(resources);
                }
                boolean hasError = codeError != null;
                boolean enabled = !loading;
                Object defaultOptions = KeyboardOptions.DEFAULT;
                ImeAction.COMPANION.getClass();
                int doneAction = ImeAction.DONE;
                KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, 0, doneAction, null, null, null, 119, null);
                // A slot value of 131072 rebuilds the handler so the Done action calls the latest
                // onContinue; otherwise the remembered handler is reused.
                boolean continueChanged = (flags & 0x70000) == 131072;
                Object remembered = restartComposer.rememberedValue();
                if (continueChanged || remembered == empty) {
                    remembered = new KeyboardActionHandler(9, onContinue);
                    restartComposer.updateRememberedValue(remembered);
                }
                Function1 onImeAction = (Function1) remembered;
                // flags >> 9 & 0x70 moves onCodeChange's slot (bits 13-15) into the field's second
                // slot, for example 16384 >> 9 = 32. 0x180 covers the constant fillWidth argument.
                TextFields.outlinedField(code, onCodeChange, fillWidth, label, placeholder, errorText, hasError, enabled,
                        null, null, null, keyboardOptions,
                        new KeyboardActions(onImeAction, null, null, null, null, null, 62, null), false,
                        restartComposer, flags >> 9 & 0x70 | 0x180, 384, 20224);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(393324075);
                String email = state.email;
                androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                String label = StringResources_androidKt.stringResource(R.string.email_confirm_new_email_label, restartComposer, 0);
                String placeholder = StringResources_androidKt.stringResource(R.string.email_confirm_new_email_placeholder, restartComposer, 0);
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
                boolean enabled = !loading;
                // flags >> 3 & 0x70 moves onEmailChange's slot, for example 256 >> 3 = 32. The
                // email field has no keyboard actions, so continuing from it needs the button.
                TextFields.outlinedField(email, onEmailChange, fillWidth, label, placeholder, emailErrorText,
                        hasEmailError, enabled, null, null, null, emailOptions, null, false, restartComposer,
                        flags >> 3 & 0x70 | 0x180, 384, 28416);
                // The password field appears only when state.showPassword is true, and its
                // placeholder is formatted with the app name.
                if (state.showPassword) {
                    restartComposer.startReplaceGroup(393973277);
                    SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 12.0F), restartComposer, 0);
                    String password = state.password;
                    String passwordLabel = StringResources_androidKt.stringResource(R.string.email_confirm_password_label, restartComposer, 0);
                    String passwordPlaceholder = StringResources_androidKt.stringResource(R.string.email_confirm_password_placeholder, new Object[]{StringResources_androidKt.stringResource(R.string.app_name, restartComposer, 0)}, restartComposer, 0);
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
                    Object remembered = restartComposer.rememberedValue();
                    if (continueChanged || remembered == empty) {
                        remembered = new KeyboardActionHandler(10, onContinue);
                        restartComposer.updateRememberedValue(remembered);
                    }
                    Function1 onImeAction = (Function1) remembered;
                    // flags >> 6 & 0x70 moves onPasswordChange's slot, for example 2048 >> 6 = 32.
                    TextFields.outlinedField(password, onPasswordChange, fillWidth, passwordLabel, passwordPlaceholder,
                            errorText, hasPasswordError, enabled, null, null, null, passwordOptions,
                            new KeyboardActions(onImeAction, null, null, null, null, null, 62, null), false,
                            restartComposer, flags >> 6 & 0x70 | 0x180, 384, 20224);
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(395023650);
                    restartComposer.endReplaceGroup();
                }
                restartComposer.endReplaceGroup();
            }
            restartComposer.endNode();
            String continueText = StringResources_androidKt.stringResource(R.string.dialog_continue, restartComposer, 0);
            boolean canContinue = state.canContinue();
            boolean isLoading = state.loading;
            // The button is enabled only when state.canContinue() is true and shows state.loading.
            // flags & 0x70000 keeps onContinue in the same sixth slot, and 0x30 covers the
            // constant modifier.
            Buttons.primaryButton(continueText, ComposeInterop.padding(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 16.0F), canContinue,
                    isLoading, null, onContinue, restartComposer, flags & 0x70000 | 0x30, 16);
            restartComposer.endNode();
            restartModifier = modifierCompanion;
        } else {
            restartComposer.skipToGroupEnd();
            restartModifier = modifier;
        }
        // The restart lambda repeats the call with the original changed value. After a full pass
        // it gets Modifier.Companion rather than the caller's modifier.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartAction(state, onBack, onEmailChange, onPasswordChange, onCodeChange, onContinue,
                    restartModifier, changed, 1));
        }
    }
}
