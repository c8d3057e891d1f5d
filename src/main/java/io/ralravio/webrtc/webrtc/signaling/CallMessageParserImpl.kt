package io.ralravio.webrtc.webrtc.signaling

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import javax.inject.Inject
import unnamed.CallEvent
import unnamed.CallFrameType
import unnamed.CallMessageParser
import unnamed.CallSocketSignalingMessage
import unnamed.ParsedCallMessage

/**
 * Reads the call socket's frames (CallSocketSignalingMessage). An "approve" frame hands over the
 * session key, a "message" frame carries an event of the call: the users in the room ("users") or
 * one user's join ("user", with audio, video, hand and quality); anything else is unknown and kept
 * as its text.
 */
class CallMessageParserImpl @Inject constructor(
    private val gson: Gson,
) : CallMessageParser {

    override fun parseMessage(message: String): ParsedCallMessage {
        val frame = try {
            gson.fromJson(message, CallSocketSignalingMessage::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return ParsedCallMessage(null, null, CallFrameType.Unknown(message))

        val type = when (frame.type) {
            APPROVE -> CallFrameType.Approve(frame.httpSessionAuthKey, frame.callUid)
            MESSAGE -> CallFrameType.Message(parseEvent(frame.message))
            else -> CallFrameType.Unknown(message)
        }
        return ParsedCallMessage(frame.confirmId, frame.requestId, type)
    }

    private fun parseEvent(event: JsonObject?): CallEvent = when {
        event == null -> CallEvent.Unknown("")
        event.has("users") -> gson.fromJson(event, CallEvent.Initial::class.java)
        event.has("user") -> gson.fromJson(event, CallEvent.Join::class.java)
        else -> CallEvent.Unknown(event.toString())
    }

    private companion object {
        const val APPROVE = "approve"
        const val MESSAGE = "message"
    }
}
