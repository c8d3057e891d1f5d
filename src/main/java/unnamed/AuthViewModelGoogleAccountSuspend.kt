/*
 * Marks the state as loading and asks the interactor for a Google token for the picked account. On
 * success it launches Google sign-in with the token, using an empty string for null; on failure it
 * clears loading.
 */
package unnamed

import android.accounts.Account
import androidx.lifecycle.viewModelScope
import io.ralravio.feature.auth.main.vm.AuthViewModel
import kotlinx.coroutines.launch
import arrow.core.Either

internal suspend fun AuthViewModel.__onGoogleAccountPicked(account: Account) {
        state.updateState { copy(isLoading = true) }
        when (val res = interactor.getGoogleToken(account)) {
            is Either.Right -> viewModelScope.launch { signInWithGoogle(res.value.orEmpty()) }
            is Either.Left -> {
                state.updateState { copy(isLoading = false) }
            }
        }
    }
