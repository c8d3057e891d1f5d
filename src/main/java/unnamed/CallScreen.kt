/*
 * Draws the redesign call screen from one CallViewState and reports each tap through the callbacks
 * it is given. The composables in this file keep no remembered state: the audio menu, the
 * reactions sheet and the invite countdowns change only when the caller passes in a new state.
 * CallScreen layers the content and the floating reactions in a Box and shows the reactions sheet
 * beside them. CallContent places the header, the audio menu, the main tile, the list and the
 * controls in a column. Every colour is an AppTheme value turned into a Compose Color with
 * toULong.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.TextButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.ralravio.R
import io.ralravio.feature.calls.redesign.CallReaction

/**
 * The redesign call screen: the header (the call's title, then the members count of a group call,
 * "connecting" while the call is not up yet, else its duration), the interlocutor's tile, the
 * participants, the chat's members outside the call (each with its invite), and the controls (microphone,
 * camera, hand, reactions, hang up); beside the subtitle, the call's audio device, whose menu changes it. The
 * reactions sent in the call float over the screen, and the reactions sheet opens from its control.
 */
@Composable
fun CallScreen(
    state: CallViewState,
    onMicClick: () -> Unit,
    onCameraClick: () -> Unit,
    onHandClick: () -> Unit,
    onHangUpClick: () -> Unit,
    onReactionsClick: () -> Unit,
    onReaction: (CallReaction) -> Unit,
    onReactionsDismiss: () -> Unit,
    onAudioDeviceClick: () -> Unit,
    onAudioDeviceSelected: (AudioRoute) -> Unit,
    onAudioMenuDismiss: () -> Unit,
    onInviteClick: (NotInCallUser) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Later children of a Box draw above earlier ones, so the floating reactions pass over the
    // content.
    Box(modifier.fillMaxSize()) {
        // Puts the three audio callbacks into one object, so CallContent and AudioDeviceMenu each
        // take one parameter instead of three.
        val audio = AudioActions(onAudioDeviceClick, onAudioDeviceSelected, onAudioMenuDismiss)
        CallContent(state, audio, onMicClick, onCameraClick, onHandClick, onHangUpClick, onReactionsClick, onInviteClick)
        ReactionsOverlay(state.floatingReactions)
        ReactionAnnouncer(state.floatingReactions)
    }
    // The reactions are enabled while no cooldown runs.
    CallReactionsSheet(state.reactionsSheetVisible, state.reactionCooldown == null, onReaction, onReactionsDismiss)
}

/**
 * Lays out the screen top to bottom. Only the list takes weight, so the header, the tile and the
 * controls keep their own height and the list fills the space that is left.
 */
@Composable
private fun CallContent(
    state: CallViewState,
    audio: AudioActions,
    onMicClick: () -> Unit,
    onCameraClick: () -> Unit,
    onHandClick: () -> Unit,
    onHangUpClick: () -> Unit,
    onReactionsClick: () -> Unit,
    onInviteClick: (NotInCallUser) -> Unit,
) {
    // The 16dp padding is applied after the background, so the background reaches the screen's
    // edges while the content is inset.
    Column(Modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong())).padding(16.dp)) {
        Text(
            state.chatTitle,
            style = AppTypography.title,
            color = Color(AppTheme.colors.mainText.toULong()),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The branches are checked in order, so a positive membersCount wins even while
        // connecting. For example, 5 members shows the plural members text even when connecting is
        // true. A count of 0 falls through to the connecting text, and otherwise to durationLabel.
        val subtitle = when {
            // The count picks the plural form and is also the format argument that fills in the
            // number.
            state.membersCount > 0 ->
                pluralStringResource(R.plurals.call_members_count, state.membersCount, state.membersCount)
            state.connecting -> stringResource(R.string.call_common_status_connecting)
            else -> state.durationLabel
        }
        // The subtitle's weight pushes the audio button to the row's end. The button appears only
        // when audioDevice is not null.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(subtitle, Modifier.weight(1f), style = AppTypography.bodySmall, color = Color(AppTheme.colors.secondText.toULong()))
            state.audioDevice?.let { AudioDeviceMenu(it, state.audioMenuVisible, audio) }
        }
        // The main tile is 240dp high, and 16dp of that height is top padding. With no mainTile,
        // nothing takes its place.
        state.mainTile?.let { tile ->
            CallTileView(tile, Modifier.fillMaxWidth().height(240.dp).padding(top = 16.dp))
        }
        // The list's weight(1f) works only inside the Column, which lets the list scroll between
        // the fixed header and the controls.
        LazyColumn(Modifier.fillMaxWidth().weight(1f).padding(vertical = 8.dp)) {
            // Participants come first, keyed by their id, so a row keeps its position and state
            // when the list changes.
            items(state.participants, key = { it.id }) { user -> CallUserRow(user) }
            // Only the NotInCallUser entries of items are shown. A lazy list needs each key to be
            // unique, and the "invitee_" prefix keeps these keys apart from the participants'
            // keys.
            items(state.items.filterIsInstance<NotInCallUser>(), key = { "invitee_${it.id}" }) { user -> NotInCallRow(user, onInviteClick) }
        }
        CallControls(state, onMicClick, onCameraClick, onHandClick, onHangUpClick, onReactionsClick)
    }
}

