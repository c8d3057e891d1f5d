/*
 * The kinds of content a call socket frame carries in ParsedCallMessage.type: an event, an
 * approval's key and uid, a disconnect, three payload-free events, or Unknown with its message.
 */
package unnamed

sealed class CallFrameType {
    data class Message(val eventData: CallEvent) : CallFrameType()
    object Disconnect : CallFrameType()
    object SingletonEventC : CallFrameType()
    data class Approve(
        val httpSessionAuthKey: String?,
        val callUid: String?,
    ) : CallFrameType()
    object SingletonEventD : CallFrameType()
    object SingletonEventE : CallFrameType()
    data class Unknown(val message: String) : CallFrameType()
}
