/*
 * Draws the mini player from a PlaybackState. It takes the track from state.playingTrack() and
 * lays out its title and author beside a play/pause button and a close button. Each tap goes to
 * one of the caller's callbacks, so this composable only reads the state and never changes
 * playback itself.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.ralravio.R

/**
 * The legacy chat's mini player above the posts (nothing while the player is idle): a tap opens the
 * track's post in its chat ([onOpenChat] with chat id and post number), the button plays or pauses,
 * the cross stops.
 */
@Composable
fun AudioPlayerBar(
    state: PlaybackState,
    onPlayPause: () -> Unit,
    onOpenChat: (chatId: Int, postNo: Int) -> Unit,
    onStop: () -> Unit,
    modifier: Modifier?,
) {
    // Returning before anything is emitted means the bar takes no layout space, and none of its
    // callbacks can fire.
    val track = state.playingTrack() ?: return
    val main = Color(AppTheme.colors.main.toULong())
    // A null modifier falls back to the empty Modifier. Background comes before clickable and
    // padding after it, so the whole row, its start padding included, opens the chat.
    Row(
        (modifier ?: Modifier)
            .fillMaxWidth()
            .background(Color(AppTheme.colors.background2.toULong()))
            .clickable { onOpenChat(track.idChat, track.idPost) }
            .padding(start = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the texts whatever width the two buttons leave, so a long title is cut
        // with an ellipsis instead of pushing the buttons off the row.
        Column(Modifier.weight(1f)) {
            Text(track.title, color = Color(AppTheme.colors.mainText.toULong()), style = AppTypography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(track.author, color = Color(AppTheme.colors.secondText.toULong()), style = AppTypography.caption, maxLines = 1)
        }
        TextButton(onClick = onPlayPause) {
            // Only PlayingState shows the pause glyph; every other state that still has a track
            // shows play.
            Text(if (state is PlaybackState.PlayingState) "❚❚" else "▶", color = main)
        }
        IconButton(onClick = onStop) {
            Icon(painterResource(R.drawable._ic_close_24), null, tint = Color(AppTheme.colors.secondText.toULong()))
        }
    }
}
