package io.ralravio.feature.changepassword

import androidx.lifecycle.viewModelScope
import io.ralravio.core.domain.changepassword.ChangePasswordInteractor
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import io.ralravio.core.system.resources.ResourceManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ChangePasswordStateUpdater
import unnamed.ChangePasswordSubmitCoroutine
import unnamed.ChangePasswordViewState
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.StateHolder

/**
 * The change password screen: the current, new and confirmed password, checked here before the
 * change goes to the server; a success dialog when it went through.
 */
class ChangePasswordViewModel @Inject constructor(
    val stateStore: StateHolder<ChangePasswordViewState>,
    val router: FlowRouter,
    val interactor: ChangePasswordInteractor,
    @JvmField val resourceManager: ResourceManager,
    val args: ChangePasswordArgs,
) : BaseViewModel() {

    fun onBackPressed() {
        router.exit()
    }

    fun onCurrentPasswordChange(text: String) {
        stateStore.updateState {
            ChangePasswordViewState.`copy$default`(this, text, null, null, false, "", null, null, false, 238)
        }
    }

    fun onNewPasswordChange(text: String) {
        stateStore.updateState {
            ChangePasswordViewState.`copy$default`(this, null, text, null, false, null, "", null, false, 221)
        }
    }

    fun onConfirmPasswordChange(text: String) {
        stateStore.updateState {
            ChangePasswordViewState.`copy$default`(this, null, null, text, false, null, null, "", false, 187)
        }
    }

    /** The user knows the account's e-mail here, so the recovery starts at the code step. */
    fun onForgotPasswordClick() {
        router.navigateTo(NavigationRegistry.createScreen(Destination.PasswordRecoveryStep2(args.userEmail, true)))
    }

    fun onSubmitClick() {
        val state = stateStore.state.value
        val error = when {
            state.currentPassword.isEmpty() -> 0
            state.newPassword.length < MIN_PASSWORD_LENGTH -> 1
            state.newPassword != state.confirmPassword -> 2
            else -> -1
        }
        if (error >= 0) {
            stateStore.updateState(ChangePasswordStateUpdater(this, error))
            return
        }
        hideKeyboard()
        stateStore.updateState {
            ChangePasswordViewState.`copy$default`(this, null, null, null, true, null, null, null, false, 247)
        }
        viewModelScope.launch { ChangePasswordSubmitCoroutine(this@ChangePasswordViewModel, state).invoke(this) }
    }

    /** The success dialog's button: the password is changed, so the screen closes. */
    fun onDismissSuccessDialog() {
        stateStore.updateState {
            ChangePasswordViewState.`copy$default`(this, null, null, null, false, null, null, null, false, 127)
        }
        router.exit()
    }

    companion object {
        /** The shortest new password the screen sends (its hint says so). */
        const val MIN_PASSWORD_LENGTH = 6
    }
}