/** What the audio device menu does: open or close it, choose a device. */
private class AudioActions(val onClick: () -> Unit, val onSelected: (AudioRoute) -> Unit, val onDismiss: () -> Unit)

/** The selected audio device's name; a tap opens the menu of the available devices. */
@Composable
private fun AudioDeviceMenu(devices: AudioDeviceState, expanded: Boolean, audio: AudioActions) {
    /**
     * The Box anchors the DropdownMenu to the button, so the menu opens over it.
     */
    Box {
        TextButton(onClick = audio.onClick, modifier = Modifier.testTag("call_audio_device")) {
            val selected = devices.selectedDevice
            // With no selected device, the button shows empty text but can still be tapped to open
            // the menu.
            Text(if (selected == null) "" else audioRouteName(selected), color = Color(AppTheme.colors.main.toULong()), style = AppTypography.label)
        }
        // Whether the menu is open comes only from audioMenuVisible. Choosing a device calls
        // onSelected and nothing else, so the menu closes only when the caller's state sets
        // audioMenuVisible to false.
        DropdownMenu(expanded = expanded, onDismissRequest = audio.onDismiss) {
            devices.availableDevices.forEach { device ->
                DropdownMenuItem(text = { Text(audioRouteName(device)) }, onClick = { audio.onSelected(device) })
            }
        }
    }
}

/**
 * Maps each route to its label. Speakerphone and None share the phone-speaker label.
 */
@Composable
private fun audioRouteName(route: AudioRoute): String = stringResource(
    when (route) {
        is AudioRoute.BluetoothHeadset -> R.string.call_speaker_bluetooth
        is AudioRoute.Earpiece -> R.string.call_speaker_earpiece
        is AudioRoute.WiredHeadset -> R.string.call_speaker_wired
        is AudioRoute.Speakerphone, is AudioRoute.None -> R.string.call_speaker_phone
    }
)

/** A tile: the user's initial on a round plate and the name below; a speaking user's plate is lit. */
@Composable
internal fun CallTileView(tile: CallTile, modifier: Modifier) {
    // The tile is clipped to 8dp rounded corners before the background is drawn, so the background
    // follows the rounded shape. The initial and the name are centred in it.
    Column(
        modifier.clip(RoundedCornerShape(8.dp)).background(Color(AppTheme.colors.background2.toULong())),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The tile's initial is 72dp, while list rows use 36dp.
        UserInitial(tile.name, tile.isSpeaking, 72)
        Text(tile.name, style = AppTypography.subtitle, color = Color(AppTheme.colors.mainText.toULong()), maxLines = 1)
    }
}

/** A participant: initial, name, and whether the hand is up and the microphone off. */
@Composable
internal fun CallUserRow(user: CallUserViewModel) {
    // The name's weight(1f) leaves the icons at the row's end, and a long name is cut with an
    // ellipsis instead of pushing them out.
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        UserInitial(user.name, user.isSpeaking, 36)
        Text(
            user.name,
            modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
            style = AppTypography.body,
            color = Color(AppTheme.colors.mainText.toULong()),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        val tint = Color(AppTheme.colors.secondText.toULong())
        // Each icon is independent, so a row can show the hand, the muted microphone, both or
        // neither.
        if (user.isHandUp) Icon(painterResource(R.drawable.ic_call_hand_24), null, tint = tint)
        if (!user.isMicEnabled) Icon(painterResource(R.drawable.ic_mic_off_white_24), null, tint = tint)
    }
}

