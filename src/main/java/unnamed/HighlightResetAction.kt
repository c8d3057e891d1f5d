package unnamed

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

public class HighlightResetAction(private val highlightedPostNo: MutableIntState) {
    public suspend operator fun invoke() {
        // Clears the highlighted post after a short delay
        if (highlightedPostNo.intValue != 0) {
            // Zero means nothing is highlighted; cancelling during the delay leaves the highlight
            // set.
            delay(500L)
            highlightedPostNo.intValue = 0
        }
    }
}
