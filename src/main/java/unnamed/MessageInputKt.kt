/*
 * Builds a chat message input row in Compose with a leading button, a text field, an optional
 * emoji toggle, and a trailing slot that switches between a send button and a hold-to-record mic.
 * The caller owns the RecordingState and gets user intent back through onStartRecording,
 * onStopRecording and onCancelRecording. These composables never change that state themselves.
 * MessageInput owns one Animatable drag offset: MicButton's gesture callbacks feed horizontal
 * deltas into it, and each recomposition derives the cancel flag, the mic scale and the position
 * of the slide-to-cancel hint from it. The String overload wraps the TextFieldValue overload and
 * keeps its own cursor and selection.
 */
@file:JvmName("MessageInputKt")

package unnamed

import io.ralravio.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * The visible 36 dp buttons sit centred in 44 dp boxes (ButtonHeight), which leaves 4 dp of extra
 * touch area on each side: (44 - 36) / 2 = 4.
 */
val InnerButtonSize = 36.dp
val ButtonHeight = 44.dp
val InnerPadding = 4.dp
val LeadingIconSize = 36.dp
/**
 * Same height as ButtonHeight, so a one-line field is at least as tall as the trailing button box.
 */
val InputMinHeight = 44.dp
/**
 * ProgressSize and StrokeWidth size the spinner that SendButton shows in place of its icon while
 * sending.
 */
val ProgressSize = 20.dp
val StrokeWidth = 2.dp

/**
 * Small toggle for switching between the emoji picker and the keyboard.
 */
@Composable
fun KeyboardEmojiToggle(
    isKeyboard: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(start = 4.dp)
            .size(32.dp)
            .clip(CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The same flag picks both the icon and its content description, so the two always match.
        // isKeyboard true shows the keyboard glyph, false the emoji glyph.
        Icon(
            painter = painterResource(if (isKeyboard) R.drawable._ic_keyboard_28 else R.drawable._ic_emoji_28),
            contentDescription = stringResource(if (isKeyboard) R.string.chat_cd_keyboard else R.string.chat_cd_emoji),
            modifier = Modifier.size(28.dp),
            tint = Color(AppTheme.colors.secondText.toULong()),
        )
    }
}

/**
 * Leading button of the input row. While a recording is active a click cancels it.
 */
