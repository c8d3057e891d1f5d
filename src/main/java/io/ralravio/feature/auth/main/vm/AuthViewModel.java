/*
 * Drives the sign-in screen by exposing an AuthState flow and a stream of AuthEffect values, each
 * forwarded to an injected holder. On creation it starts a QR sign-in when QrLoginStorage hands
 * back a pending login, and a general auth check otherwise. It then fills in the developer flag,
 * sign-up availability and app version from the configured hosts. onSignInResult turns a failed
 * sign-in into a ShowError effect. When a second step is needed, it opens the two-step screen and
 * makes the main flow the new root once a result arrives under the two-step result key.
 */
package io.ralravio.feature.auth.main.vm;

import androidx.annotation.NonNull;

import io.ralravio.core.device.AppInfoProvider;
import io.ralravio.core.domain.auth.AuthInteractor;
import io.ralravio.core.domain.auth.IsSignUpAvailableUseCase;
import io.ralravio.core.domain.auth.SignInQrUseCase;
import io.ralravio.core.domain.diagnostics.ShareDiagnosticsUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.AuthCheckJobKt;
import unnamed.AuthState;
import unnamed.DefaultError;
import unnamed.Destination;
import unnamed.ErrorMessage;
import unnamed.NavigationRegistry;
import unnamed.Endpoint;
import unnamed.PendingQrLogin;
import unnamed.QrLoginStorage;
import unnamed.ScreenContext;
import unnamed.SignInWithQr;
import unnamed.StateHolder;
import unnamed.TwoStepRequired;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;
import okhttp3.HttpUrl;

public final class AuthViewModel extends BaseViewModel implements ScreenContext, StateHolder {
    public final ScreenContext<AuthEffect> effects;
    public final StateHolder<AuthState> state;
    public final AuthInteractor interactor;
    public final FlowRouter router;
    public final SignInQrUseCase signInQr;
    public final IsSignUpAvailableUseCase isSignUpAvailable;
    public final ShareDiagnosticsUseCase shareDiagnostics;

    @Inject public AuthViewModel(ScreenContext<AuthEffect> effects, StateHolder<AuthState> state, AuthInteractor interactor, FlowRouter router, SignInQrUseCase signInQr, IsSignUpAvailableUseCase isSignUpAvailable, QrLoginStorage qrLoginStorage, ShareDiagnosticsUseCase shareDiagnostics, AppInfoProvider appInfoProvider) {
        super();
        // Each getClass call throws NullPointerException on a null dependency before any field is
        // set.
        effects.getClass();
        state.getClass();
        interactor.getClass();
        router.getClass();
        signInQr.getClass();
        isSignUpAvailable.getClass();
        qrLoginStorage.getClass();
        shareDiagnostics.getClass();
        appInfoProvider.getClass();
        this.effects = effects;
        this.state = state;
        this.interactor = interactor;
        this.router = router;
        this.signInQr = signInQr;
        this.isSignUpAvailable = isSignUpAvailable;
        this.shareDiagnostics = shareDiagnostics;
        // QrLoginStorage is used only here and not kept as a field; the pending login, if any, is
        // handed straight to the coroutine.
        PendingQrLogin pendingLogin = qrLoginStorage.takeQrLogin();
        if (pendingLogin != null) {
            // Both coroutines run in viewModelScope, so they are cancelled when the view model is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SignInWithQr(this, pendingLogin).invoke(continuation));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> AuthCheckJobKt.AuthCheckJob(this, continuation));
        }
        // appInfoProvider is passed into this update rather than stored, so the version is read
        // once, here.
        state.updateState(current -> withHostAndVersion(current, this, appInfoProvider));
    }

    /**
     * The state once the hosts are known: dev for a bastion or stage frontend (case-sensitive),
     * sign-up unless the API host is one of the built-in endpoints' hosts, and the app version.
     */
    private static AuthState withHostAndVersion(AuthState state, AuthViewModel viewModel, AppInfoProvider infoProvider) {
        String frontendHost = viewModel.interactor.getHostUrlRepository().getFrontendHost();
        // Plain substring tests on the host, so a host such as app-stage-2 counts as dev.
        boolean isDev = frontendHost.contains("bastion") || frontendHost.contains("stage");
        HttpUrl apiUrl = HttpUrl.parse(viewModel.isSignUpAvailable.signUpConfig.getApiHost());
        // A missing or unparsable API host leaves sign-up on.
        boolean signUp = true;
        if (apiUrl != null) {
            for (Endpoint endpoint : Endpoint.Companion.getPredefinedEntries()) {
                HttpUrl known = HttpUrl.parse(endpoint.getApi());
                // Only hosts are compared, not scheme or port: an API URL on port 8443 matches a
                // built-in endpoint on the same host with the default port, and sign-up is turned
                // off.
                if (known != null && known.host().equals(apiUrl.host())) {
                    signUp = false;
                    break;
                }
            }
        }
        // Keeps the current loading flag and always passes false as the fourth value.
        return state.copy(state.isLoading, isDev, signUp, false, infoProvider.getVersionName());
    }

    @Override public StateFlow<AuthState> getState() { return state.getState(); }
    @Override public void updateState(Function1 fn) { fn.getClass(); state.updateState(fn); }
    @Override public @NonNull Flow<AuthEffect> getSideEffects() { return effects.getSideEffects(); }
    /**
     * Casts before forwarding, so an effect that is not an AuthEffect fails with
     * ClassCastException.
     */
    @Override public void offerEffect(Object effect) { AuthEffect authEffect = (AuthEffect) effect; authEffect.getClass(); effects.offerEffect(authEffect); }

    public static final void onSignInResult(AuthViewModel authViewModel, DefaultError defaultError) {
        FlowRouter router = authViewModel.router;
        // Every other error becomes a ShowError carrying the error's own message, and nothing is
        // navigated.
        if (!(defaultError instanceof TwoStepRequired)) {
            ErrorMessage errorMessage = defaultError.getMessage();
            authViewModel.effects.offerEffect(new AuthEffect.ShowError(errorMessage));
            return;
        }
        // The listener is set before navigating and ignores the result's value: any result under
        // this key makes the main flow screen the new root.
        router.setResultListener("TWO_STEP_ENTER_RESULT_KEY", result -> router.router.newRootScreen(NavigationRegistry.createScreen(Destination.MainFlow.INSTANCE)));
        NavigationRegistry factory = NavigationRegistry.INSTANCE;
        Destination.TwoStepEnter navigationDestination = new Destination.TwoStepEnter(true);
        factory.getClass();
        router.navigateTo(NavigationRegistry.createScreen(navigationDestination));
    }
}
