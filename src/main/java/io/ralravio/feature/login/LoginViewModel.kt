/*
 * Runs one startup sequence for the login screen. On creation it refreshes user info on the
 * repository's io dispatcher and then calls the interactor's login. State reads and writes are
 * delegated to the injected store.
 */
package io.ralravio.feature.login

import androidx.lifecycle.viewModelScope
import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.domain.login.LoginInteractor
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import io.ralravio.core.system.resources.ResourceManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LoginViewState
import unnamed.StateHolder
import unnamed.SystemMessageNotifier

class LoginViewModel @Inject constructor(
    @JvmField val store: StateHolder<LoginViewState>,
    val interactor: LoginInteractor,
    @JvmField val router: FlowRouter,
    val sideEffects: SystemMessageNotifier,
    @JvmField val resourceManager: ResourceManager
) : BaseViewModel(), StateHolder<LoginViewState> by store {

    init {
        viewModelScope.launch {
            val authRepository: AuthRepository = interactor.authRepository
            withContext(authRepository.dispatchers.io()) {
                authRepository.refreshUserInfo()
            }
            // This line runs only after refreshUserInfo returns, because withContext suspends the
            // launched coroutine until the io block finishes.
            interactor.login()
        }
    }
}
