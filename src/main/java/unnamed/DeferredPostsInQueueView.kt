package unnamed

import io.ralravio.core.presentation.menu.MenuItem2
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/** The queue tab of the deferred posts screen (DeferredPostsInQueueFragment) as its presenter sees it. */
interface DeferredPostsInQueueView : MvpView {
    @AddToEndSingle
    fun submitList(items: List<DeferredPostItem>)

    /** The menu of the post the user tapped (send now, edit, delete). */
    @OneExecution
    fun showPostMenu(menuItems: List<MenuItem2>)
}
