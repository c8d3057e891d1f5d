/*
 * Defines a closed set of call events, each tied through userId to the user it concerns.
 */
package io.ralravio.webrtc.webrtc.entity

import unnamed.WebRtcEvent

/**
 * The private constructor lets only the nested types below extend it, and each passes its
 * sourceUserId up as userId.
 */
abstract class CallEvent private constructor(val userId: Int) : WebRtcEvent() {
  /**
   * Carries no data and uses userId 0.
   */
  object Empty : CallEvent(0)

  data class UserSendReaction(val sourceUserId: Int, val reaction: String) : CallEvent(sourceUserId)

  data class UserSpeakStarted(val sourceUserId: Int) : CallEvent(sourceUserId)

  data class UserSpeakStopped(val sourceUserId: Int) : CallEvent(sourceUserId)

  data class UserSpeaking(val sourceUserId: Int) : CallEvent(sourceUserId)

  data class UserHandWasUp(val sourceUserId: Int) : CallEvent(sourceUserId)

  data class UserHandWasDown(val sourceUserId: Int) : CallEvent(sourceUserId)

  data class MuteByAdmin(val sourceUserId: Int) : CallEvent(sourceUserId)

  data class DisableVideo(val sourceUserId: Int) : CallEvent(sourceUserId)

  data class HandDownByAdmin(val sourceUserId: Int) : CallEvent(sourceUserId)

  /**
   * Both descriptive fields may be null.
   */
  data class DeviceInfo(val sourceUserId: Int, val appType: String?, val networkQuality: String?) : CallEvent(sourceUserId)

  data class StreamChange(val sourceUserId: Int, val audio: Boolean, val video: Boolean) : CallEvent(sourceUserId)
}
