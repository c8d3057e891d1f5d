/*
 * Draws the chat screen's input area in Compose: the input row with attach, text, emoji switch and
 * a send or voice button, the emoji panel hosted in the keyboard's place, previews of the post
 * being edited or answered, and the mention suggestions list with its popup placement. The caller
 * shares one InputPanelState: InputField's switch flips it against the software keyboard, and
 * InputPanelHost draws its content only while it is open and lets Back close it. Every edit or
 * pick leaves through callbacks such as onTextChange, while the text itself lives in the caller's
 * ChatUiState.InputState, which is only read here.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import io.ralravio.R
import io.ralravio.core.presentation.insets.ImeInsetsTracker
import io.ralravio.feature.chat.ChatUiState

/** What the chat input's voice button shows: idle (record), waiting for the recorder, or recording for [elapsedMs]. */
sealed interface VoiceButtonState {
    /**
     * The only state in which a mic tap starts recording and the send button can appear.
     */
    object Idle : VoiceButtonState

    /**
     * The mic button is disabled in this state, so neither start nor stop can be tapped.
     */
    object Pending : VoiceButtonState

    /**
     * InputField shows elapsedMs as minutes and seconds in place of the text field.
     */
    data class Recording(val elapsedMs: Long) : VoiceButtonState
}

/** Whether the panel below the chat input (the emoji panel) is open: it takes the keyboard's place. */
@Stable
class InputPanelState {
    /**
     * Backed by Compose state, so the host and the switch icon recompose when it flips; only show
     * and hide can change it.
     */
    var isVisible by mutableStateOf(false)
        private set

    fun show() {
        isVisible = true
    }

    fun hide() {
        isVisible = false
    }
}

/**
 * remember keeps one instance across recompositions but not across configuration changes, after
 * which the panel starts closed again.
 */
@Composable
fun rememberInputPanelState(): InputPanelState = remember { InputPanelState() }

/** The panel below the input while [panelState] is open; it is drawn in the keyboard's place. */
@Composable
fun InputPanelHost(panelState: InputPanelState, imeInsetsTracker: ImeInsetsTracker, content: @Composable () -> Unit) {
    // Returning early also drops the BackHandler, so Back reaches the panel only while it is open.
    if (!panelState.isVisible) return
    // Back closes the open panel before it leaves the chat.
    BackHandler(onBack = panelState::hide)
    // The box is no taller than 280dp, and shorter content shrinks it.
    Box(Modifier.fillMaxWidth().heightIn(max = 280.dp).background(Color(AppTheme.colors.background2.toULong()))) {
        content()
    }
}

/** The emoji panel: the recent emoji first, then every group's, then the kaomoji a line each; a tap puts one into the input. */
@Composable
fun EmojiPanel(
    config: EmojiPanelViewState,
    onTextChange: (String) -> Unit,
    recent: List<String>,
    onRecentEmojiUsed: (String) -> Unit,
    panelState: InputPanelState,
) {
    // distinct keeps each emoji's first place, so a recent one is not repeated in its group:
    // recent [A] with groups [B, A] gives [A, B].
    val emojis = (recent + config.groups.flatMap { group -> group.emojis.map { it.value } }).distinct()
    // Adaptive fits as many columns of at least 40dp as the width allows, for example 9 on a panel
    // 360dp wide.
    LazyVerticalGrid(GridCells.Adaptive(40.dp), Modifier.fillMaxWidth()) {
        items(emojis) { emoji ->
            Text(
                emoji,
                Modifier
                    .clickable {
                        // Each tap marks the emoji as recent before passing it on.
                        onRecentEmojiUsed(emoji)
                        onTextChange(emoji)
                    }
                    .padding(8.dp),
                style = AppTypography.title,
            )
        }
        // Each kaomoji spans a full line, and a tap on it, unlike a tap on an emoji, does not call
        // onRecentEmojiUsed.
        items(config.kaomoji, span = { GridItemSpan(maxLineSpan) }) { kaomoji ->
            Text(kaomoji, Modifier.clickable { onTextChange(kaomoji) }.padding(8.dp), style = AppTypography.body)
        }
    }
}

