package unnamed

import android.text.style.AbsoluteSizeSpan
import kotlin.math.roundToInt

/** A text size in dp: the reaction chip's small count beside its emoji. */
class CustomSizeSpan(sizeDp: Float) : AbsoluteSizeSpan(sizeDp.roundToInt(), true)
