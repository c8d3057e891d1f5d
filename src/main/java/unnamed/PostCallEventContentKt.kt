/*
 * Renders a chat card for a call event. While the call is ongoing it shows the actor's name and a
 * live elapsed timer. After the call ends it shows an ended label with the end time. When blurCall
 * is true and there are participants, it also shows a divider and a list of join and leave times
 * per participant. That list is a single annotated string in which each name carries its user id
 * under TAG_CALL_USER, and a tap is mapped through the latest text layout to that id.
 */
package unnamed

import io.ralravio.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import java.time.Instant
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList

/**
 * Entry point for the card; the caller owns the blurCall and blurStartedBy flags and their click
 * callbacks, and this function only reads them.
 */
@Composable
internal fun PostCallEventContent(
    call: ChatEvent.Call,
    blurCall: Boolean,
    onBlurCallClick: () -> Unit,
    onParticipantClick: (Int) -> Unit,
    blurStartedBy: Boolean,
    onBlurStartedByClick: () -> Unit,
    modifier: Modifier,
) {
    // The card shape is clipped before the background and reused for the border, so fill and
    // outline share the same rounded corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = outerPadding, vertical = innerPadding)
            .clip(RoundedCornerShape(rowSpacing))
            .background(bgColors().sectionColor)
            .border(borderWidth, bgColors().dividerGray, RoundedCornerShape(rowSpacing))
            .padding(cardPadding),
        verticalArrangement = Arrangement.spacedBy(cardPadding),
    ) {
        // isOngoing picks between the two header rows, and the participant list is only ever
        // reachable in the ended branch.
        if (call.isOngoing) {
            CallStartedText(
                name = call.actor.name,
                startedAtSeconds = call.startedAtSeconds,
                blurStartedBy = blurStartedBy,
                onBlurStartedByClick = onBlurStartedByClick,
            )
        } else {
            // Computed once so the header's tap enablement and the list's visibility agree on the
            // same emptiness check.
            val noParticipants = call.participants.isEmpty()
            CallEndedAt(
                endedAtSeconds = call.endedAtSeconds,
                blurCall = blurCall,
                hasParticipants = !noParticipants,
                onBlurCallClick = onBlurCallClick,
            )
            // The list appears only when both blurCall is true and someone took part, so an empty
            // participant list never produces a lone divider.
            if (blurCall && !noParticipants) {
                // Horizontal one-pixel-wide rule separating the header row from the participant
                // list.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(borderWidth)
                        .background(bgColors().dividerGray)
                )
                CallParticipantsText(
                    participants = call.participants,
                    onParticipantClick = onParticipantClick,
                )
            }
        }
    }
}

// Full-width row with evenly spaced, vertically centered items
@Composable
private fun PostCallContainer(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(cardPadding),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

// Short vertical separator between items of a row
@Composable
private fun CallDivider() {
    Box(
        modifier = Modifier
            .width(borderWidth)
            .height(thumbnailSize)
            .background(bgColors().dividerGray)
    )
}

// Row shown while the call is still going on
@Composable
private fun CallStartedText(
    name: String,
    startedAtSeconds: Long?,
    blurStartedBy: Boolean,
    onBlurStartedByClick: () -> Unit,
) {
    // Remembered so the same interaction source survives recomposition; with indication null the
    // row is clickable without a visual ripple.
    val interactionSource = remember { MutableInteractionSource() }
    PostCallContainer(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onBlurStartedByClick,
            ),
    ) {
        Text(text = name)
        // With no start time the timer and its divider are both skipped, leaving just the name.
        if (startedAtSeconds != null) {
            CallDivider()
            CallElapsedTime(startedAtSeconds = startedAtSeconds)
        }
    }
}

// Row shown after the call has ended; tappable only when there are participants
@Composable
private fun CallEndedAt(
    endedAtSeconds: Long?,
    blurCall: Boolean,
    hasParticipants: Boolean,
    onBlurCallClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // enabled follows hasParticipants, so with no participants there is nothing to expand and taps
    // on this row are ignored.
    PostCallContainer(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = hasParticipants,
                onClick = onBlurCallClick,
            ),
    ) {
        Text(text = stringResource(id = R.string.event_call_ended))
        // A missing end time drops both the divider and the timestamp rather than showing an empty
        // slot.
        if (endedAtSeconds != null) {
            CallDivider()
            // The end time is epoch seconds turned into an Instant and formatted with the pattern
            // from resources.
            Text(
                text = dateTimeFormatter(stringResource(id = R.string.event_call_moment_pattern))
                    .format(Instant.ofEpochSecond(endedAtSeconds)),
                color = bgColors().textSecondary,
            )
        }
    }
}

/**
 * Builds the clickable participant list; each joined or left moment becomes its own line.
 */
