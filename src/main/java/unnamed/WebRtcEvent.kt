package unnamed

/**
 * The events of one participant that the call socket carries besides join, leave and the user
 * list (io.ralravio.webrtc.webrtc.entity.CallEvent).
 */
abstract class WebRtcEvent : CallEvent()
