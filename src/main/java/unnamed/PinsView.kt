package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/** The pins screen (PinsFragment) as its presenter sees it. */
interface PinsView : MvpView {
    /** Moxy keeps the latest list and shows it again when the view comes back. */
    @AddToEndSingle
    fun renderPinnedMessages(list: List<PinItem>)
}
