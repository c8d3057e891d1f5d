package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A part of a message's text that runs [onClick] with [value] when tapped; its colour comes from
 * the colour span set beside it.
 */
class ListenerClickSpan<T>(
    private val value: T,
    private val onClick: (T) -> Unit,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick(value)
    }

    override fun updateDrawState(ds: TextPaint) = Unit
}
