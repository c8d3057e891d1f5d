// Stand-in for the opus codec com.theeasiestway.opus: encodes 16-bit PCM into Opus packets by handing on to Concentus, a pure-Java Opus.
package com.theeasiestway.opus

import io.github.jaredmdobson.concentus.OpusEncoder

class Opus {
    private var encoder: OpusEncoder? = null

    fun encoderInit(sampleRate: Constants.SampleRate, channels: Constants.Channels, application: Constants.Application) {
        encoder = OpusEncoder(sampleRate.value, channels.value, application.concentus)
    }

    fun encoderSetBitrate(bitrate: Constants.Bitrate) {
        initialized().bitrate = bitrate.value
    }

    fun encoderSetComplexity(complexity: Constants.Complexity) {
        initialized().complexity = complexity.value
    }

    /** One Opus packet for one frame of little-endian 16-bit samples. */
    fun encode(bytes: ByteArray, frameSize: Constants.FrameSize): ByteArray? {
        val packet = ByteArray(MAX_PACKET_BYTES)
        val length = initialized().encode(bytes, 0, frameSize.value, packet, 0, packet.size)
        return packet.copyOf(length)
    }

    fun encoderRelease() {
        encoder = null
    }

    private fun initialized(): OpusEncoder = encoder ?: throw IllegalStateException("encoderInit was not called")

    private companion object {
        const val MAX_PACKET_BYTES = 1275
    }
}
