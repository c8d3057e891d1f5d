package io.ralravio.feature.chat

import kotlin.jvm.functions.Function2

internal class PlaybackSeekAction(
    private val receiver: ChatViewModel
) : Function2<Any, Any, Unit> {
    override fun invoke(value: Any, value2: Any) {
        val player = receiver.audioPlayer
        val postNo = value as Int
        val progress = value2 as Float
        receiver.findTrackByPostNo(postNo)?.let { track ->
            if (player.getState().playback.value.track?.chatId != track.chatId) {
                player.load(track)
            }
            player.seekTo(progress)
        }
    }
}
