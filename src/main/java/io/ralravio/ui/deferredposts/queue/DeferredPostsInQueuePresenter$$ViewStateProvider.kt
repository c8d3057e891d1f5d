/*
 * Links DeferredPostsInQueuePresenter to its view state class, DeferredPostsInQueueViewState, for
 * Moxy, which asks this provider whenever it needs one.
 */
package io.ralravio.ui.deferredposts.queue

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.DeferredPostsInQueueViewState

class `DeferredPostsInQueuePresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Gives Moxy a new DeferredPostsInQueueViewState on each call.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return DeferredPostsInQueueViewState()
    }
}
