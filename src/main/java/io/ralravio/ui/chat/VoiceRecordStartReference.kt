/*
 * Exposes the fragment's voice-record start handler as a plain () -> Unit value.
 */
package io.ralravio.ui.chat

/** Bound reference to [ChatMvpFragment.onVoiceRecordStart]. */
class VoiceRecordStartReference(private val receiver: ChatMvpFragment) : () -> Unit {
    override fun invoke() = receiver.onVoiceRecordStart()
}
