package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

/*
 * The two header packets that open an Ogg Opus stream (RFC 7845, section 5), for the voice
 * recorder's mono 16 kHz recording.
 */

private const val CHANNELS = 1
private const val INPUT_SAMPLE_RATE = 16000

/** The encoder's lookahead that a player drops from the start, in 48 kHz samples. */
private const val PRE_SKIP = 312
private const val VENDOR = "libopus"

/** OpusHead: version 1, channel count, pre-skip, input rate, no output gain, mapping family 0. */
fun opusHeadPacket(): ByteArray =
    ByteBuffer.allocate(19).order(ByteOrder.LITTLE_ENDIAN)
        .put("OpusHead".toByteArray(Charsets.US_ASCII))
        .put(1)
        .put(CHANNELS.toByte())
        .putShort(PRE_SKIP.toShort())
        .putInt(INPUT_SAMPLE_RATE)
        .putShort(0)
        .put(0)
        .array()

/** OpusTags: the vendor string and no user comments. */
fun opusTagsPacket(): ByteArray {
    val vendor = VENDOR.toByteArray(Charsets.UTF_8)
    return ByteBuffer.allocate(8 + 4 + vendor.size + 4).order(ByteOrder.LITTLE_ENDIAN)
        .put("OpusTags".toByteArray(Charsets.US_ASCII))
        .putInt(vendor.size)
        .put(vendor)
        .putInt(0)
        .array()
}
