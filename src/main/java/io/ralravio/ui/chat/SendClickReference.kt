/*
 * Lets code that takes a plain () -> Unit trigger the fragment's send handling.
 */
package io.ralravio.ui.chat

/** Bound reference to [ChatMvpFragment.handleSendClick]. */
class SendClickReference(private val receiver: ChatMvpFragment) : () -> Unit {
    override fun invoke() = receiver.handleSendClick()
}
