package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect

class BringIntoViewNode(
    var block: ((Rect?) -> Unit) -> Unit
) : Modifier.Node() {
    val requester = BookmarkRunnable(this, 25)

    /**
     * The requester goes to block on attach and a no-op on detach, so each attach is paired with a
     * release.
     */
    override fun onAttach() {
        block(requester)
    }

    override fun onDetach() {
        block { }
    }
}
