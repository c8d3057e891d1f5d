/*
 * Renders the password-recovery code screen in Jetpack Compose. A full-size root column holds a
 * top bar, a weighted scrolling column with the code field and the resend button, and a continue
 * button below that. The screen reads loading, resendCooldown, error and code from the state and
 * hands user actions to the four callbacks. Apart from a remembered Done action it keeps no state
 * of its own. It follows the restart-group protocol: build change flags, skip when nothing
 * changed, and register a rerun for recomposition.
 */
package unnamed;

import io.ralravio.R;
import android.content.res.Resources;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class PasswordRecoveryContentKt {
    public static final void showPasswordRecovery(PasswordRecoveryStep2State state, Function0 onBack, Function1 onCodeChange, Function0 onResend, Function0 onContinue, Modifier modifier, Composer composer, int changed) {
        // The getClass() calls act as null checks, throwing NullPointerException for a null state
        // or callback; modifier is not checked.
        state.getClass();
        boolean loading = state.loading;
        int resendCooldown = state.resendCooldown;
        ErrorMessage error = state.error;
        onBack.getClass();
        onCodeChange.getClass();
        onResend.getClass();
        onContinue.getClass();
        Composer composerImpl = composer.startRestartGroup(-1544618872);
        Applier applier = composerImpl.getApplier();
        // Each parameter has a 3-bit slot above bit 0: state uses 2 or 4, onBack 16 or 32, and so
        // on up to modifier at 0x10000 or 0x20000. The lower value means unchanged and the higher
        // means changed. Slots the caller already filled are kept rather than checked again,
        // except state, which is always checked.
        int dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onCodeChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onResend) ? 2048 : 1024;
        }
        int flags = ((changed & 0x6000) == 0 ? dirty | (composerImpl.changedInstance(onContinue) ? 16384 : 8192) : dirty) | ((changed & 0x30000) == 0 ? (composerImpl.changed(modifier) ? 0x20000 : 0x10000) : 0);
        Modifier usedModifier;
        // 0x12493 keeps bit 0 plus the low bit of each of the six slots. When all six read as
        // unchanged, giving 0x12492 = 74898, shouldExecute gets false and the composer may skip
        // the body.
        if (composerImpl.shouldExecute((flags & 0x12493) != 74898, flags & 1)) {
            Resources resources = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources();
            // The root fills the given modifier's bounds and paints the theme's blockCell color
            // behind it with a rectangle shape.
            Modifier rootModifier = ComposeInterop.background(SizeKt.fillMaxSize(modifier, 1.0F), AppTheme.INSTANCE.getColors(composerImpl, 0).blockCell, RectangleShapeKt.getRectangleShape());
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();

            // Root column
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composerImpl, 0);
            int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            String errorText = null;
            // A missing applier aborts through ComposablesKt.invalidApplier before any node is
            // emitted.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // First composition creates a new layout node; recomposition reuses the existing one.
            // Either way the measure policy, locals, composite key and modifier are then written
            // through the setters.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, localMap, setLocalMap);
            Integer boxedKey = compositeKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composerImpl, boxedKey, setCompositeKey);
            Function1 applyReuse = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composerImpl, applyReuse);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composerImpl, materializedModifier, setModifier);
            // flags & 0x70 passes on only onBack's change bits, unshifted, because onBack is also
            // TopBar's second argument.
            TopBarKt.TopBar(StringResources_androidKt.stringResource(R.string.password_recovery_fragment_title, composerImpl, 0), onBack, null, 0, null, composerImpl, flags & 0x70, 28);

            // Scrollable content column
            Modifier scrollModifier = ScrollKt.verticalScroll(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            Modifier paddedModifier = ComposeInterop.padding(scrollModifier, 16.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composerImpl, 0);
            int columnKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, columnLocalMap, setLocalMap);
            ComposeInterop.set(composerImpl, Integer.valueOf(columnKey), setCompositeKey);
            ComposeInterop.reconcile(composerImpl, applyReuse);
            ComposeInterop.set(composerImpl, columnModifier, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 20.0F), composerImpl, 0);
            String code = state.code;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            String label = StringResources_androidKt.stringResource(R.string.password_recovery_code_label, composerImpl, 0);
            String placeholder = StringResources_androidKt.stringResource(R.string.password_recovery_code_placeholder, composerImpl, 0);
            // The error is resolved to text from resources. If there is no error, or resolve
            // returns null, the hint string fills the same slot, and each branch uses its own
            // replace group.
            if (error != null) {
                resources.getClass();
                errorText = error.resolve(resources);
            }
            if (errorText == null) {
                composerImpl.startReplaceGroup(-457098200);
                errorText = StringResources_androidKt.stringResource(R.string.password_recovery_code_hint, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-457100060);
            }
            composerImpl.endReplaceGroup();
            // isError follows the presence of an error, so it stays true even when resolve
            // returned null and the hint is shown.
            boolean isError = error != null;
            boolean enabled = !loading;
            // The keyboard's action key is Done, which continues.
            KeyboardOptions keyboardOptions = InputFieldKt.getImeDoneKeyboardOptions();
            // 16384 in onContinue's slot means onContinue changed. The remembered Done action is
            // rebuilt only then or on first composition; otherwise the same lambda instance is
            // reused.
            int continueChanged = (flags & 0xe000) == 16384 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            if (continueChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1<KeyboardActionScope, Unit>) scope -> {
                    onContinue.invoke();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onDone = (Function1) remembered;
            // flags >> 3 & 0x70 moves onCodeChange's slot from bits 7-9 down to bits 4-6, the slot
            // of InputField's second argument, where onCodeChange sits.
            InputFieldKt.InputField(code, onCodeChange, fillWidth, label, placeholder, errorText, isError, enabled, null, null, null, keyboardOptions,
                    new KeyboardActions(onDone, null, null, null, null, null), false, composerImpl, flags >> 3 & 0x70 | 0x30000180, 384,
                    0);
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 12.0F), composerImpl, 0);
            String resendText;
            // A positive cooldown formats the remaining count into the cooldown string; zero or
            // below shows the resend text. The button is enabled only at a cooldown of exactly 0
            // with nothing loading, so a negative cooldown shows the resend text but stays
            // disabled.
            if (resendCooldown > 0) {
                composerImpl.startReplaceGroup(-1284357917);
                resendText = StringResources_androidKt.stringResource(R.string.password_recovery_code_resend_cooldown, new Object[]{resendCooldown}, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1284153813);
                resendText = StringResources_androidKt.stringResource(R.string.profile_fragment_resend_activation, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Shifting left by 3 moves onResend to bits 13-15 and onContinue to bits 16-18. Those
            // are the slots of the fifth argument of SecondaryLoadingButton and the sixth argument
            // of PrimaryLoadingButton, where each callback is passed.
            int shiftedFlags = flags << 3;
            LoadingButtonKt.SecondaryLoadingButton(resendText, fillWidth, resendCooldown == 0 && !loading, false, onResend, composerImpl, 0xe000 & shiftedFlags | 0x30, 8);
            // Closes the scrolling column, so the continue button is laid out in the root column
            // after it.
            composerImpl.endNode();
            String continueText = StringResources_androidKt.stringResource(R.string.dialog_continue, composerImpl, 0);
            // Continue needs a code with at least one non-whitespace character and no load in
            // progress; the button's spinner follows state.loading separately.
            boolean canContinue = !StringsKt.isBlank(state.code) && !loading;
            boolean isLoading = state.loading;
            LoadingButtonKt.PrimaryLoadingButton(continueText, ComposeInterop.padding(fillWidth, 16.0F), canContinue, isLoading, null, onContinue, composerImpl, 0x70000 & shiftedFlags | 0x30, 16);
            // Closes the root column opened before the top bar.
            composerImpl.endNode();
            usedModifier = modifier;
        } else {
            // When nothing changed, the composer keeps this group's previous output.
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // A non-null scope lets Compose rerun this function with the same arguments. changed | 1
        // sets bit 0, so the rerun is forced past the skip check.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = usedModifier;
            scope.updateScope((c, ignored) -> {
                showPasswordRecovery(state, onBack, onCodeChange, onResend, onContinue, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
