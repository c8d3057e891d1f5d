/*
 * Gives Moxy a fresh ChatInvitesViewState whenever a view state for InvitesChatPresenter is
 * requested.
 */
package io.ralravio.ui.invites.chat

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ChatInvitesViewState

open class `InvitesChatPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ChatInvitesViewState()
}
