/*
 * Supplies Moxy with the view state for ManageChatUsersPresenter, building a new
 * ManageUsersViewState on each call.
 */
package io.ralravio.ui.managechatusers

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ManageChatUsersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ManageUsersViewState()
    }
}
