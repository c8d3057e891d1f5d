/*
 * Stops the audio player when the UI asks to end playback.
 */
package io.ralravio.feature.chat

import kotlin.jvm.functions.Function0

internal class StopPlaybackAction(private val receiver: ChatViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.audioPlayer.stop()
    }
}
