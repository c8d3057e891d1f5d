/*
 * Gathers meeting commands under one sealed interface, so a when expression over MeetingCommand
 * can check every case without an else branch. Data classes carry a command's arguments, while
 * data objects stand for commands that need none.
 */
package unnamed

sealed interface MeetingCommand {
    /**
     * userId and durationMilliseconds default to null, so an Admin action can leave out a target
     * user or a duration.
     */
    data class Admin(
        val action: AdminAction,
        val userId: Int? = null,
        val durationMilliseconds: Long? = null,
    ) : MeetingCommand

    data class SetParticipantVolume(
        val userId: Int,
        val volume: Float
    ) : MeetingCommand

    data class CheckCanStartPublish(
        val mediaType: MediaType
    ) : MeetingCommand

    data class StreamChangeAudio(
        val audio: Boolean
    ) : MeetingCommand

    /**
     * videoSource is a free string, and no set of allowed values is checked here.
     */
    data class StreamChangeVideo(
        val video: Boolean,
        val videoSource: String
    ) : MeetingCommand

    data class PinUserVideo(
        val userId: Int
    ) : MeetingCommand

    /**
     * A data object has a single instance with generated equals and a readable toString.
     */
    data object HandDown : MeetingCommand

    data object HandUp : MeetingCommand

    data class ToggleParticipantSound(
        val userId: Int
    ) : MeetingCommand

    data object EnableAutoSwitchToSpeakingUser : MeetingCommand

    data class DeviceInfo(
        val appType: String,
        val os: String,
        val osVer: String,
        val appVer: String
    ) : MeetingCommand

    data class Reaction(
        val reaction: String,
    ) : MeetingCommand

    data object DisableSubtitles : MeetingCommand

    data class EnableSubtitles(
        val liveSubtitles: Boolean
    ) : MeetingCommand
}
