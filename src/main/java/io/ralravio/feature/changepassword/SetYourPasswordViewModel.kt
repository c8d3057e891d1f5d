package io.ralravio.feature.changepassword

import androidx.lifecycle.viewModelScope
import io.ralravio.core.domain.changepassword.ChangePasswordInteractor
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import io.ralravio.core.system.resources.ResourceManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.SetPasswordViewState
import unnamed.StateHolder
import unnamed.setPasswordSubmit

/**
 * The first password of an account that has none: the new password and its confirmation, checked
 * by the screen's submit (SubmitClickReference) before [submit] sends them.
 */
class SetYourPasswordViewModel @Inject constructor(
    @JvmField val stateStore: StateHolder<SetPasswordViewState>,
    @JvmField val router: FlowRouter,
    @JvmField val changePasswordInteractor: ChangePasswordInteractor,
    @JvmField val resourceManager: ResourceManager,
) : BaseViewModel() {

    /** Sends the checked password; the state tells the outcome. */
    fun submit(state: SetPasswordViewState) {
        viewModelScope.launch { setPasswordSubmit(state) }
    }
}
