package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link in a message: a tap runs [onLinkClick] with [url]; while it is held ([longClickAnimating],
 * set by LinkMovementHandler) it shows [backgroundColor] behind it, and a long press copies [url]
 * and tells the user [toastMessage].
 */
class CopyLinkSpan(
    val url: String,
    val backgroundColor: Int,
    val cornerRadius: Float,
    val paddingHorizontal: Float,
    val paddingVertical: Float,
    val toastMessage: String,
    private val onLinkClick: (String) -> Unit,
) : ClickableSpan() {
    @JvmField
    var longClickAnimating: Boolean = false

    override fun onClick(widget: View) {
        onLinkClick(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        if (longClickAnimating) ds.bgColor = backgroundColor
    }
}
