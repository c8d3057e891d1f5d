/*
 * Seeks the audio of a post's track to a fraction from the UI, loading that track first when the
 * player holds another.
 */
package io.ralravio.feature.chat

import unnamed.playingTrack

import kotlin.jvm.functions.Function2

internal class PlaybackSeekAction(
    private val receiver: ChatViewModel
) : Function2<Any, Any, Unit> {
    override fun invoke(value: Any, value2: Any) {
        val player = receiver.audioPlayer
        val postNo = value as Int
        val progress = value2 as Float
        receiver.findTrackByPostNo(postNo)?.let { track ->
            // Another track (or none) is loaded: this one is started first.
            val loaded = player.state.value.playingTrack()
            if (loaded?.idChat != track.idChat || loaded.idPost != track.idPost) {
                player.play(track)
            }
            // The fraction is applied after any play call, so it lands on the track that was just
            // started.
            player.seekToFraction(progress)
        }
    }
}
