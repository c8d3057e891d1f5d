/*
 * Plays the audio track of the given post; if the post has no track, nothing happens.
 */
package io.ralravio.feature.chat

import kotlin.jvm.functions.Function1

internal class PlayTrackAction(
    private val receiver: ChatViewModel
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        receiver.findTrackByPostNo(value as Int)?.let { track ->
            receiver.audioPlayer.play(track)
        }
    }
}
