/*
 * Supplies Moxy with the view state for DeferredPostsSendPresenter by creating a new AuthViewState
 * on each call.
 */
package io.ralravio.ui.deferredposts.send

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.AuthViewState

open class `DeferredPostsSendPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return AuthViewState()
    }
}
