/*
 * Supplies the Moxy view state for AddUsersToChatPresenter, a new AddUsersToChatViewState on each
 * call.
 */
package io.ralravio.ui.addUsersToChat

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.AddUsersToChatViewState

class `AddUsersToChatPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return AddUsersToChatViewState()
    }
}
