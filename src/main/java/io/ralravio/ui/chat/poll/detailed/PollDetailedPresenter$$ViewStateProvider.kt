/*
 * Gives Moxy a new PollDetailedViewState for the poll detail presenter each time getViewState is
 * called.
 */
package io.ralravio.ui.chat.poll.detailed

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.PollDetailedViewState

class `PollDetailedPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return PollDetailedViewState()
    }
}
