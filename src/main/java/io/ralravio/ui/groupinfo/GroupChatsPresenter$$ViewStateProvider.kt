/*
 * Supplies Moxy with a new GroupChatsViewState each time a view state for this presenter is
 * requested.
 */
package io.ralravio.ui.groupinfo

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.GroupChatsViewState

open class `GroupChatsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = GroupChatsViewState()
}
