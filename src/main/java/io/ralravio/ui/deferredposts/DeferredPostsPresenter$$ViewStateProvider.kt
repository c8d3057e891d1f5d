/*
 * Gives Moxy a new DeferredPostsViewState for the deferred posts presenter each time getViewState
 * is called.
 */
package io.ralravio.ui.deferredposts

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.DeferredPostsViewState

class `DeferredPostsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return DeferredPostsViewState()
    }
}
