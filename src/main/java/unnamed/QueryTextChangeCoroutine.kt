package unnamed

import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits briefly after a query change, then jumps to the first match once the fragment is resumed.
internal fun QueryTextChangeCoroutine(fragment: PayloadFragment): suspend CoroutineScope.() -> Unit = {
    delay(600L)
    fragment.withResumed {
        // Runs only while resumed, so the scroll never touches a stopped fragment's view.
        if (!fragment.searchMatches.isEmpty()) {
            fragment.scrollToMatch(0)
        } else {
            // -1 means there is no current match.
            fragment.currentMatchIndex = -1
        }
    }
}
