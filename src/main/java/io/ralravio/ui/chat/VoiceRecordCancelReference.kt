/*
 * Exposes the fragment's voice-record cancel handler as a plain () -> Unit value.
 */
package io.ralravio.ui.chat

/** Bound reference to [ChatMvpFragment.onVoiceRecordCancel]. */
class VoiceRecordCancelReference(private val receiver: ChatMvpFragment) : () -> Unit {
    override fun invoke() = receiver.onVoiceRecordCancel()
}
