/*
 * Stand-in for the sign-in services the auth screen hands off to: Google sign-in (Google Play
 * services' account chooser) and the SSO provider's web sign-in. Neither service exists on this
 * host and neither is rebuilt: each answers "not available", shown as the screen's error.
 */
package unnamed

import android.app.Activity
import android.webkit.ValueCallback
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import io.ralravio.feature.auth.main.vm.AuthEffect
import io.ralravio.feature.auth.main.vm.AuthViewModel

/** Google sign-in's client for the activity; the stand-in holds only the activity. */
class ObtainFirebaseUseCase(val activity: Activity)

/** Google's account chooser: the stand-in's task fails at once, since no Google sign-in is here. */
class SelectFirebaseSheet {
    fun execute(): Task<GoogleSignInAccount> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, GOOGLE_NOT_AVAILABLE)))
}

/** The account chooser's outcome: a failure is shown on the auth screen. */
class SignInTaskListener(private val fragment: AuthScreenFragment) :
    OnSuccessListener<GoogleSignInAccount>, OnFailureListener {
    // The stand-in's task never succeeds.
    override fun onSuccess(account: GoogleSignInAccount) = Unit

    override fun onFailure(error: Exception) {
        fragment.viewModel.offerEffect(AuthEffect.ShowError(PlainErrorMessage(GOOGLE_NOT_AVAILABLE)))
    }
}

/** Called once the old cookies are gone, before the SSO provider's page would open. */
class SsoCookiesRemovedCallback(private val viewModel: AuthViewModel) : ValueCallback<Boolean> {
    override fun onReceiveValue(removed: Boolean) {
        viewModel.offerEffect(AuthEffect.ShowError(PlainErrorMessage("SSO sign-in is not available")))
    }
}

private const val GOOGLE_NOT_AVAILABLE = "Google sign-in is not available"
