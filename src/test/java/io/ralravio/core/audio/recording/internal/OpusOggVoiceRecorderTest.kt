/*
 * Robolectric tests of the AudioRecorder and VoiceAudioRouter taken from the app scope. One test
 * records from ShadowAudioRecord's default source and stops after more than 1.5 s of progress. It
 * then parses the file as Ogg pages and checks the page flags, order, serial, checksums, both Opus
 * header packets and that the decoded samples match the reported duration. Another feeds a source
 * that yields nothing and expects no file. The last gives the shadow AudioManager a Bluetooth SCO
 * input and checks the mode and communication device that selectRoute sets and reset undoes.
 */
package io.ralravio.core.audio.recording.internal

import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaRecorder
import io.github.jaredmdobson.concentus.OpusDecoder
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowAudioRecord
import toothpick.Toothpick
import unnamed.AudioRecorder
import unnamed.AudioRecorderState
import unnamed.VoiceAudioRouter
import unnamed.VoiceRouting

/** A voice message recorded through the recorder that the app scope gives the chat screen, from the host's silent microphone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class OpusOggVoiceRecorderTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its recorder here;
     * Toothpick.reset in close drops the scopes so the next test builds its own.
     */
    private val recorder = Toothpick.openScope("app scope").getInstance(AudioRecorder::class.java)

    @After
    fun close() {
        recorder.release()
        // Puts back the shadow's default source after the test that replaced it.
        ShadowAudioRecord.clearSource()
        Toothpick.reset()
    }

    @Test
    fun aRecordingStoppedAfterASecondIsAnOggOpusFile() = runBlocking {
        recorder.start(7, 1)
        // Waiting for more than 1.5 s of progress clears the one-second minimum by a margin. The
        // timeout keeps a stalled recorder from hanging the run.
        withTimeout(30_000) { recorder.state.first { it is AudioRecorderState.Progress && it.durationMs >= 1500 } }
        val file = withTimeout(30_000) { recorder.stop() }

        assertNotNull(file)
        val finished = recorder.state.value as AudioRecorderState.Finished
        assertEquals(file, finished.file)
        val pages = oggPages(file!!.readBytes())
        // In Ogg, header type 2 marks the first page of a stream and 4 the last.
        assertEquals(2, pages.first().headerType)
        assertEquals(4, pages.last().headerType)
        // Sequence numbers must run 0, 1, 2 … with no gap, and one serial number means a single
        // logical stream.
        assertEquals((pages.indices).toList(), pages.map { it.sequence })
        assertEquals(1, pages.map { it.serial }.distinct().size)
        val packets = pages.flatMap { it.packets }
        // OpusHead layout: bytes 0–7 the magic, byte 9 the channel count (1, mono) and bytes 12–15
        // the input sample rate, little-endian.
        assertArrayEquals("OpusHead".toByteArray(), packets[0].copyOf(8))
        assertEquals(1, packets[0][9].toInt())
        assertEquals(16000, ByteBuffer.wrap(packets[0], 12, 4).order(ByteOrder.LITTLE_ENDIAN).int)
        assertArrayEquals("OpusTags".toByteArray(), packets[1].copyOf(8))
        // Each audio packet decodes to one 20 ms frame; together they hold what the recorder counted.
        val decoder = OpusDecoder(16000, 1)
        // drop(2) skips the OpusHead and OpusTags packets. Each decode gets a 5760-sample buffer,
        // the largest Opus frame at 48 kHz.
        val samples = packets.drop(2).filter { it.isNotEmpty() }.sumOf { decoder.decode(it, 0, it.size, ShortArray(5760), 0, 5760, false) }
        // At 16 kHz mono a millisecond is 16 samples, so 1500 ms must decode to 24000 samples.
        assertEquals(finished.durationMs * 16, samples.toLong())
        // 16000 samples is one second at 16 kHz.
        assertTrue(samples >= 16000)
    }

    @Test
    fun aMicrophoneThatDeliversNothingGivesNoFile() = runBlocking {
        // Every read returns 0 samples, so the recorder keeps running but gets no audio.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean) = 0
        })
        recorder.start(7, 1)
        val progress = withTimeout(30_000) { recorder.state.first { it is AudioRecorderState.Progress } }
        // The file is taken from the first Progress state so that its removal can be checked after
        // stop.
        val file = (progress as AudioRecorderState.Progress).file!!
        // Time alone does not make a recording: only encoded frames count towards the second it needs.
        delay(1200)

        // No frames means stop returns null, the state goes back to Idle instead of Finished, and
        // the started file is deleted.
        assertNull(recorder.stop())
        assertEquals(AudioRecorderState.Idle, recorder.state.value)
        assertFalse(file.exists())
    }

    @Test
    fun aBluetoothHeadsetIsRecordedInCommunicationModeUntilTheRouteIsReset() = runBlocking {
        val audioManager = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)!!
        val headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO).build()
        // The headset is both an input device and an available communication device, the case in
        // which selectRoute switches to it.
        shadowOf(audioManager).setInputDevices(listOf(headset))
        shadowOf(audioManager).setAvailableCommunicationDevices(listOf(headset))
        val router = Toothpick.openScope("app scope").getInstance(VoiceAudioRouter::class.java)

        // Voice-communication source with no preferred input device; the headset is reached
        // through the communication device instead.
        assertEquals(VoiceRouting(MediaRecorder.AudioSource.VOICE_COMMUNICATION, null), router.selectRoute())
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audioManager.mode)
        assertEquals(headset, audioManager.communicationDevice)
        // reset must restore normal mode and clear the communication device.
        router.reset()
        assertEquals(AudioManager.MODE_NORMAL, audioManager.mode)
        assertNull(audioManager.communicationDevice)
        // Without a communication device for it, the headset is given up for the built-in microphone.
        shadowOf(audioManager).setAvailableCommunicationDevices(emptyList())
        assertEquals(VoiceRouting(MediaRecorder.AudioSource.MIC, null), router.selectRoute())
        // Nothing was switched this time, so the mode stays normal.
        assertEquals(AudioManager.MODE_NORMAL, audioManager.mode)
    }

    /**
     * A page's header type, serial and sequence number, with the packets that end on it.
     */
    private class Page(val headerType: Int, val serial: Int, val sequence: Int, val packets: List<ByteArray>)

    /** Reads the file's pages, checking each one's capture pattern and checksum; a packet ends at a lacing value below 255. */
    private fun oggPages(bytes: ByteArray): List<Page> {
        val pages = ArrayList<Page>()
        var pos = 0
        /**
         * Kept outside the page loop, so a packet that goes on past a page's last 255 lacing keeps
         * collecting on the next page.
         */
        val packet = ByteArrayOutputStream()
        while (pos < bytes.size) {
            assertArrayEquals("OggS".toByteArray(), bytes.copyOfRange(pos, pos + 4))
            // The buffer wraps the whole array, so its absolute getInt calls use pos plus the
            // field offset: 14 serial, 18 sequence, 22 checksum.
            val header = ByteBuffer.wrap(bytes, pos, 27).order(ByteOrder.LITTLE_ENDIAN)
            val segments = bytes[pos + 26].toInt() and 0xFF
            val lacing = (0 until segments).map { bytes[pos + 27 + it].toInt() and 0xFF }
            // A page is 27 header bytes, one lacing byte per segment, then the data. Lacing values
            // 255, 255 and 10, for example, give 27 + 3 + 520 = 550 bytes.
            val end = pos + 27 + segments + lacing.sum()
            val page = bytes.copyOfRange(pos, end)
            val checksum = header.getInt(pos + 22)
            // The checksum bytes are zeroed before the CRC is computed, since Ogg computes it with
            // that field zero.
            page.fill(0, 22, 26)
            assertEquals(checksum, crc(page))
            val packets = ArrayList<ByteArray>()
            var data = pos + 27 + segments
            for (size in lacing) {
                packet.write(bytes, data, size)
                data += size
                // A value of 255 means the packet goes on in the next segment, so lacing values
                // 255 and 40 form one packet of 295 bytes.
                if (size < 255) packets.add(packet.toByteArray()).also { packet.reset() }
            }
            pages.add(Page(bytes[pos + 5].toInt(), header.getInt(pos + 14), header.getInt(pos + 18), packets))
            pos = end
        }
        return pages
    }

    /** Ogg's CRC-32: polynomial 0x04c11db7, most significant bit first, no initial or final xor. */
    private fun crc(page: ByteArray): Int {
        var crc = 0
        for (b in page) {
            // Each byte goes into the top 8 bits and is then shifted out one bit at a time. crc <
            // 0 tests the top bit before each shift.
            crc = crc xor ((b.toInt() and 0xFF) shl 24)
            repeat(8) { crc = if (crc < 0) (crc shl 1) xor 0x04c11db7 else crc shl 1 }
        }
        return crc
    }
}
