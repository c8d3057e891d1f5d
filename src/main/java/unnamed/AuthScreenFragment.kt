/*
 * Hosts the sign-in screen in Compose. It reads the view model's state with lifecycle awareness
 * and passes the screen a set of callbacks that navigate through the router, queue effects, clear
 * cookies or start sharing logs. A LaunchedEffect collects the view model's one-shot effects and
 * turns them into a Google sign-in sheet, a toast or a share chooser. installModules seeds the
 * dependency scope with the auth bindings and a fresh AuthState holder. onActivityResult turns a
 * Google sign-in result with request code 1 into an Account for the view model.
 */
package unnamed

import android.accounts.Account
import android.content.Intent
import android.webkit.CookieManager
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import io.ralravio.core.domain.auth.AuthInteractor
import io.ralravio.core.domain.auth.SignInQrUseCase
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.auth.main.vm.AuthEffect
import io.ralravio.feature.auth.main.vm.AuthViewModel
import io.ralravio.feature.auth.main.vm.shareLogsJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.CanBeNamed

class AuthScreenFragment : ViewModelComposeFragment<AuthViewModel>() {

    /**
     * Lazy, so requireActivity runs only on first use, after the fragment is attached, not while
     * it is being constructed.
     */
    private val firstLazy = lazy { ObtainFirebaseUseCase(requireActivity()) }
    /**
     * Created on the first ShowGoogleSignIn effect and reused by any later ones.
     */
    private val sheetLazy = lazy { SelectFirebaseSheet() }

    @Composable
    override fun Content() {
        // Collection pauses while the lifecycle is below STARTED, so the screen is not recomposed
        // in the background.
        val stateLifecycleAware = viewModel.state.state.collectAsStateWithLifecycle()
        val context = LocalContext.current

        val state = stateLifecycleAware.value

        AuthScreenKt.AuthScreen(
            state,
            { viewModel.effects.offerEffect(AuthEffect.ShowGoogleSignIn.INSTANCE) },
            {
                viewModel.router.navigateTo(NavigationRegistry.createScreen(Destination.Login.INSTANCE))
            },
            {
                // The callback is handed the view model so it can be invoked once the asynchronous
                // cookie removal finishes.
                CookieManager.getInstance().removeAllCookies(SsoCookiesRemovedCallback(viewModel))
            },
            {
                viewModel.router.navigateTo(NavigationRegistry.createScreen(Destination.Registration.INSTANCE))
            },
            {
                viewModel.router.navigateTo(
                    NavigationRegistry.createScreen(
                        Destination.LegalDocument(LegalDocumentType.TERMS_OF_SERVICE),
                    ),
                )
            },
            {
                viewModel.router.navigateTo(
                    NavigationRegistry.createScreen(
                        Destination.LegalDocument(LegalDocumentType.PRIVACY_POLICY),
                    ),
                )
            },
            {
                // Uses replaceScreen rather than navigateTo, so the auth screen is swapped out
                // instead of staying beneath on the stack.
                viewModel.router.replaceScreen(NavigationRegistry.createScreen(Destination.EditServerAddressScreen(true)))
            },
            {
                viewModel.router.navigateTo(NavigationRegistry.createScreen(Destination.QrScan.INSTANCE))
            },
            {
                // The flag is set before the job is launched, so a second tap while a share is in
                // progress starts no second job.
                if (!viewModel.state.state.value.isSendingLogs) {
                    viewModel.state.updateState { copy(isSendingLogs = true) }
                    viewModel.viewModelScope.launch { viewModel.shareLogsJob() }
                }
            },
            null,
            currentComposer,
            0,
        )

        // Keyed on Unit, so it starts once when Content enters composition and is cancelled when
        // it leaves, which also stops effect collection.
        LaunchedEffect(Unit) {
            viewModel.effects.sideEffects.collect(
                ScreenContentSideEffects.SideEffectCollector(
                    this@AuthScreenFragment,
                    context,
                ),
            )
        }
    }

    class ScreenContentSideEffects {
        class SideEffectCollector(
            private val fragment: AuthScreenFragment,
            private val context: android.content.Context
        ) : FlowCollector<AuthEffect> {
            override suspend fun emit(value: AuthEffect) {
                when (value) {
                    is AuthEffect.ShowGoogleSignIn -> fragment.sheetLazy.value.execute().run {
                        addOnSuccessListener(SignInTaskListener(fragment))
                        addOnFailureListener(SignInTaskListener(fragment))
                    }
                    is AuthEffect.ShowError -> Toast.makeText(
                        context,
                        value.message.resolve(fragment.resources),
                        Toast.LENGTH_SHORT,
                    ).show()
                    is AuthEffect.ShareDiagnostics -> {
                        // This can return null, and in that case nothing is started.
                        val sendIntent = ShareIntents.createShareIntent(
                            context,
                            value.file,
                            "application/zip",
                        )

                        sendIntent?.let { context.startActivity(Intent.createChooser(it, null)) }
                    }
                }
            }
        }
    }

    override fun installModules(scope: Scope) {
        // The base bindings are installed first, then the ones below are added to the same scope.
        super.installModules(scope)
        scope.installModules(Module().apply {
            CanBeNamed(bind(AuthInteractor::class.java)).delegate.to(AuthInteractor::class.java)
            CanBeNamed(bind(SignInQrUseCase::class.java)).delegate.to(SignInQrUseCase::class.java)
            // Each install gets a new StoreProvider seeded with a default AuthState.
            CanBeNamed(bind(StateHolder::class.java))
                .toInstance(StoreProvider(AuthState()))

            CanBeNamed(bind(ScreenContext::class.java)).delegate.to(SideEffectsImpl::class.java)
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes get only the super handling.
        if (requestCode == 1) {
            try {
                val task: Task<GoogleSignInAccount?> = GoogleSignIn.getSignedInAccountFromIntent(data)
                // getResult throws ApiException on a failed sign-in, which the catch below
                // swallows. A null account or a null email ends the handling silently.
                task.getResult(ApiException::class.java)?.run {
                    email?.let {
                        // "com.google" is the standard Google account type.
                        val account = Account(it, "com.google")
                        viewModel.viewModelScope.launch {
                            viewModel.__onGoogleAccountPicked(account)
                        }
                    }
                }
            } catch (e: ApiException) {
                // Failed sign-in results are ignored.
            }
        }
    }

    override fun onBackPressed() {
        // Back presses go to the router's exit and skip the default fragment handling.
        viewModel.router.exit()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
