/*
 * Gives Moxy a new ChatsViewState each time ChatsPresenter asks for a view state.
 */
package io.ralravio.ui.chats

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ChatsViewState

open class `ChatsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ChatsViewState()
    }
}
