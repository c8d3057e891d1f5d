package io.ralravio.ui.chat

/** Bound reference to [ChatMvpFragment.onOpenChatFromAudio], forwarding `(cid, pno)`. */
class OpenChatFromAudioReference(private val receiver: ChatMvpFragment) : (Int, Int) -> Unit {
    /**
     * Arguments pass through in order: p1 as cid, p2 as pno.
     */
    override fun invoke(p1: Int, p2: Int) = receiver.onOpenChatFromAudio(p1, p2)
}
