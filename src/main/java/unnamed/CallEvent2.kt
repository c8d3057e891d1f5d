package unnamed

sealed class CallEvent2 {
    data class Message(val eventData: CallEvent) : CallEvent2()
    object Disconnect : CallEvent2()
    object SingletonEventC : CallEvent2()
    /**
     * Both fields are nullable, so handlers must accept a missing key or uid.
     */
    data class Approve(
        val httpSessionAuthKey: String?,
        val callUid: String?,
    ) : CallEvent2()
    object SingletonEventD : CallEvent2()
    object SingletonEventE : CallEvent2()
    data class Unknown(val message: String) : CallEvent2()
}
