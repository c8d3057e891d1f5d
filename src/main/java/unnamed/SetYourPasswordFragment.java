/*
 * Compose fragment whose Content collects SetPasswordViewState from the view model's stateStore.
 * It passes that state, with five callbacks bound to the view model, to SetYourPasswordScreen.
 * installModules supplies that stateStore by binding StateHolder to one StoreProvider. Both
 * onBackPressed and the remembered back callback end in router.exit().
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.changepassword.SetYourPasswordViewModel;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SetYourPasswordFragment extends ViewModelComposeFragment<SetYourPasswordViewModel> {
    public static final int $stable = 0;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }

    @Override
    public void Content(Composer composer, int changed) {
        Composer group = composer.startRestartGroup(708687204);
        // The dirty mask is 4 or 2, depending on group.changed(this), ORed with the caller's changed
        // bits.
        int dirty = (group.changed(this) ? 4 : 2) | changed;
        // (dirty & 3) is 2 only when group.changed(this) was false and the caller set neither low
        // bit. That case, together with bit 0, is passed to shouldExecute, and the else branch
        // calls skipToGroupEnd instead of rebuilding the screen.
        if (group.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            SetPasswordViewState setPasswordViewState = ComposeStates.collectState(getViewModel().stateStore, group, 0);
            SetYourPasswordViewModel viewModel = getViewModel();
            boolean changedViewModel = group.changedInstance(viewModel);
            // Remembered slots are read in a fixed order, one per callback. Each reference is
            // rebuilt only when changedInstance reports a different view model or the slot still
            // holds Composer's empty marker, so the screen gets the same callback objects across
            // passes. Reordering these blocks would pair slots with the wrong callbacks.
            Object remembered = group.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedViewModel || remembered == empty) {
                // Arity 0, together with the name and JVM signature given to
                // FunctionReferenceImpl, describes onBackPressed; BackPressedReference's invoke
                // calls router.exit() itself.
                remembered = new BackPressedReference(0, viewModel, SetYourPasswordViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                group.updateRememberedValue(remembered);
            }
            Function0 onBackPressed = (Function0) remembered;
            SetYourPasswordViewModel viewModel2 = getViewModel();
            boolean changedViewModel2 = group.changedInstance(viewModel2);
            Object remembered2 = group.rememberedValue();
            if (changedViewModel2 || remembered2 == empty) {
                // Arity 1: the screen hands over the typed text, and NewPasswordChangeReference
                // writes it into the state.
                remembered2 = new NewPasswordChangeReference(1, viewModel2, SetYourPasswordViewModel.class, "onNewPasswordChange", "onNewPasswordChange(Ljava/lang/String;)V", 0);
                group.updateRememberedValue(remembered2);
            }
            Function1 onNewPasswordChange = (Function1) remembered2;
            SetYourPasswordViewModel viewModel3 = getViewModel();
            boolean changedViewModel3 = group.changedInstance(viewModel3);
            Object remembered3 = group.rememberedValue();
            if (changedViewModel3 || remembered3 == empty) {
                remembered3 = new ConfirmPasswordChangeReference(1, viewModel3, SetYourPasswordViewModel.class, "onConfirmPasswordChange", "onConfirmPasswordChange(Ljava/lang/String;)V", 0);
                group.updateRememberedValue(remembered3);
            }
            Function1 onConfirmPasswordChange = (Function1) remembered3;
            SetYourPasswordViewModel viewModel4 = getViewModel();
            boolean changedViewModel4 = group.changedInstance(viewModel4);
            Object remembered4 = group.rememberedValue();
            if (changedViewModel4 || remembered4 == empty) {
                // SubmitClickReference checks the current state before anything is submitted.
                remembered4 = new SubmitClickReference(0, viewModel4, SetYourPasswordViewModel.class, "onSubmitClick", "onSubmitClick()V", 0);
                group.updateRememberedValue(remembered4);
            }
            Function0 onSubmitClick = (Function0) remembered4;
            SetYourPasswordViewModel viewModel5 = getViewModel();
            boolean changedViewModel5 = group.changedInstance(viewModel5);
            Object remembered5 = group.rememberedValue();
            if (changedViewModel5 || remembered5 == empty) {
                remembered5 = new DismissSuccessDialogReference(0, viewModel5, SetYourPasswordViewModel.class, "onDismissSuccessDialog", "onDismissSuccessDialog()V", 0);
                group.updateRememberedValue(remembered5);
            }
            SetYourPasswordComposables.SetYourPasswordScreen(setPasswordViewState, onBackPressed, onNewPasswordChange, onConfirmPasswordChange, onSubmitClick, (Function0) remembered5, null, group, 0);
        } else {
            group.skipToGroupEnd();
        }
        // When a scope is returned, a RecomposeLambda holding this and the caller's original
        // changed value is registered with it.
        ScopeUpdateScope restartScope = group.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RecomposeLambda(this, changed, 0));
        }
    }

    @Override
    public void onBackPressed() {
        getViewModel().router.exit();
    }

    @Override
    public void installModules(Scope scope) {
        // Parent modules install first. StateHolder is then bound to one StoreProvider instance,
        // seeded with a default SetPasswordViewState, and shared by everything resolved in this
        // scope.
        super.installModules(scope);
        toothpick.config.Module[] moduleArr = new toothpick.config.Module[1];
        toothpick.config.Module module = new toothpick.config.Module();
        // Mask 63 sets all six default bits, so every field of the starting state takes its
        // default.
        new CanBeNamed(Objects.requireNonNull(module.bind(StateHolder.class))).toInstance(new StoreProvider(new SetPasswordViewState(null, null, false, null, null, false, 63, null)));
        moduleArr[0] = module;
        scope.installModules(moduleArr);
    }
}
