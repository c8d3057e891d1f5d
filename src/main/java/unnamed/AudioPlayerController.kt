package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Plays the voice messages and audio files of a chat, one at a time. */
interface AudioPlayerController {
    val state: StateFlow<PlaybackState>

    fun play(item: PlayingTrack)

    /** Pauses the track when it is playing, otherwise plays or resumes it. */
    fun playOrResume(item: PlayingTrack)

    fun seekToFraction(fractionOfDuration: Float)

    fun stop()
}
