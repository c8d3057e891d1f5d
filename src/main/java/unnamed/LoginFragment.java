/*
 * Compose fragment for the login screen, backed by LoginViewModel. Content collects the store's
 * state and passes it to LoginForm with five callbacks, each a function reference bound to the
 * view model and kept across recompositions in the composer's remembered slots. installModules
 * binds StateHolder in the dependency scope to a provider seeded with a default LoginViewState.
 * onBackPressed leaves the screen through the view model's router.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.login.LoginViewModel;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginFragment extends ViewModelComposeFragment<LoginViewModel> {
    public static final int VERSION;

    static {
        VERSION = 0;
        new LoginFragmentCompanion(null);
    }

    @Override
    public final void Content(Composer composer, int changed) {
        // The group key must stay the same between compositions so the runtime can match this
        // group with its stored slots.
        Composer restartComposer = composer.startRestartGroup(553757520);
        // Adds 4 when this fragment instance changed and 2 when it did not, then ORs in the
        // caller's flags. For example, an unchanged instance with changed 0 gives dirty 2, and (2
        // & 3) == 2 allows the body to be skipped.
        int dirty = (restartComposer.changed(this) ? 4 : 2) | changed;
        // The body runs only when something changed or skipping is not allowed; otherwise
        // skipToGroupEnd skips the group.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            LoginViewState state = ComposeStates.collectState(getViewModel().store, restartComposer, 0);
            LoginViewModel backModel = getViewModel();
            // rememberedValue reads the next slot in order, so these five remember blocks must keep
            // their count and order. Each callback is rebuilt only when the view model changes or
            // the slot is empty.
            boolean backChanged = restartComposer.changedInstance(backModel);
            Object back = restartComposer.rememberedValue();
            // The Empty marker is what an unused slot returns, as on first composition.
            Object empty = Composer.Companion.getEmpty();
            if (backChanged || back == empty) {
                // The arguments give arity 0, the receiver, the owner class, the name and the JVM
                // signature; FunctionReferenceImpl uses these for equality between references.
                LoginBackPressedFunction backFunction = new LoginBackPressedFunction(0, backModel, LoginViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                restartComposer.updateRememberedValue(backFunction);
                back = backFunction;
            }
            Function0 onBack = (Function0) back;
            LoginViewModel emailModel = getViewModel();
            boolean emailChanged = restartComposer.changedInstance(emailModel);
            Object email = restartComposer.rememberedValue();
            if (emailChanged || email == empty) {
                EmailChangeFunction emailFunction = new EmailChangeFunction(1, emailModel, LoginViewModel.class, "onEmailChange",
                        "onEmailChange(Ljava/lang/String;)V", 0);
                restartComposer.updateRememberedValue(emailFunction);
                email = emailFunction;
            }
            Function1 onEmailChange = (Function1) email;
            LoginViewModel passwordModel = getViewModel();
            boolean passwordChanged = restartComposer.changedInstance(passwordModel);
            Object password = restartComposer.rememberedValue();
            if (passwordChanged || password == empty) {
                PasswordChangeFunction passwordFunction = new PasswordChangeFunction(1, passwordModel, LoginViewModel.class, "onPasswordChange",
                        "onPasswordChange(Ljava/lang/String;)V", 0);
                restartComposer.updateRememberedValue(passwordFunction);
                password = passwordFunction;
            }
            Function1 onPasswordChange = (Function1) password;
            LoginViewModel loginModel = getViewModel();
            boolean loginChanged = restartComposer.changedInstance(loginModel);
            Object login = restartComposer.rememberedValue();
            if (loginChanged || login == empty) {
                LoginClickFunction loginFunction = new LoginClickFunction(0, loginModel, LoginViewModel.class, "onLoginClick", "onLoginClick()V", 0);
                restartComposer.updateRememberedValue(loginFunction);
                login = loginFunction;
            }
            Function0 onLoginClick = (Function0) login;
            LoginViewModel forgotModel = getViewModel();
            boolean forgotChanged = restartComposer.changedInstance(forgotModel);
            Object forgot = restartComposer.rememberedValue();
            if (forgotChanged || forgot == empty) {
                ForgotPasswordFunction forgotFunction = new ForgotPasswordFunction(0, forgotModel, LoginViewModel.class, "onForgotPasswordClick",
                        "onForgotPasswordClick()V", 0);
                restartComposer.updateRememberedValue(forgotFunction);
                forgot = forgotFunction;
            }
            // Stable callbacks let LoginForm skip work when only state changes.
            LoginFormKt.LoginForm(state, onBack, onEmailChange, onPasswordChange, onLoginClick, (Function0) forgot, null, restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart, and then no recompose
        // lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda lets the runtime recompose only this group later, passing the same
            // changed value back to Content.
            scope.updateScope(new RecomposeLambda(this, changed, 23));
        }
    }

    @Override
    public final void installModules(Scope scope) {
        // A null scope fails here, before the superclass installs its modules.
        scope.getClass();
        super.installModules(scope);
        toothpick.config.Module[] modules = new toothpick.config.Module[1];
        toothpick.config.Module module = modules[0] = new toothpick.config.Module();
        // StateHolder is bound to a StoreProvider seeded with the initial LoginViewState, so the
        // view model's store comes from this scope.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
                .toInstance(new StoreProvider(new LoginViewState(null, null, false, null, null, 31, null)));
        // Installed after super.installModules, so this binding is added to the scope after the
        // parent's modules.
        scope.installModules(modules);
    }

    /**
     * Same router step as LoginBackPressedFunction, so system back and the on-screen back act alike.
     */
    @Override
    public final void onBackPressed() {
        getViewModel().router.exit();
    }

    /**
     * Empty companion; the static initializer creates one and keeps no reference to it.
     */
    public static final class LoginFragmentCompanion {
        public LoginFragmentCompanion(DefaultConstructorMarker marker) {}
    }
}
