package unnamed

/**
 * What AudioPlayerController is doing: nothing, loading a track, playing or paused at a position of
 * a duration (milliseconds), or failed on a track.
 */
sealed class PlaybackState {
    object IdleState : PlaybackState()

    data class LoadingState(val item: PlayingTrack) : PlaybackState()

    data class PlayingState(val item: PlayingTrack, val positionMs: Long, val durationMs: Long) : PlaybackState()

    data class PausedState(val item: PlayingTrack, val positionMs: Long, val durationMs: Long) : PlaybackState()

    data class ErrorState(val item: PlayingTrack, val error: Throwable) : PlaybackState()
}

/** The track this state is about; none when idle. */
fun PlaybackState.playingTrack(): PlayingTrack? = when (this) {
    PlaybackState.IdleState -> null
    is PlaybackState.LoadingState -> item
    is PlaybackState.PlayingState -> item
    is PlaybackState.PausedState -> item
    is PlaybackState.ErrorState -> item
}
