/*
 * Forwards a media-action request to the view model as a ChatEvent.MediaAction event.
 */
package io.ralravio.feature.chat

import kotlin.jvm.functions.Function0

internal class MediaActionRequest(private val receiver: ChatViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.sendEvent(ChatEvent.MediaAction)
    }
}
