/*
 * Moves focus to the held focus requester when run is called.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

class TwoStepEnableFocusEffect(
    private val focusRequester: FocusRequester,
) {
    suspend fun run() {
        focusRequester.requestFocus()
    }
}
