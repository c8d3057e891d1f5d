/*
 * Shows the registration screen as a Compose fragment backed by a RegistrationViewModel.
 * installModules binds StateHolder to a StoreProvider built around a TextFieldState from its
 * no-argument constructor. Content collects the view model's stateHolder and passes it to
 * RegistrationContent with seven callbacks. Each callback is a function reference bound to the
 * view model and remembered across recompositions. Back handling reaches the view model's
 * flowRouter both from onBackPressed and from the screen's back callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.registration.RegistrationViewModel;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegistrationFragment extends ViewModelComposeFragment<RegistrationViewModel> {

    public static final Companion Companion = new Companion(null);

    @Override
    public final void installModules(final Scope scope) {
        // A null scope is rejected here, before the superclass installs anything.
        Objects.requireNonNull(scope);
        // The superclass modules are installed first, then this fragment's one module.
        super.installModules(scope);
        toothpick.config.Module[] modules = new toothpick.config.Module[1];
        // The module is stored in the array and in a local in one statement, so the binding below
        // is made on the instance that gets installed.
        toothpick.config.Module module = modules[0] = new toothpick.config.Module();
        // The binding points at one StoreProvider created here around a new TextFieldState.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
                .toInstance(new StoreProvider(
                        new TextFieldState()
                ));
        scope.installModules(modules);
    }

    @Override
    public final void Content(Composer $composer, int $changed) {
        int $dirty = $changed;
        // The fixed key opens a restart group that endRestartGroup closes after the if/else, so
        // both branches must reach that call.
        Composer $composer2 = $composer.startRestartGroup(-1243262806);
        // ORs 4 into the caller's flags when changed(this) reports a change, otherwise 2. For
        // example, $changed = 0 with an unchanged fragment gives i = 2, so (i & 3) == 2 and i & 1
        // == 0.
        int i = ($composer2.changed(this) ? 4 : 2) | $dirty;
        // shouldExecute receives bit 0 of i and whether the low two bits differ from 2; when it returns false
        // the body is skipped and only skipToGroupEnd runs.
        if ($composer2.shouldExecute((i & 3) != 2, i & 1)) {
            // This view model is used only to collect state. Each callback below fetches the view
            // model again through getViewModel.
            final RegistrationViewModel viewModel = getViewModel();
            final TextFieldState state = ComposeStates.collectState(
                    viewModel.stateHolder,
                    $composer2,
                    0
            );

            // Each of the seven callbacks follows one pattern: the object from rememberedValue() is reused
            // unless changedInstance() flags the view model or the value is the empty marker. Only then is a new
            // function reference built and handed to updateRememberedValue.
            RegistrationViewModel viewModel2 = getViewModel();
            boolean captureRef = $composer2.changedInstance(viewModel2);
            Object obj = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (captureRef || obj == empty) {
                // The name and JVM descriptor describe the referenced member: onBackPressed()V is
                // a no-argument void method, matching arity 0 and the Function0 cast below.
                OnBackPressedFunction onBackPressedFunction = new OnBackPressedFunction(0, viewModel2, RegistrationViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                $composer2.updateRememberedValue(onBackPressedFunction);
                obj = onBackPressedFunction;
            }
            // The rememberedValue calls are matched to slots by position, so the seven lookups
            // must stay in this order for each cast to meet the object stored for it.
            final Function0 onBackPressed = (Function0) obj;
            RegistrationViewModel viewModel3 = getViewModel();
            boolean capturedVmRef = $composer2.changedInstance(viewModel3);
            Object obj2 = $composer2.rememberedValue();
            if (capturedVmRef || obj2 == empty) {
                // Arity 1 and the descriptor (Ljava/lang/String;)V mark a callback taking one
                // String, matching the Function1 cast below.
                OnNameChangeFunction onNameChangeFunction = new OnNameChangeFunction(1, viewModel3, RegistrationViewModel.class, "onNameChange", "onNameChange(Ljava/lang/String;)V", 0);
                $composer2.updateRememberedValue(onNameChangeFunction);
                obj2 = onNameChangeFunction;
            }
            final Function1 onNameChange = (Function1) obj2;
            RegistrationViewModel viewModel4 = getViewModel();
            boolean capturedVmRef2 = $composer2.changedInstance(viewModel4);
            Object obj3 = $composer2.rememberedValue();
            if (capturedVmRef2 || obj3 == empty) {
                OnEmailChangeFunction onEmailChangeFunction = new OnEmailChangeFunction(1, viewModel4, RegistrationViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0);
                $composer2.updateRememberedValue(onEmailChangeFunction);
                obj3 = onEmailChangeFunction;
            }
            final Function1 onEmailChange = (Function1) obj3;
            RegistrationViewModel viewModel5 = getViewModel();
            boolean capturedVmRef3 = $composer2.changedInstance(viewModel5);
            Object obj4 = $composer2.rememberedValue();
            if (capturedVmRef3 || obj4 == empty) {
                // Its invoke runs the form checks and shows the captcha only when they all pass.
                OnRegisterClickFunction onRegisterClickFunction = new OnRegisterClickFunction(0, viewModel5, RegistrationViewModel.class, "onRegisterClick", "onRegisterClick()V", 0);
                $composer2.updateRememberedValue(onRegisterClickFunction);
                obj4 = onRegisterClickFunction;
            }
            final Function0 onRegisterClick = (Function0) obj4;
            RegistrationViewModel viewModel6 = getViewModel();
            boolean capturedVmRef4 = $composer2.changedInstance(viewModel6);
            Object obj5 = $composer2.rememberedValue();
            if (capturedVmRef4 || obj5 == empty) {
                // Its invoke submits the registration when a challenge is open.
                OnCaptchaTokenFunction onCaptchaTokenFunction = new OnCaptchaTokenFunction(1, viewModel6, RegistrationViewModel.class, "onCaptchaToken", "onCaptchaToken(Ljava/lang/String;)V", 0);
                $composer2.updateRememberedValue(onCaptchaTokenFunction);
                obj5 = onCaptchaTokenFunction;
            }
            final Function1 onCaptchaToken = (Function1) obj5;
            RegistrationViewModel viewModel7 = getViewModel();
            boolean capturedVmRef5 = $composer2.changedInstance(viewModel7);
            Object obj6 = $composer2.rememberedValue();
            if (capturedVmRef5 || obj6 == empty) {
                OnCaptchaOtherProviderFunction onCaptchaOtherProviderFunction = new OnCaptchaOtherProviderFunction(0, viewModel7, RegistrationViewModel.class, "onCaptchaOtherProvider", "onCaptchaOtherProvider()V", 0);
                $composer2.updateRememberedValue(onCaptchaOtherProviderFunction);
                obj6 = onCaptchaOtherProviderFunction;
            }
            final Function0 onCaptchaOtherProvider = (Function0) obj6;
            RegistrationViewModel viewModel8 = getViewModel();
            boolean capturedVmRef6 = $composer2.changedInstance(viewModel8);
            Object obj7 = $composer2.rememberedValue();
            if (capturedVmRef6 || obj7 == empty) {
                OnCaptchaDismissFunction onCaptchaDismissFunction = new OnCaptchaDismissFunction(0, viewModel8, RegistrationViewModel.class, "onCaptchaDismiss", "onCaptchaDismiss()V", 0);
                $composer2.updateRememberedValue(onCaptchaDismissFunction);
                obj7 = onCaptchaDismissFunction;
            }
            final Function0 onCaptchaDismiss = (Function0) obj7;

            // The state and callbacks are passed in the screen's parameter order. The null and the
            // final 8 are passed through as they are.
            RegistrationScreen.RegistrationContent(
                    state,
                    onBackPressed,
                    onNameChange,
                    onEmailChange,
                    onRegisterClick,
                    onCaptchaToken,
                    onCaptchaOtherProvider,
                    onCaptchaDismiss,
                    null,
                    $composer2,
                    8
            );
        } else {
            $composer2.skipToGroupEnd();
        }
        // If endRestartGroup is non-null, updateScope gets a callback holding this and the original
        // $changed, not the adjusted i.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, ignored) -> {
                // Bit 0 is set on the original $changed before updateChangedFlags, so a $changed
                // of 0 goes in as 1.
                Content(c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final void onBackPressed() {
        // The same exit that OnBackPressedFunction performs: both call flowRouter.exit on the view
        // model.
        getViewModel().flowRouter.exit();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
