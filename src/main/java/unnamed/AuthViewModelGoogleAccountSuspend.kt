package unnamed

import android.accounts.Account
import androidx.lifecycle.viewModelScope
import io.ralravio.feature.auth.main.vm.AuthViewModel
import kotlinx.coroutines.launch

internal suspend fun AuthViewModel.__onGoogleAccountPicked(account: Account) {
        // Loading is shown before the token request. On success it is not cleared here;
        // signInGoogle runs in a new coroutine.
        state.updateState { copy(isLoading = true) }
        when (val res = interactor.getGoogleToken(account)) {
            is Result2.Success -> viewModelScope.launch { signInGoogle(res.value) }
            is Result2.Failure -> {
                state.updateState { copy(isLoading = false) }
            }
        }
    }