@Composable
fun LeadingIcon(
    isActive: Boolean,
    isCanceling: Boolean,
    onClick: () -> Unit,
    onCancel: () -> Unit,
) {
    // Fades to red while the drag is past the cancel threshold and back to the main text colour
    // when it returns.
    val tint by animateColorAsState(
        targetValue = if (isCanceling) Color(AppTheme.colors.red.toULong()) else Color(AppTheme.colors.mainText.toULong()),
        label = "leadingTint",
    )
    // The click target depends on isActive, which is true for both Preparing and Recording. In
    // either state a tap calls onCancel instead of onClick.
    Box(
        modifier = Modifier
            .size(LeadingIconSize)
            .clip(CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                onClick = if (isActive) onCancel else onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Cross-fades the glyph when isActive flips; the new state is passed on to
        // LeadingIconGlyph as isRecording.
        AnimatedContent(
            targetState = isActive,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "leadingIcon",
        ) { active ->
            LeadingIconGlyph(isRecording = active, tint = tint)
        }
    }
}

/**
 * Message input row with a leading button, the text field, an optional emoji toggle
 * and a trailing send / hold-to-record button.
 */
@Composable
fun MessageInput(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onSend: () -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    placeholder: String?,
    maxLines: Int = 3,
    showLeadingIcon: Boolean = true,
    showEmojiToggle: Boolean = false,
    isKeyboardShown: Boolean = false,
    onLeadingClick: () -> Unit,
    onEmojiToggle: () -> Unit = {},
    micColor: Color = Color.Unspecified,
    hasPendingContent: Boolean = false,
    sendEnabled: Boolean = true,
    isSending: Boolean = false,
    showMic: Boolean,
    recordingState: RecordingState,
    onStartRecording: () -> Unit,
    onStopRecording: () -> Unit,
    onCancelRecording: () -> Unit,
) {
    // Color.Unspecified acts as the "no override" value, and the theme's main colour is used
    // instead.
    val accentColor = if (micColor == Color.Unspecified) Color(AppTheme.colors.main.toULong()) else micColor
    // isRecording is true only for Recording, while isActive also covers Preparing. Cancel-by-drag
    // (isCanceling) needs a real recording, but the hidden field and the mic state only need
    // isActive.
    val isRecording = recordingState is RecordingState.Recording
    val isIdle = recordingState is RecordingState.Idle
    val isActive = !isIdle
    // Converted with the current density. At a density of 2.0, 120 dp becomes 240 px.
    val cancelThresholdPx = with(LocalDensity.current) { 120.dp.toPx() }
    // Survives recomposition and is negative for a leftward drag. Within one gesture, press start
    // snaps it to 0. Each drag delta is added, clamped to at most 0 and snapped. Release or cancel
    // animate it back to 0 over 220 ms. All of these run as coroutines in scope because snapTo and
    // animateTo suspend.
    val dragOffset = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    // Reading dragOffset.value during composition makes this function recompose on every change to
    // the offset. That keeps isCanceling, dragProgress and micScale in step with the finger.
    val isCanceling = isRecording && abs(dragOffset.value) >= cancelThresholdPx
    val haptic = LocalHapticFeedback.current
    val fullScaleDragPx = with(LocalDensity.current) { 50.dp.toPx() }
    // Animates from 0 to 1 over 180 ms once the state leaves Idle, and back to 0 when it returns.
    val micActivation by animateFloatAsState(
        targetValue = if (!isIdle) 1f else 0f,
        animationSpec = tween(durationMillis = 180),
        label = "micActivation",
    )
    // Fraction of a 50 dp drag, clamped to [0, 1]. At a density of 2.0, fullScaleDragPx is 100, so
    // an offset of -60 gives 0.6 and -150 gives 1. The zero check guards the division.
    val dragProgress = if (fullScaleDragPx > 0f) {
        (abs(dragOffset.value) / fullScaleDragPx).coerceIn(0f, 1f)
    } else {
        0f
    }
    // micActivation is multiplied by 1.5 before it is passed, so that argument ranges from 0 to
    // 1.5. The result becomes the scaleX and scaleY of the mic's inner box.
    val micScale = ScaleMath.combine(1f, dragProgress, micActivation * 1.5f, 1f)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spacer is added only with the icon, so no stray gap appears when the icon is hidden.
        if (showLeadingIcon) {
            LeadingIcon(isActive, isCanceling, onLeadingClick, onCancelRecording)
            Spacer(Modifier.width(InnerPadding))
        }
        // weight(1f) gives this box all the row width left over after the leading icon and the
        // trailing slot.
        Box(
            modifier = Modifier
                .weight(1f)
                .heightIn(min = InputMinHeight)
                .background(Color(AppTheme.colors.background2.toULong()), RoundedCornerShape(4.dp))
                .border(1.dp, Color(AppTheme.colors.separator.toULong()), RoundedCornerShape(4.dp))
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The text field stays in place but is hidden while a voice message is in progress
            Row(
                modifier = Modifier.alpha(if (!isIdle) 0f else 1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The field stays in composition while it is transparent and could still get
                // input. The Idle check drops every edit during Preparing and Recording. The focus
                // requester is attached only when the caller provides one.
                BasicTextField(
                    value = value,
                    onValueChange = { newValue ->
                        if (recordingState is RecordingState.Idle) onValueChange(newValue)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 4.dp)
                        .then(focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier),
                    textStyle = AppTheme.typography.body.copy(color = Color(AppTheme.colors.mainText.toULong())),
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                    maxLines = maxLines,
                    cursorBrush = SolidColor(Color(AppTheme.colors.main.toULong())),
                    decorationBox = { innerTextField ->
                        Box {
                            // The placeholder sits in the same Box under innerTextField and
                            // appears only for empty text with a non-null placeholder.
                            if (value.text.isEmpty() && placeholder != null) {
                                Text(
                                    text = placeholder,
                                    color = Color(AppTheme.colors.secondText.toULong()),
                                    style = AppTheme.typography.body,
                                )
                            }
                            innerTextField()
                        }
                    },
                )
                // The toggle lives inside the faded Row, so it disappears together with the field
                // during a recording.
                if (showEmojiToggle) {
                    KeyboardEmojiToggle(isKeyboardShown, onEmojiToggle)
                }
            }
            // The overlay is drawn in the same Box over the transparent field. Recording shows the
            // timer and a hint that follows the drag, Preparing shows a label, and Idle adds
            // nothing, which leaves the field visible.
            when (recordingState) {
                is RecordingState.Recording -> RecordingIndicator(
                    recordingState.elapsedMs,
                    dragOffset.value,
                    cancelThresholdPx,
                )
                RecordingState.Preparing.INSTANCE -> RecordingPreparingLabel()
                RecordingState.Idle.INSTANCE -> Unit
            }
        }
        // The offset passed on is clamped to [-1.5 × threshold, 0]; with a 240 px threshold that
        // is [-360, 0]. onPressStart vibrates, starts the recording and resets the offset. onDrag
        // clamps so a rightward drag stops at 0: -100 plus 30 gives -70, while -10 plus 30 gives
        // 0. onRelease decides between cancel and stop from the offset before it launches the
        // return animation. An offset of -250 against 240 cancels, and -200 stops.
        TrailingAction(
            text = value.text,
            isActive = isActive,
            isCanceling = isCanceling,
            showMic = showMic,
            color = accentColor,
            hasPendingContent = hasPendingContent,
            sendEnabled = sendEnabled,
            isSending = isSending,
            dragOffset = dragOffset.value.coerceIn(-cancelThresholdPx * 1.5f, 0f),
            micScale = micScale,
            onSend = onSend,
            onPressStart = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onStartRecording()
                scope.launch { ResetDragOffsetEffect(dragOffset) }
            },
            onDrag = { delta ->
                val next = (dragOffset.value + delta).coerceAtMost(0f)
                scope.launch { SnapDragOffsetEffect(dragOffset, next) }
            },
            onRelease = {
                if (abs(dragOffset.value) >= cancelThresholdPx) onCancelRecording() else onStopRecording()
                scope.launch { AnimateDragOffsetToStartEffect(dragOffset) }
            },
            onCancel = {
                onCancelRecording()
                scope.launch { AnimateDragOffsetToEndEffect(dragOffset) }
            },
        )
    }
}

