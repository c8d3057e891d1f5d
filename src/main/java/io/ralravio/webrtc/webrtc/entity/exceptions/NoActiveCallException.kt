package io.ralravio.webrtc.webrtc.entity.exceptions

/** A call command was asked for while the user is in no call. */
class NoActiveCallException : IllegalStateException("no active call")
