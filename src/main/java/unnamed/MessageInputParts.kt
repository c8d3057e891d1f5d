package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.ralravio.R

/** Which button MessageInput's trailing slot shows. */
enum class TrailingButton { MIC, SEND }

/** MessageInput's leading button: attach, or the bin that cancels an active recording. */
@Composable
fun LeadingIconGlyph(isRecording: Boolean, tint: Color) {
    Icon(
        painter = painterResource(if (isRecording) R.drawable._ic_trash_28 else R.drawable._ic_plus_sign_24),
        contentDescription = stringResource(if (isRecording) R.string.chat_cd_cancel_recording else R.string.chat_cd_attach),
        modifier = Modifier.size(28.dp),
        tint = tint,
    )
}

object ScaleMath {
    /**
     * The mic button's scale: the larger of [base] and [activeScale] while no drag goes on, moving
     * to [dragScale] as [dragProgress] goes from 0 to 1.
     */
    fun combine(base: Float, dragProgress: Float, activeScale: Float, dragScale: Float): Float {
        val start = maxOf(base, activeScale)
        return start + (dragScale - start) * dragProgress
    }
}