/**
 * Plain-text variant of [MessageInput] that keeps its own selection state.
 */
@Composable
fun MessageInput(
    text: String,
    onTextChange: (String) -> Unit,
    onSend: () -> Unit,
    modifier: Modifier,
    focusRequester: FocusRequester? = null,
    placeholder: String?,
    maxLines: Int = 3,
    showLeadingIcon: Boolean,
    showEmojiToggle: Boolean = false,
    onLeadingClick: () -> Unit = {},
    onEmojiToggle: () -> Unit = {},
    micColor: Color = Color.Unspecified,
    hasPendingContent: Boolean = false,
    sendEnabled: Boolean = true,
    isSending: Boolean = false,
    recordingState: RecordingState = RecordingState.Idle.INSTANCE,
    onStartRecording: () -> Unit = {},
    onStopRecording: () -> Unit = {},
    onCancelRecording: () -> Unit = {},
) {
    // Remembered once; the first selection is a collapsed cursor at the end of the initial text.
    var fieldValue by remember { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }
    // An external text change resets the selection to the end of the new text
    val currentValue = if (fieldValue.text == text) {
        // When the caller's text matches the stored value, that value is reused, so the user's
        // cursor position and selection are kept.
        fieldValue
    } else {
        // For example, a caller that clears "hi" to "" after sending gets a fresh value with the
        // selection at (0, 0).
        TextFieldValue(text, TextRange(text.length))
    }
    // Every change is stored, including moves of the cursor alone, but onTextChange fires only
    // when the text differs from the caller's. isKeyboardShown is fixed to false and showMic to
    // true.
    MessageInput(
        value = currentValue,
        onValueChange = { newValue ->
            fieldValue = newValue
            if (newValue.text != text) onTextChange(newValue.text)
        },
        onSend = onSend,
        modifier = modifier,
        focusRequester = focusRequester,
        placeholder = placeholder,
        maxLines = maxLines,
        showLeadingIcon = showLeadingIcon,
        showEmojiToggle = showEmojiToggle,
        isKeyboardShown = false,
        onLeadingClick = onLeadingClick,
        onEmojiToggle = onEmojiToggle,
        micColor = micColor,
        hasPendingContent = hasPendingContent,
        sendEnabled = sendEnabled,
        isSending = isSending,
        showMic = true,
        recordingState = recordingState,
        onStartRecording = onStartRecording,
        onStopRecording = onStopRecording,
        onCancelRecording = onCancelRecording,
    )
}

