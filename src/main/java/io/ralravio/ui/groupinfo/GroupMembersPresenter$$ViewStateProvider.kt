/*
 * Supplies the Moxy view state for GroupMembersPresenter: every getViewState call constructs and
 * returns a new UsersListViewState.
 */
package io.ralravio.ui.groupinfo

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.UsersListViewState

class `GroupMembersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return UsersListViewState()
    }
}
