package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A tappable label (a message's checkbox line, the inviter's name): [onClick] gets [value]; the
 * text keeps the look the other spans give it.
 */
class CheckboxClickSpan<T>(
    private val value: T,
    private val onClick: (T) -> Unit,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick(value)
    }

    override fun updateDrawState(ds: TextPaint) = Unit
}