/**
 * Hold-to-record microphone button. Dragging reports horizontal deltas through [onDrag].
 */
@Composable
fun MicButton(
    isActive: Boolean,
    isCanceling: Boolean,
    dragOffset: Float,
    scale: Float,
    onPressStart: () -> Unit,
    onDrag: (Float) -> Unit,
    onRelease: () -> Unit,
    onCancel: () -> Unit,
) {
    // Red for canceling takes priority over the accent colour for active, which takes priority
    // over the idle background.
    val backgroundColor by animateColorAsState(
        targetValue = if (isCanceling) {
            Color(AppTheme.colors.red.toULong())
        } else if (isActive) {
            Color(AppTheme.colors.main.toULong())
        } else {
            Color(AppTheme.colors.background2.toULong())
        },
        label = "micBg",
    )
    // Border and glyph use theme colours only when idle and not canceling; in every other case
    // they switch to white variants.
    val borderColor by animateColorAsState(
        targetValue = if (!isActive && !isCanceling) Color(AppTheme.colors.separator.toULong()) else Color.White.copy(alpha = 0.2f),
        label = "micBorder",
    )
    val glyphColor by animateColorAsState(
        targetValue = if (!isActive && !isCanceling) Color(AppTheme.colors.mainText.toULong()) else Color.White,
        label = "micGlyph",
    )
    // Animates from 4 to 18 dp. On the 36 dp inner box, 18 dp is half the side, so the square with
    // rounded corners becomes a circle while active.
    val corner by animateFloatAsState(targetValue = if (isActive) 18f else 4f, label = "micCorner")
    val shape = RoundedCornerShape(corner.dp)
    // pointerInput(Unit) starts its gesture loop once and never restarts it. These updated states
    // let that loop call the latest lambdas instead of the ones captured at first composition.
    val currentOnPressStart by rememberUpdatedState(onPressStart)
    val currentOnDrag by rememberUpdatedState(onDrag)
    val currentOnRelease by rememberUpdatedState(onRelease)
    val currentOnCancel by rememberUpdatedState(onCancel)

    // Gestures are read on the full 44 dp outer box, so the touch area stays fixed while the inner
    // box moves and scales.
    Box(
        modifier = Modifier
            .size(ButtonHeight)
            .pointerInput(Unit) {
                // Recording starts on drag start, which detectDragGestures reports only after the
                // pointer moves past touch slop, not on touch down. Only the x component of each
                // move is passed on.
                detectDragGestures(
                    onDragStart = { currentOnPressStart() },
                    onDragEnd = { currentOnRelease() },
                    onDragCancel = { currentOnCancel() },
                    onDrag = { _, dragAmount -> currentOnDrag(dragAmount.x) },
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        // graphicsLayer applies the translation and scale at draw time without changing layout.
        // Clip, background and border come after it, so they move and scale with the glyph.
        Box(
            modifier = Modifier
                .size(InnerButtonSize)
                .graphicsLayer {
                    translationX = dragOffset
                    scaleX = scale
                    scaleY = scale
                }
                .clip(shape)
                .background(backgroundColor)
                .border(1.dp, borderColor, shape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable._ic_mic_28),
                contentDescription = stringResource(R.string.chat_cd_record_voice),
                tint = glyphColor,
            )
        }
    }
}

/**
 * Label shown while the audio recorder is starting.
 */
@Composable
fun RecordingPreparingLabel() {
    // Fills the width with the same 4 dp vertical padding as RecordingIndicator, so the label sits
    // in the same place the timer will occupy.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
    ) {
        Text(
            text = stringResource(R.string.voice_record_preparing),
            modifier = Modifier.align(Alignment.CenterStart),
            color = Color(AppTheme.colors.secondText.toULong()),
            style = AppTheme.typography.body,
        )
    }
}