@Composable
private fun CallParticipantsText(
    participants: ImmutableList<ChatEvent.CallParticipant>,
    onParticipantClick: (Int) -> Unit,
) {
    val momentPattern = stringResource(id = R.string.event_call_moment_pattern)
    val joinedString = stringResource(id = R.string.event_call_joined_at)
    val leftString = stringResource(id = R.string.event_call_left_at)

    val textColorPrimary = bgColors().textPrimary
    val textColorSecondary = bgColors().textSecondary

    // Rebuilt only when the participants, the resource strings or the colors change, for example
    // after a theme switch, so ordinary recompositions reuse the same AnnotatedString.
    val list = remember(participants, momentPattern, joinedString, leftString, textColorPrimary, textColorSecondary) {
        buildAnnotatedString {
            participants.forEach { participant ->
                val userName = participant.name.unescapeHtml() ?: participant.name
                // A participant with both times yields two lines, each with its own tappable name;
                // one with neither time adds nothing.
                participant.joinedAtSeconds?.let { seconds ->
                    participantMomentOfTime(
                        userId = participant.userId,
                        name = userName,
                        moment = joinedString,
                        at = seconds,
                        momentPattern = momentPattern,
                        textColorPrimary = textColorPrimary,
                        textColorSecondary = textColorSecondary,
                    )
                }
                participant.leftAtSeconds?.let { seconds ->
                    participantMomentOfTime(
                        userId = participant.userId,
                        name = userName,
                        moment = leftString,
                        at = seconds,
                        momentPattern = momentPattern,
                        textColorPrimary = textColorPrimary,
                        textColorSecondary = textColorSecondary,
                    )
                }
            }
        }
    }

    // Holds the last layout from onTextLayout; until the first layout it is null and taps do
    // nothing.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    Text(
        text = list,
        style = AppTypography.caption,
        onTextLayout = { layoutResult = it },
        modifier = Modifier.fillMaxWidth().pointerInput(list) {
            // The tap position becomes a character offset, and a zero-width range at that offset
            // returns only annotations covering that character, so taps on the time text find
            // nothing.
            detectTapGestures { offset ->
                layoutResult
                    ?.getOffsetForPosition(offset)
                    ?.let { textOffset ->
                        list
                            .getStringAnnotations(
                                tag = TAG_CALL_USER,
                                start = textOffset,
                                end = textOffset,
                            )
                            .firstOrNull()
                            ?.let { annotation ->
                                val userId = annotation.item.toIntOrNull() ?: return@detectTapGestures
                                onParticipantClick(userId)
                            }
                    }
            }
        }
    )
}

@Composable
private fun CallElapsedTime(startedAtSeconds: Long) {
    // Keyed on startedAtSeconds so a new call start resets the value immediately instead of
    // showing the old count until the next tick.
    var elapsedSeconds by remember(startedAtSeconds) {
        // Clamped at zero, so a start time slightly in the future shows 00:00 rather than a
        // negative value.
        mutableLongStateOf(maxOf(0L, System.currentTimeMillis() / 1000 - startedAtSeconds))
    }

    // Restarts when startedAtSeconds changes and is cancelled when the composable leaves
    // composition, which is what ends the otherwise endless loop.
    LaunchedEffect(startedAtSeconds) {
        while (true) {
            // Recomputed from the wall clock on each tick rather than incremented, so delays in
            // the loop do not accumulate drift.
            elapsedSeconds = maxOf(0L, System.currentTimeMillis() / 1000 - startedAtSeconds)
            delay(timeMillis = 1_000L)
        }
    }

    // Worked example: 3725 s gives 1 hour, (3725 % 3600) / 60 = 2 minutes and 3725 % 60 = 5
    // seconds.
    val hours = elapsedSeconds / 3_600L
    val minutes = (elapsedSeconds % 3_600L) / 60L
    val seconds = elapsedSeconds % 60L

    Text(
        text = if (hours > 0L) {
            String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.ROOT, "%02d:%02d", minutes, seconds)
        },
        color = bgColors().textAccent,
        style = AppTypography.bodySmall,
    )
}

/**
 * Appends one line of the form name, space, then the moment text with the formatted time
 * substituted in.
 */
private fun AnnotatedString.Builder.participantMomentOfTime(
    userId: Int,
    name: String,
    moment: String,
    at: Long,
    momentPattern: String,
    textColorPrimary: Color,
    textColorSecondary: Color,
) {
    // A newline is added only when text already exists, so the first entry has no leading blank
    // line.
    if (length > 0) {
        appendLine()
    }
    // Only the participant's name carries the user id annotation
    pushStringAnnotation(TAG_CALL_USER, userId.toString())
    withStyle(SpanStyle(color = textColorPrimary)) {
        append(name)
    }
    // Popping here closes the annotation right after the name, keeping the time part out of the
    // tappable range.
    pop()
    withStyle(SpanStyle(color = textColorSecondary)) {
        append(' ')
        val time = dateTimeFormatter(momentPattern)
            .format(Instant.ofEpochSecond(at))
        // moment is used as a format string and receives the formatted time as its argument, using
        // the device's default locale.
        append(String.format(Locale.getDefault(), moment, time))
    }
}

/**
 * Tag shared by the builder and the tap lookup; the two must match for taps to resolve to a user.
 */
private const val TAG_CALL_USER = "call_user"
private val outerPadding = 8.dp
private val innerPadding = 4.dp
private val cardPadding = 8.dp
private val rowSpacing = 8.dp
private val borderWidth = 1.dp
private val avatarSize = 24.dp
private val thumbnailSize = 16.dp
