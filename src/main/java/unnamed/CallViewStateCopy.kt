package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList

/**
 * CallViewState's copy for Kotlin callers, by name: each argument defaults to this state's value
 * (the Java class has only the positional copy with a mask).
 */
fun CallViewState.copy(
    chatTitle: String = this.chatTitle,
    membersCount: Int = this.membersCount,
    durationLabel: String = this.durationLabel,
    isPm: Boolean = this.isPm,
    connecting: Boolean = this.connecting,
    connectingAvatarUrl: String = this.connectingAvatarUrl,
    expanded: Boolean = this.expanded,
    microphoneMuted: Boolean = this.microphoneMuted,
    cameraEnabled: Boolean = this.cameraEnabled,
    handUp: Boolean = this.handUp,
    audioDevice: AudioDeviceState? = this.audioDevice,
    audioMenuVisible: Boolean = this.audioMenuVisible,
    items: ImmutableList<CallItem> = this.items,
    participants: ImmutableList<CallUserViewModel> = this.participants,
    mainTile: CallTile? = this.mainTile,
    localTile: CallTile? = this.localTile,
    pictureInPicture: Boolean = this.pictureInPicture,
    reactionsSheetVisible: Boolean = this.reactionsSheetVisible,
    reactionCooldown: ReactionCooldown? = this.reactionCooldown,
    floatingReactions: List<CallParticipant> = this.floatingReactions,
    reactionBadges: ImmutableMap<Int, String> = this.reactionBadges,
): CallViewState = CallViewState(
    chatTitle, membersCount, durationLabel, isPm, connecting, connectingAvatarUrl, expanded, microphoneMuted,
    cameraEnabled, handUp, audioDevice, audioMenuVisible, items, participants, mainTile, localTile, pictureInPicture,
    reactionsSheetVisible, reactionCooldown, floatingReactions.toImmutableList(), reactionBadges,
)