/**
 * Blinking dot with the elapsed time and a "slide left to cancel" hint that follows the drag.
 */
@Composable
fun RecordingIndicator(
    durationMillis: Long,
    dragOffset: Float,
    cancelThresholdPx: Float,
) {
    // Pulses the dot between 0.2 and 1 alpha; each leg takes 700 ms, so one full cycle takes 1.4
    // s.
    val dotAlpha by rememberInfiniteTransition(label = "recordingDot").animateFloat(
        initialValue = 0.2f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 700), RepeatMode.Reverse),
        label = "dotAlpha",
    )
    // Same clamp as the mic's offset, so the hint moves in step with the button until both stop at
    // 1.5 thresholds.
    val hintOffset = dragOffset.coerceIn(-cancelThresholdPx * 1.5f, 0f)
    // The hint fades out as the drag approaches the cancel threshold
    val hintAlpha = (1f - abs(hintOffset) / cancelThresholdPx).coerceIn(0f, 1f)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier
                    .size(10.dp)
                    .alpha(dotAlpha)
                    .background(Color(AppTheme.colors.red.toULong()), CircleShape),
            )
            // For 75,430 ms, totalSeconds is 75 and hundredths is 7543 % 100 = 43, so the text
            // reads "1:15,43". A negative duration clamps both parts to 0.
            val totalSeconds = (durationMillis / 1000L).coerceAtLeast(0L)
            val hundredths = (durationMillis / 10L % 100L).coerceAtLeast(0L)
            Text(
                text = "%d:%02d,%02d".format(totalSeconds / 60L, totalSeconds % 60L, hundredths),
                color = Color(AppTheme.colors.mainText.toULong()),
                style = AppTheme.typography.body,
            )
        }
        // Aligned to the end and shifted left by hintOffset pixels. With a 240 px threshold, an
        // offset of -120 gives alpha 0.5, and -240 or beyond hides the hint.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .offset { IntOffset(hintOffset.roundToInt(), 0) }
                .alpha(hintAlpha),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No content description, because the text next to it carries the meaning.
            Icon(
                painter = painterResource(R.drawable._ic_arrow_left_24),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color(AppTheme.colors.mainText.toULong()),
            )
            Text(
                text = stringResource(R.string.audio_recording_left_cancel),
                color = Color(AppTheme.colors.mainText.toULong()),
                style = AppTheme.typography.body,
            )
        }
    }
}

/**
 * Round send button. When [isSending] is true, shows a progress spinner instead of the icon.
 */