/** A chat member outside the call, dimmed: the invite button, or the seconds left while the invite is pending. */
@Composable
private fun NotInCallRow(user: NotInCallUser, onInviteClick: (NotInCallUser) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        // Only the inner row is dimmed to alpha 0.5. The invite button and the countdown in the
        // outer row keep full opacity.
        Row(Modifier.weight(1f).alpha(0.5f), verticalAlignment = Alignment.CenterVertically) {
            UserInitial(user.name, false, 36)
            Column(Modifier.padding(horizontal = 12.dp)) {
                Text(user.name, style = AppTypography.body, color = Color(AppTheme.colors.mainText.toULong()), maxLines = 1, overflow = TextOverflow.Ellipsis)
                // The unique name is shown with a leading "@", one line long.
                Text("@" + user.uniqueName, style = AppTypography.bodySmall, color = Color(AppTheme.colors.secondText.toULong()), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        // While secondsRemaining is positive, the countdown badge replaces the invite button, so
        // the invite cannot be sent again until it runs out. For example, 12 shows "12". A value
        // of 0 or less brings the button back.
        if (user.secondsRemaining > 0) {
            Box(Modifier.size(24.dp).clip(CircleShape).background(Color(AppTheme.colors.background2.toULong())), contentAlignment = Alignment.Center) {
                Text(user.secondsRemaining.toString(), style = AppTypography.label, color = Color(AppTheme.colors.secondText.toULong()))
            }
        } else {
            // The tap passes the whole NotInCallUser to onInviteClick. The test tag "call_invite"
            // is the same on every row.
            IconButton(onClick = { onInviteClick(user) }, modifier = Modifier.size(24.dp).testTag("call_invite")) {
                Icon(painterResource(R.drawable._ic_plus_sign_24), null, tint = Color(AppTheme.colors.main.toULong()))
            }
        }
    }
}

/**
 * Draws a round plate with the name's first letter. It is used by tiles, participants and invitees
 * at different sizes.
 */
@Composable
private fun UserInitial(name: String, speaking: Boolean, sizeDp: Int) {
    // A speaking user's plate uses the main colour, and any other user's plate uses secondText.
    val plate = if (speaking) Color(AppTheme.colors.main.toULong()) else Color(AppTheme.colors.secondText.toULong())
    Box(
        Modifier.size(sizeDp.dp).clip(CircleShape).background(plate),
        contentAlignment = Alignment.Center,
    ) {
        // take(1) on an empty name gives "", which leaves a blank plate. Otherwise the first
        // character is uppercased, so "anna" shows "A".
        Text(name.take(1).uppercase(), style = AppTypography.title, color = Color.White)
    }
}

/** The controls; a control that is on (or the hand up) sits on the main colour, hang up on red. */
@Composable
internal fun CallControls(
    state: CallViewState,
    onMicClick: () -> Unit,
    onCameraClick: () -> Unit,
    onHandClick: () -> Unit,
    onHangUpClick: () -> Unit,
    onReactionsClick: () -> Unit,
) {
    // SpaceEvenly spreads the five controls with equal gaps, including the gaps at both ends.
    Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        // The icon shows the muted state, while the plate gets !microphoneMuted, so an unmuted
        // microphone sits on the main colour.
        val mic = if (state.microphoneMuted) R.drawable.ic_mic_off_white_24 else R.drawable.ic_mic_white_24
        CallControl("call_mic", mic, !state.microphoneMuted, onMicClick)
        CallControl("call_camera", R.drawable._ic_camera_24, state.cameraEnabled, onCameraClick)
        CallControl("call_hand", R.drawable.ic_call_hand_24, state.handUp, onHandClick)
        // The reactions control counts as on while the reactions sheet is visible.
        CallControl("call_reactions", R.drawable._ic_menu_reaction_24, state.reactionsSheetVisible, onReactionsClick)
        // Passing null instead of a Boolean gives the hang up control its red plate.
        CallControl("call_hang_up", R.drawable.ic_call_hangup_24, null, onHangUpClick)
    }
}

/** on = null is the hang up control. */
@Composable
private fun CallControl(tag: String, icon: Int, on: Boolean?, onClick: () -> Unit) {
    // null gives red, true gives the main colour and false gives secondText. This is the only
    // place where a control's colour is chosen.
    val plate = when (on) {
        null -> Color(AppTheme.colors.red.toULong())
        true -> Color(AppTheme.colors.main.toULong())
        false -> Color(AppTheme.colors.secondText.toULong())
    }
    // The button is clipped to a circle before the background is drawn, so the plate is round. The
    // tag lets tests find each control by name.
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(56.dp).clip(CircleShape).background(plate).testTag(tag),
    ) {
        // The icon is white on all three plates.
        Icon(painterResource(icon), null, tint = Color.White)
    }
}
