/*
 * Exposes the fragment's voice-record stop handler as a plain () -> Unit value.
 */
package io.ralravio.ui.chat

/** Bound reference to [ChatMvpFragment.onVoiceRecordStop]. */
class VoiceRecordStopReference(private val receiver: ChatMvpFragment) : () -> Unit {
    override fun invoke() = receiver.onVoiceRecordStop()
}
