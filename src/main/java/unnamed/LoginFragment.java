package unnamed;

import androidx.compose.runtime.a$a_2$a;

import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.login.LoginViewModel;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;

/**
 * Compose login screen; each user action is sent to LoginViewModel through a remembered function
 * reference.
 */
public final class LoginFragment extends ViewModelComposeFragment<LoginViewModel> {
    public static final int VERSION;

    static {
        VERSION = 0;
        new LoginFragmentCompanion(null);
    }

    @Override
    public final void Content(androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.h(553757520);
        // 4 marks this fragment as changed and 2 as unchanged, merged with the caller's bits.
        int dirty = (restartComposer.I(this) ? 4 : 2) | changed;
        // The body runs only when something changed or skipping is not allowed; otherwise B skips
        // the group.
        if (restartComposer.p(dirty & 1, (dirty & 3) != 2)) {
            ComposeModifier composeMarker = androidx.compose.runtime.b.a_4;
            LoginViewState state = (LoginViewState) ComposeStates.collectAsState(((LoginViewModel) getViewModel()).store, restartComposer);
            LoginViewModel backModel = getViewModel();
            // u reads the next slot in order, so these five remember blocks must keep their count
            // and order. Each callback is rebuilt only when the view model changes or the slot is
            // empty.
            boolean backChanged = restartComposer.v(backModel);
            Object back = restartComposer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (backChanged || back == empty) {
                LoginBackPressedFunction backFunction = new LoginBackPressedFunction(0, backModel, LoginViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                restartComposer.q(backFunction);
                back = backFunction;
            }
            Function0 onBack = (Function0) (FunctionMarker) back;
            LoginViewModel emailModel = getViewModel();
            boolean emailChanged = restartComposer.v(emailModel);
            Object email = restartComposer.u();
            if (emailChanged || email == empty) {
                EmailChangeFunction emailFunction = new EmailChangeFunction(1, emailModel, LoginViewModel.class, "onEmailChange",
                        "onEmailChange(Ljava/lang/String;)V", 0);
                restartComposer.q(emailFunction);
                email = emailFunction;
            }
            Function1 onEmailChange = (Function1) (FunctionMarker) email;
            LoginViewModel passwordModel = getViewModel();
            boolean passwordChanged = restartComposer.v(passwordModel);
            Object password = restartComposer.u();
            if (passwordChanged || password == empty) {
                PasswordChangeFunction passwordFunction = new PasswordChangeFunction(1, passwordModel, LoginViewModel.class, "onPasswordChange",
                        "onPasswordChange(Ljava/lang/String;)V", 0);
                restartComposer.q(passwordFunction);
                password = passwordFunction;
            }
            Function1 onPasswordChange = (Function1) (FunctionMarker) password;
            LoginViewModel loginModel = getViewModel();
            boolean loginChanged = restartComposer.v(loginModel);
            Object login = restartComposer.u();
            if (loginChanged || login == empty) {
                LoginClickFunction loginFunction = new LoginClickFunction(0, loginModel, LoginViewModel.class, "onLoginClick", "onLoginClick()V", 0);
                restartComposer.q(loginFunction);
                login = loginFunction;
            }
            Function0 onLoginClick = (Function0) (FunctionMarker) login;
            LoginViewModel forgotModel = getViewModel();
            boolean forgotChanged = restartComposer.v(forgotModel);
            Object forgot = restartComposer.u();
            if (forgotChanged || forgot == empty) {
                ForgotPasswordFunction forgotFunction = new ForgotPasswordFunction(0, forgotModel, LoginViewModel.class, "onForgotPasswordClick",
                        "onForgotPasswordClick()V", 0);
                restartComposer.q(forgotFunction);
                forgot = forgotFunction;
            }
            // Stable callbacks let LoginScreen skip work when only state changes.
            LoginComposables.LoginScreen(state, onBack, onEmailChange, onPasswordChange, onLoginClick, (Function0) (FunctionMarker) forgot, null, restartComposer, 0);
        } else {
            restartComposer.B();
        }
        // Registers a restart so this scope can recompose Content with the same changed bits.
        androidx.compose.runtime.f scope = restartComposer.Z();
        if (scope != null) {
            scope.d = new RecomposeLambda(this, changed, 23);
        }
    }

    @Override
    public final void installModules(Scope scope) {
        scope.getClass();
        // The parent's modules are installed first, then this one.
        super.installModules(scope);
        toothpick.config.Module[] modules = new toothpick.config.Module[1];
        toothpick.config.Module module = modules[0] = new toothpick.config.Module();
        // StateStore is bound to a StoreProvider seeded with the initial LoginViewState, so the
        // view model's store comes from this scope.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateStore.class)))
                .toInstance(new StoreProvider(new LoginViewState(null, null, false, null, null, 31, null)));
        scope.installModules(modules);
    }

    /**
     * Same router step as LoginBackPressedFunction, so system back and the on-screen back act alike.
     */
    @Override
    public final void onBackPressed() {
        ((LoginViewModel) getViewModel()).router.addDefaultStep();
    }

    public static final class LoginFragmentCompanion {
        public LoginFragmentCompanion(ConstructorMarker marker) {}
    }
}
