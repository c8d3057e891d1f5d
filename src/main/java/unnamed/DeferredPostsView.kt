package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

/** The deferred posts screen (DeferredPostsFragment: its send and queue tabs) as its presenter sees it. */
interface DeferredPostsView : MvpView {
    /** A queued post is to be edited: the send tab comes to the front. */
    @OneExecution
    fun goToSendTabToEdit()
}