@Composable
fun SendButton(
    color: Color,
    enabled: Boolean,
    isSending: Boolean,
    onClick: () -> Unit,
) {
    // The outer box keeps the 44 dp slot size that MicButton also uses, so the two look the same
    // size when they cross-fade.
    Box(
        modifier = Modifier.size(ButtonHeight),
        contentAlignment = Alignment.Center,
    ) {
        // Dimmed to 0.4 only when disabled and not sending; a send in progress stays fully opaque
        // with the spinner. Clicks do nothing while disabled or sending.
        Box(
            modifier = Modifier
                .size(InnerButtonSize)
                .alpha(if (!enabled && !isSending) 0.4f else 1f)
                .clip(CircleShape)
                .background(color)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true, color = Color(AppTheme.colors.mainText.toULong())),
                    enabled = enabled && !isSending,
                    onClick = onClick,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The spinner replaces the send icon without changing the button's size or colour.
            if (isSending) {
                CircularProgressIndicator(
                    modifier = Modifier.size(ProgressSize),
                    color = Color.White,
                    strokeWidth = StrokeWidth,
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable._ic_send_28),
                    contentDescription = stringResource(R.string.chat_cd_send),
                    tint = Color.White,
                )
            }
        }
    }
}

/**
 * Trailing slot of the input row: the mic while the field is empty or a recording is active,
 * otherwise the send button when there is something to send.
 */
@Composable
fun TrailingAction(
    text: String,
    isActive: Boolean,
    isCanceling: Boolean,
    showMic: Boolean,
    color: Color,
    hasPendingContent: Boolean,
    sendEnabled: Boolean,
    isSending: Boolean,
    dragOffset: Float,
    micScale: Float,
    onSend: () -> Unit,
    onPressStart: () -> Unit,
    onDrag: (Float) -> Unit,
    onRelease: () -> Unit,
    onCancel: () -> Unit,
) {
    // The mic wins when showMic is set and the text is empty or a recording is active. Otherwise
    // send is shown when there is text or pending content, and otherwise nothing. For example,
    // "hi" while idle shows send, "hi" while recording shows the mic, and empty text with pending
    // content still shows the mic when showMic is true.
    val button = if (showMic && (text.isEmpty() || isActive)) {
        TrailingButton.MIC
    } else if (text.isNotEmpty() || hasPendingContent) {
        TrailingButton.SEND
    } else {
        null
    }
    // Keyed on the button kind, so the cross-fade runs only when the kind changes, not when other
    // arguments change. A null target renders nothing.
    AnimatedContent(
        targetState = button,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "trailingButton",
    ) { target ->
        if (target != null) {
            TrailingButtonContent(
                target,
                isActive,
                isCanceling,
                color,
                sendEnabled,
                isSending,
                dragOffset,
                micScale,
                onSend,
                onPressStart,
                onDrag,
                onRelease,
                onCancel,
            )
        }
    }
}

/**
 * Dispatches the chosen kind to SendButton or MicButton and passes each only the arguments it
 * uses.
 */
@Composable
fun TrailingButtonContent(
    button: TrailingButton,
    isActive: Boolean,
    isCanceling: Boolean,
    color: Color,
    sendEnabled: Boolean,
    isSending: Boolean,
    dragOffset: Float,
    micScale: Float,
    onSend: () -> Unit,
    onPressStart: () -> Unit,
    onDrag: (Float) -> Unit,
    onRelease: () -> Unit,
    onCancel: () -> Unit,
) {
    when (button) {
        TrailingButton.SEND -> SendButton(color, sendEnabled, isSending, onSend)
        // The mic ignores color, sendEnabled and isSending, and the send button ignores every drag
        // and recording argument.
        TrailingButton.MIC -> MicButton(
            isActive,
            isCanceling,
            dragOffset,
            micScale,
            onPressStart,
            onDrag,
            onRelease,
            onCancel,
        )
    }
}
