package io.ralravio.ui.userinfo

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.AddUserNoteViewState

// Moxy locates this provider by the presenter's class name.
class `AddUserNotePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new view state each call; it replays commands to reattached views.
     */
    override fun getViewState(): MvpViewState<out MvpView> = AddUserNoteViewState()
}
