package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible

/**
 * View helpers of the post list's delegates: show or hide a view, and inflate a row layout into
 * its parent (not attached).
 */
object ViewUtils2 {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.isVisible = visible
    }

    @JvmStatic
    fun inflate(parent: ViewGroup, @LayoutRes layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}

fun ViewGroup.inflate(@LayoutRes layoutId: Int): View = ViewUtils2.inflate(this, layoutId)
