package unnamed

import android.content.Context
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat

/**
 * An icon in the text (a message's lock, a checkbox): the drawable [drawableId] at its own size on
 * the text's baseline, tinted with [tintColor] when one is given.
 */
class IconSpan(
    context: Context,
    drawableId: Int,
    tintColor: Int? = null,
) : ImageSpan(
    ContextCompat.getDrawable(context, drawableId)!!.mutate().apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        if (tintColor != null) setTint(tintColor)
    },
    ALIGN_BASELINE,
)
