/*
 * Supplies Moxy with a new GroupInfoViewState each time a view state for this presenter is
 * requested.
 */
package io.ralravio.ui.groupinfo

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.GroupInfoViewState

open class `GroupInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = GroupInfoViewState()
}
