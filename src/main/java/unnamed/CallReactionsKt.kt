/*
 * Shows call reactions as bubbles that rise and fade over the call view, and reads the newest one
 * aloud to accessibility services. ReactionsOverlay checks once whether system animations are off,
 * then stacks one ReactionBubble per reaction at the bottom centre. Each bubble's alpha comes from
 * rememberReactionProgress, which runs from 1 to 0 over five seconds; the same value also drives
 * the upward movement. ReactionAnnouncer works on its own: it turns the last reaction not marked
 * pm into a phrase in a polite live region, with at least two seconds between updates.
 */
package unnamed

import io.ralravio.R
import android.os.SystemClock
import android.provider.Settings
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.ralravio.feature.calls.redesign.CallReaction
import kotlinx.coroutines.delay

import androidx.compose.ui.graphics.Color
public val ReactionPadding: Dp = 300.dp

public val ReactionSize: Dp = 16.dp

public val ReactionMaxWidth: Dp = 80.dp

public val ReactionBoxHeight: Dp = 88.dp

public val ReactionCornerGap: Dp = 12.dp

public val ReactionShape: RoundedCornerShape = RoundedCornerShape(4.dp)

public val ReactionAlphaRange: TransformOrigin = TransformOrigin(0.5F, 1F)

@Composable
public fun ReactionsOverlay(reactions: List<CallParticipant>, modifier: Modifier = Modifier) {
    val contentResolver = LocalContext.current.contentResolver
    // A zero animator duration scale means the user turned system animations off.
    val disabled = remember(contentResolver) {
        // Keyed only on contentResolver, so the setting is read once rather than on every
        // recomposition; a missing setting falls back to 1 and counts as enabled.
        Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1F) == 0F
    }
    // maxHeight from the constraints becomes each bubble's travel distance, so a fully faded
    // bubble has risen by the overlay's height.
    BoxWithConstraints(modifier.fillMaxSize()) {
        reactions.forEach { reaction ->
            key(reaction.id) {
                ReactionBubble(reaction, maxHeight, disabled, Modifier.align(Alignment.BottomCenter))
            }
        }
    }
}

@Composable
public fun ReactionBubble(
        reaction: CallParticipant,
        travelDistance: Dp,
        animationsDisabled: Boolean,
        modifier: Modifier,
) {
    val alpha = rememberReactionProgress(reaction.id, 5000L)
    // translationY is in pixels. For example, 600.dp at density 2 gives 1200 px.
    val offsetPx = with(LocalDensity.current) { travelDistance.toPx() }
    Column(
            modifier = modifier
                    .heightIn(max = ReactionBoxHeight)
                    .graphicsLayer {
                        this.alpha = alpha.value
                        if (!animationsDisabled) {
                            // With offsetPx 1200 and alpha 0.75, translationY is -1200 × 0.25 =
                            // -300, so the bubble sits 300 px above its start. With animations
                            // off, the bubble only fades in place.
                            translationY = -offsetPx * (1F - alpha.value)
                        }
                    },
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = reaction.emoji, style = TextStyle(fontSize = 40.sp))
        // The bubble of a pm reaction shows a fixed resource string and gets the main-colour
        // border below. Any other reaction shows its caption with a separator-coloured border.
        val label = if (reaction.pm) {
            stringResource(R.string.call_reaction_you)
        } else {
            reaction.caption
        }
        Text(
                text = label,
                style = AppTypography.caption,
                color = Color(AppTheme.colors.mainText.toULong()),
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                        .padding(top = 4.dp)
                        .clip(ReactionShape)
                        .background(Color(AppTheme.colors.background2.toULong()))
                        .border(
                                1.dp,
                                if (reaction.pm) Color(AppTheme.colors.main.toULong()) else Color(AppTheme.colors.separator.toULong()),
                                ReactionShape,
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                maxLines = 1,
        )
    }
}

/**
 * Reports the newest reaction from someone else through an invisible live region, which
 * accessibility services read when its description changes.
 */
@Composable
public fun ReactionAnnouncer(reactions: List<CallParticipant>) {
    // Only the latest reaction from someone else is announced.
    val m = reactions.lastOrNull { !it.pm }
    val text = if (m == null) {
        null
    } else {
        val b = m.emoji
        // A known reaction value is spoken by its localized label, and an unknown one by the raw
        // emoji string.
        val s = CallReaction.Companion.fromValue(b)?.let { stringResource(it.labelRes) }
        stringResource(R.string.call_reaction_announce, m.caption, s ?: b)
    }
    var announcement by remember { mutableStateOf("") }
    var lastAnnouncedAt by remember { mutableLongStateOf(0L) }
    // The effect restarts only when the newest id changes. A reaction that arrives during the
    // delay cancels the pending one, so only the latest is announced.
    LaunchedEffect(m?.id) {
        if (text == null) {
            return@LaunchedEffect
        }

        // Keeps at least two seconds between consecutive announcements.
        val l = lastAnnouncedAt + 2000L - SystemClock.uptimeMillis()
        if (l > 0L) {
            delay(l)
        }

        announcement = text
        // The time is stamped after the text is set, so the next gap is measured from the real
        // announcement.
        lastAnnouncedAt = SystemClock.uptimeMillis()
    }
    Box(
            Modifier
                    .fillMaxWidth()
                    .semantics {
                        liveRegion = LiveRegionMode.Polite
                        contentDescription = announcement
                    }
    )
}

/** A reaction's alpha: 1 when it shows, falling evenly to 0 over [durationMs]; a new [id] starts over. */
@Composable
private fun rememberReactionProgress(id: Long, durationMs: Long): State<Float> {
    // remember(id) gives a new reaction a fresh Animatable at 1, and the LaunchedEffect below
    // starts its linear fade.
    val progress = remember(id) { Animatable(1F) }
    LaunchedEffect(id) {
        progress.animateTo(0F, tween(durationMs.toInt(), easing = LinearEasing))
    }
    return progress.asState()
}
