package unnamed

/**
 * What the call bar's row does when tapped: open the call, answer it, hang up, or toggle the
 * microphone.
 */
interface CallActionsHandler {
    fun callClick(call: CallState2)

    fun answer(call: CallState2)

    fun hangUp(call: CallState2)

    fun microphoneClick(call: CallState2)
}