/** The post being edited, above the input; [onClose] stops editing. */
@Composable
fun EditingPreview(inputState: ChatUiState.InputState, onClose: () -> Unit) {
    // The bar's text is the input's current text, and the null click leaves the bar untappable.
    PreviewBar(stringResource(R.string.editing), inputState.text, Color(AppTheme.colors.editColorBorder.toULong()), onClose, null)
}

/** The post being answered, above the input (ReplyPreview.render): a tap goes to it, [onClose] drops the reply. */
@Composable
fun ReplyPreview(reply: ChatUiState.ReplyPreviewData, onClose: () -> Unit, onClick: (Int) -> Unit) {
    // The tap is wrapped so render gets a callback without arguments that still reports this
    // reply's postNo.
    ReplyPreview.render(reply, onClose, { onClick(reply.postNo) }, Modifier, currentComposer, 0)
}

/**
 * A colored strip, the title in the same color over one line of text, both cut with an ellipsis,
 * and a close button.
 */
@Composable
private fun PreviewBar(title: String, text: String, accent: Color, onClose: () -> Unit, onClick: (() -> Unit)?) {
    Row(
        Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(start = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Nothing fills the strip's height, so it stays 32dp tall even when the row is taller.
        Box(Modifier.width(2.dp).heightIn(min = 32.dp).background(accent))
        // weight takes the width that the strip and the close button leave, so long texts are cut
        // rather than pushing the button out.
        Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            Text(title, color = accent, style = AppTypography.label, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text, color = Color(AppTheme.colors.mainText.toULong()), style = AppTypography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        IconButton(onClick = onClose) {
            Icon(painterResource(R.drawable._ic_close_24), stringResource(R.string.dialog_cancel), tint = Color(AppTheme.colors.secondText.toULong()))
        }
    }
}

/**
 * The input row: attach, the text, the emoji panel's switch (while the panel is on), and send while there is text to send,
 * else the voice button (tap to record, tap again to stop; cancel while recording).
 */
@Composable
fun InputField(
    inputState: ChatUiState.InputState,
    panelState: InputPanelState,
    onTextChange: (String) -> Unit,
    onSendClick: () -> Unit,
    focusRequester: FocusRequester,
    onAttachClick: () -> Unit,
    keyboardController: SoftwareKeyboardController?,
    accentColor: Color,
    voiceButtonState: VoiceButtonState,
    onRecordStart: () -> Unit,
    onRecordStop: () -> Unit,
    onRecordCancel: () -> Unit,
    isEmojiPanelEnabled: Boolean,
) {
    val mainText = Color(AppTheme.colors.mainText.toULong())
    val secondText = Color(AppTheme.colors.secondText.toULong())
    // The row is at least 48dp tall and grows with the field up to its six lines.
    Row(Modifier.fillMaxWidth().heightIn(min = 48.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onAttachClick) {
            Icon(painterResource(R.drawable._ic_plus_sign_24), stringResource(R.string.chat_cd_attach), tint = secondText)
        }
        Box(Modifier.weight(1f).padding(vertical = 8.dp)) {
            // While recording, the timer replaces the field entirely, so the field and its
            // focusRequester leave the composition.
            if (voiceButtonState is VoiceButtonState.Recording) {
                // Integer division: 75_500 ms gives 75 s, shown as 1:15; minutes are neither
                // padded nor capped, so 3_725_000 ms shows 62:05.
                val seconds = voiceButtonState.elapsedMs / 1000
                Text("%d:%02d".format(seconds / 60, seconds % 60), color = Color(AppTheme.colors.red.toULong()), style = AppTypography.body)
            } else {
                // The hint is drawn first in the same Box, so the field lies over it, and the hint
                // shows only while the text is empty.
                if (inputState.text.isEmpty()) {
                    Text(stringResource(R.string.chat_message_hint), color = secondText, style = AppTypography.body)
                }
                // Only the new text goes to onTextChange; the selection of the edited value is not
                // passed on.
                BasicTextField(
                    value = inputState.textFieldValue,
                    onValueChange = { onTextChange(it.text) },
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                    textStyle = AppTypography.body.copy(color = mainText),
                    cursorBrush = SolidColor(accentColor),
                    maxLines = 6,
                )
            }
        }
        // Cancel takes the emoji switch's place, so the switch is hidden during recording even
        // when enabled.
        if (voiceButtonState is VoiceButtonState.Recording) {
            IconButton(onClick = onRecordCancel) {
                Icon(painterResource(R.drawable._ic_close_24), stringResource(R.string.chat_cd_cancel_recording), tint = secondText)
            }
        } else if (isEmojiPanelEnabled) {
            IconButton(onClick = {
                // The panel and the keyboard take turns below the input.
                if (panelState.isVisible) {
                    panelState.hide()
                    keyboardController?.show()
                } else {
                    keyboardController?.hide()
                    panelState.show()
                }
            }) {
                // The icon shows what a tap brings: the keyboard while the panel is open, the
                // emoji panel otherwise.
                Icon(
                    painterResource(if (panelState.isVisible) R.drawable._ic_keyboard_28 else R.drawable._ic_emoji_28),
                    stringResource(if (panelState.isVisible) R.string.chat_cd_keyboard else R.string.chat_cd_emoji),
                    tint = secondText,
                )
            }
        }
        when {
            // Send needs both an enabled send and an idle recorder; otherwise the mic shows, and
            // there Idle starts recording, Recording stops it and Pending disables the button.
            inputState.isSendEnabled && voiceButtonState == VoiceButtonState.Idle -> IconButton(onClick = onSendClick) {
                Icon(painterResource(R.drawable._ic_send_28), stringResource(R.string.chat_cd_send), tint = accentColor)
            }
            else -> IconButton(
                onClick = if (voiceButtonState == VoiceButtonState.Idle) onRecordStart else onRecordStop,
                enabled = voiceButtonState != VoiceButtonState.Pending,
            ) {
                // Red marks a recording in progress, matching the timer's color.
                val tint = if (voiceButtonState is VoiceButtonState.Recording) Color(AppTheme.colors.red.toULong()) else accentColor
                Icon(painterResource(R.drawable._ic_mic_28), stringResource(R.string.chat_cd_record_voice), tint = tint)
            }
        }
    }
}

/** Places the suggestions above the input they belong to, [offsetPx] apart, from its start. */
class SuggestionsPositionProvider(private val offsetPx: Int) : PopupPositionProvider {
    /**
     * x is the anchor's left edge whatever layoutDirection is; y puts the popup's bottom offsetPx
     * above the anchor, clamped at 0: anchor top 1200, height 400 and offset 16 give 784, while a
     * popup 1300 high gives 0 and overlaps the anchor.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset = IntOffset(anchorBounds.left, (anchorBounds.top - popupContentSize.height - offsetPx).coerceAtLeast(0))
}

/** Who or what the text being typed can mention; a tap puts it into the input. */
@Composable
fun SuggestionsList(suggestions: ChatUiState.MentionPopupState, onSuggestionClick: (RecipientTarget) -> Unit) {
    // At most 240dp tall; more candidates scroll inside it.
    LazyColumn(
        Modifier
            .fillMaxWidth()
            .heightIn(max = 240.dp)
            .background(Color(AppTheme.colors.background.toULong())),
    ) {
        // Commands and special targets have no handle, so the empty string skips the handle text
        // below.
        items(suggestions.candidates) { target ->
            val (title, handle) = when (target) {
                is RecipientTarget.UserTarget -> target.name to target.handle
                is RecipientTarget.GroupTarget -> target.name to target.handle
                is RecipientTarget.CommandTarget -> target.command.tag to ""
                is RecipientTarget.SpecialTarget -> target.value to ""
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { onSuggestionClick(target) }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
            ) {
                Text(title, color = Color(AppTheme.colors.mainText.toULong()), style = AppTypography.body, maxLines = 1)
                if (handle.isNotEmpty()) {
                    // The handle follows the title on the same line, after a space and an @.
                    Text(" @$handle", color = Color(AppTheme.colors.secondText.toULong()), style = AppTypography.body, maxLines = 1)
                }
            }
        }
    }
}
