package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Shows the chat's scroll-to-bottom button while the list is scrolled away from its newest post and
 * hides it at the bottom. The chat list is reversed, so the newest post is at adapter position 0.
 */
class ScrollVisibility(private val button: FloatingActionButton) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.findFirstVisibleItemPosition() > 0) button.show() else button.hide()
    }
}
