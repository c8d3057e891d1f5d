/*
 * Compose fragment for the first password recovery step. installModules binds the state holder to
 * a store built around a default state. Content collects that state from the view model and
 * renders the screen with back, email change and continue callbacks bound to the view model.
 * onBackPressed leaves through the view model's router.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep1ViewModel;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PasswordRecoveryStep1Fragment extends ViewModelComposeFragment<PasswordRecoveryStep1ViewModel> {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    /**
     * The screen is rendered only when restartGroup.shouldExecute allows it; otherwise restartGroup.skipToGroupEnd() runs
     * instead.
     */
    @Override // io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
    public final void Content(Composer composer, int changed) {
        Composer restartGroup = composer.startRestartGroup(1728354245);
        // This fragment's own parameter bits, 4 if it changed and 2 if not, are merged with the
        // caller's bits before the skip decision.
        int dirty = (restartGroup.changed(this) ? 4 : 2) | changed;
        if (restartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            PasswordRecoveryStep1State state = ComposeStates.collectState(getViewModel().state, restartGroup, 0);
            PasswordRecoveryStep1ViewModel viewModel = getViewModel();
            boolean viewModelChanged = restartGroup.changedInstance(viewModel);
            // Each rememberedValue call reads the next slot of this group, so the three remember
            // blocks must keep their order. A new reference is created only when the view model
            // instance changed or the slot is still empty, so each callback keeps its identity
            // across recompositions.
            Object onBack = restartGroup.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (viewModelChanged || onBack == emptySlot) {
                onBack = new PasswordRecoveryStep1OnBackPressedReference(0, viewModel, PasswordRecoveryStep1ViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                restartGroup.updateRememberedValue(onBack);
            }
            // The remembered object is a function reference and is passed on as a plain Function0.
            Function0 onBackFunction = (Function0) ((KFunction) onBack);
            PasswordRecoveryStep1ViewModel viewModel2 = getViewModel();
            boolean viewModelChanged2 = restartGroup.changedInstance(viewModel2);
            Object onEmailChange = restartGroup.rememberedValue();
            if (viewModelChanged2 || onEmailChange == emptySlot) {
                onEmailChange = new OnEmailChangeReference(1, viewModel2, PasswordRecoveryStep1ViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0);
                restartGroup.updateRememberedValue(onEmailChange);
            }
            Function1 onEmailChangeFunction = (Function1) ((KFunction) onEmailChange);
            PasswordRecoveryStep1ViewModel viewModel3 = getViewModel();
            boolean viewModelChanged3 = restartGroup.changedInstance(viewModel3);
            Object onContinue = restartGroup.rememberedValue();
            if (viewModelChanged3 || onContinue == emptySlot) {
                onContinue = new OnContinueClickReference(0, viewModel3, PasswordRecoveryStep1ViewModel.class, "onContinueClick", "onContinueClick()V", 0);
                restartGroup.updateRememberedValue(onContinue);
            }
            PasswordRecoveryStep1Screen.render(state, onBackFunction, onEmailChangeFunction, (Function0) ((KFunction) onContinue), null, restartGroup, 0);
        } else {
            restartGroup.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, Content is restarted with the caller's original
        // changed value.
        ScopeUpdateScope recomposeScope = restartGroup.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RecomposeLambda(this, changed, 5));
        }
    }

    @Override // io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
    public final void installModules(Scope scope) {
        // A null scope fails before the base class installs its modules.
        Objects.requireNonNull(scope);
        super.installModules(scope);
        toothpick.config.Module[] modules = new toothpick.config.Module[1];
        toothpick.config.Module module = new toothpick.config.Module();
        // Each install wraps a new default state in a StoreProvider, so a fresh scope starts from
        // that default state.
        new CanBeNamed(module.bind(StateHolder.class)).toInstance(new StoreProvider(new PasswordRecoveryStep1State()));
        modules[0] = module;
        scope.installModules(modules);
    }

    @Override // io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
    public final void onBackPressed() {
        // Back handling calls exit on the view model's router.
        getViewModel().flowRouter.exit();
    }
}
