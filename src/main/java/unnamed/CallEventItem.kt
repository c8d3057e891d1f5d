@file:JvmName("CallEventKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * A call event's row in the chat: the call's card, whose end row opens and closes the participants'
 * log, open while [expanded] (while selecting, it selects the post; while forwarding, it is the forward's tap).
 */
@Composable
fun CallEventItem(
    call: ChatEvent.Call,
    isInForward: Boolean,
    onForwardClick: () -> Unit,
    onUserClick: (Int) -> Unit,
    isInSelection: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier,
    expanded: Boolean,
    onExpandToggle: () -> Unit,
) {
    var blurStartedBy by remember(call) { mutableStateOf(false) }
    PostCallEventContent(
        call = call,
        blurCall = expanded,
        onBlurCallClick = { if (isInSelection) onSelect() else if (isInForward) onForwardClick() else onExpandToggle() },
        onParticipantClick = onUserClick,
        blurStartedBy = blurStartedBy,
        onBlurStartedByClick = { blurStartedBy = !blurStartedBy },
        modifier = modifier,
    )
}
