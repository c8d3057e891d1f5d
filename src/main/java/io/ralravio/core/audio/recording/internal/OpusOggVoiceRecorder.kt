/*
 * Captures mono 16-bit PCM at 16 kHz with AudioRecord, encodes it with Opus and writes an Ogg file
 * under the cache directory, publishing progress through a state flow. start launches one
 * coroutine on an IO scope that chooses an audio route, builds the recorder and encoder, then
 * loops in encodeToOgg until cancelled. stop and cancel cancel and join that job under the mutex,
 * then keep or delete the file. The recorder and encoder sit in volatile fields so that
 * releaseResources can free them, whether it is called from the job's finally block or from
 * release. stop keeps the file only when encodedDurationMs, which grows by 20 ms per written
 * packet, reaches one second.
 */
package io.ralravio.core.audio.recording.internal

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.theeasiestway.opus.Opus
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Clock
import java.time.LocalDateTime
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.theeasiestway.opus.Constants.Application
import unnamed.VoiceAudioRouter
import com.theeasiestway.opus.Constants.Bitrate
import com.theeasiestway.opus.Constants.Channels
import com.theeasiestway.opus.Constants.Complexity
import unnamed.FileTimestamps
import timber.log.Timber
import unnamed.LogCategory
import com.theeasiestway.opus.Constants.FrameSize
import unnamed.OggPageWriter
import unnamed.AudioRecorderState
import com.theeasiestway.opus.Constants.SampleRate
import unnamed.AudioRecorder
import unnamed.VoiceRouting
import unnamed.ThrowableUtils
import unnamed.opusHeadPacket
import unnamed.opusTagsPacket
import unnamed.tag

/**
 * Записывает голос в OGG/Opus через [AudioRecord] напрямую.
 *
 * Lifecycle: [start] запускает запись в background-coroutine и переводит [state] в
 * [AudioRecorderState.Progress]. [stop] останавливает запись и отдаёт файл, если записано не меньше
 * секунды. [cancel] - бросает файл.
 *
 * Переходы start/stop/cancel сериализуются через [mutex].
 */
class OpusOggVoiceRecorder @Inject constructor(
    private val context: Context,
    private val audioRouter: VoiceAudioRouter,
) : AudioRecorder {

    /**
     * The flow moves from Recording to Progress while audio is captured, then ends in Finished,
     * Idle or Failed; the encode loop writes it without holding the mutex.
     */
    private val stateFlow = MutableStateFlow<AudioRecorderState>(AudioRecorderState.Initial)
    override val state: StateFlow<AudioRecorderState> = stateFlow.asStateFlow()

    private val mutex = Mutex()
    /**
     * SupervisorJob keeps a failed recording job from cancelling the scope; IO suits the blocking
     * AudioRecord reads.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private var recordingJob: Job? = null

    @Volatile
    private var audioRecord: AudioRecord? = null

    @Volatile
    private var opusEncoder: com.theeasiestway.opus.Opus? = null

    @Volatile
    private var outputFile: File? = null

    @Volatile
    private var startTimeMillis: Long = 0L

    @Volatile
    private var isRecording: Boolean = false

    /**
     * Counts only encoded packets, 20 ms each, so 60 packets give 1200 ms; stop reads it after
     * cancelAndJoin, when the loop can no longer change it.
     */
    @Volatile
    private var encodedDurationMs: Long = 0L

    /**
     * Returns as soon as the job is launched, not once audio capture has begun.
     */
    override suspend fun start(recorderId: Int, messageId: Int) {
        mutex.withLock {
            if (isRecording) {
                Timber.tag(LogCategory.UI)
                Timber.d("voice start while recording -> ignored")
                return@withLock
            }

            // Fields are cleared before launching so that a stop arriving before the job sets
            // outputFile finds null and deletes nothing.
            isRecording = true
            outputFile = null
            startTimeMillis = 0L
            encodedDurationMs = 0L
            stateFlow.value = AudioRecorderState.Recording

            recordingJob = scope.launch {
                // A route failure falls back to the built-in mic with no preferred device;
                // cancellation resets the router itself because this call runs before the try
                // whose finally would do it.
                val routing: VoiceRouting = runCatching { audioRouter.selectRoute() }
                    .getOrElse { error ->
                        if (error is CancellationException) {
                            audioRouter.reset()
                            throw error
                        }
                        Timber.tag(LogCategory.UI)
                        Timber.w("voice route prep fail ex=${ThrowableUtils.describe(error)} -> builtin mic")
                        VoiceRouting(MediaRecorder.AudioSource.MIC, null)
                    }
                try {
                    val cacheDir = File(context.cacheDir, "voice")
                    cacheDir.mkdirs()

                    val timestamp = LocalDateTime.now(Clock.systemUTC()).format(FileTimestamps.fileNameFormatter)
                    val fileName = "voice-message-android-$messageId-$recorderId-$timestamp.ttogg"
                    val targetFile = File(cacheDir, fileName)

                    val minBuffer = AudioRecord.getMinBufferSize(
                        SAMPLE_RATE,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT,
                    )
                    // The minimum size is doubled but never allowed below 2560 bytes, which is
                    // 1280 samples or 80 ms at 16 kHz; for example a minimum of 640 gives 1280, so
                    // 2560 is used.
                    val bufferSize = max(minBuffer * 2, MIN_BUFFER_BYTES)

                    @Suppress("MissingPermission")
                    val record = AudioRecord(
                        routing.audioSource,
                        SAMPLE_RATE,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT,
                        bufferSize,
                    )

                    // On failure isRecording is cleared here, so later stop and cancel calls
                    // return early and the Failed state stays; the finally block still resets the
                    // route.
                    if (record.state != AudioRecord.STATE_INITIALIZED) {
                        record.release()
                        isRecording = false
                        stateFlow.value = AudioRecorderState.Failed(
                            IllegalStateException("AudioRecord failed to initialize"),
                        )
                        return@launch
                    }

                    // The record is stored before anything else can throw, so releaseResources can
                    // always find and free it.
                    audioRecord = record
                    routing.preferredDevice?.let { record.setPreferredDevice(it) }

                    // The encoder is set for 16 kHz mono to match the PCM that AudioRecord
                    // delivers.
                    val opus = com.theeasiestway.opus.Opus().apply {
                        encoderInit(
                            SampleRate._16000,
                            Channels.MONO,
                            Application.VOIP,
                        )
                        encoderSetBitrate(Bitrate.instance(BITRATE))
                        encoderSetComplexity(Complexity.instance(COMPLEXITY))
                    }
                    opusEncoder = opus

                    // outputFile is set only once the recorder and encoder exist; stop or cancel
                    // before this point sees null.
                    outputFile = targetFile
                    // Progress events measure wall-clock time from this moment.
                    startTimeMillis = System.currentTimeMillis()
                    stateFlow.value = AudioRecorderState.Progress(0L, targetFile)

                    encodeToOgg(record, opus, targetFile)
                } finally {
                    // AudioRecord/Opus and the audio route are released however the recording ended
                    releaseResources()
                    audioRouter.reset()
                }
            }
        }
    }

    /**
     * Joining first ensures the stream is closed before the file is deleted.
     */
    override suspend fun cancel() = mutex.withLock {
        if (!isRecording) return@withLock
        recordingJob?.cancelAndJoin()
        recordingJob = null
        outputFile?.delete()
        outputFile = null
        stateFlow.value = AudioRecorderState.Idle
        isRecording = false
    }

    override suspend fun stop(): File? = mutex.withLock {
        if (!isRecording) return@withLock null

        // The file is captured before the join, because the job may fail without clearing it.
        val file = outputFile
        recordingJob?.cancelAndJoin()
        recordingJob = null

        var result: File? = null
        val duration = encodedDurationMs
        // Recordings shorter than 1000 ms, or ones that never got a file, are deleted and reported
        // as Idle.
        if (file != null && file.exists() && duration >= MIN_DURATION_MS) {
            stateFlow.value = AudioRecorderState.Finished(file, duration)
            result = file
        } else {
            file?.delete()
            stateFlow.value = AudioRecorderState.Idle
        }
        outputFile = null
        isRecording = false
        return@withLock result
    }

    /**
     * Each release step has its own try, so a failure in one step does not skip the rest; both
     * fields are nulled afterwards.
     */
    private fun releaseResources() {
        audioRecord?.let { rec ->
            try {
                if (rec.recordingState == AudioRecord.RECORDSTATE_RECORDING) rec.stop()
            } catch (ignored: Exception) {
            }
            try {
                rec.release()
            } catch (ignored: Exception) {
            }
        }
        audioRecord = null

        opusEncoder?.let { opus ->
            try {
                opus.encoderRelease()
            } catch (ignored: Exception) {
            }
        }
        opusEncoder = null
    }

    private suspend fun encodeToOgg(
        record: AudioRecord,
        opus: com.theeasiestway.opus.Opus,
        outputFile: File,
    ) {
        // A random value is passed as the stream serial number.
        val fileStream = BufferedOutputStream(FileOutputStream(outputFile))
        val oggWriter = OggPageWriter(
            fileStream,
            Random.nextInt(),
        )

        // Both buffers are reused for every frame; the byte buffer holds 320 samples as 640
        // little-endian bytes.
        val pcmShorts = ShortArray(FRAME_SAMPLES)
        val pcmBytes = ByteArray(FRAME_SAMPLES * 2)

        try {
            val opusHeader = opusHeadPacket()
            val opusTags = opusTagsPacket()
            if (oggWriter.headersWritten) {
                throw IllegalStateException("OpusHead/OpusTags already written")
            }
            // header type 2 marks the beginning-of-stream page
            oggWriter.writePackets(listOf(opusHeader), 0L, 2)
            oggWriter.writePackets(listOf(opusTags), 0L, 0)
            oggWriter.headersWritten = true

            // Capture starts only after both header pages are written.
            record.startRecording()

            var lastProgressAt = 0L
            // Cancellation is seen here once per frame; since read blocks, a cancel takes effect
            // only after the current read returns.
            while (coroutineContext.isActive) {
                val shortsRead = record.read(pcmShorts, 0, pcmShorts.size)
                // Only the two listed error codes abort the stream; zero and other negative
                // results skip the iteration.
                if (shortsRead <= 0) {
                    if (shortsRead == AudioRecord.ERROR_INVALID_OPERATION ||
                        shortsRead == AudioRecord.ERROR_BAD_VALUE
                    ) {
                        error("AudioRecord.read failed: $shortsRead")
                    }
                    continue
                }

                // A short read is padded with silence up to 320 samples, so that stale samples
                // from the previous frame are not encoded; for example a read of 200 shorts zeroes
                // indices 200 to 319.
                val fullFrame = if (shortsRead < pcmShorts.size) {
                    for (i in shortsRead until pcmShorts.size) pcmShorts[i] = 0
                    pcmShorts
                } else {
                    pcmShorts
                }

                ByteBuffer.wrap(pcmBytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(fullFrame)

                // Opus-кадр для PCM (320 сэмплов = 20 ms для 16 кГц mono)
                val frameSize = FrameSize.instance(fullFrame.size)
                val encoded = opus.encode(pcmBytes, frameSize)

                // A padded frame still counts as a full 20 ms, and empty encoder output adds
                // nothing.
                if (encoded != null && encoded.isNotEmpty()) {
                    oggWriter.writePacket(encoded)
                    encodedDurationMs += FRAME_DURATION_MS
                }

                val now = System.currentTimeMillis()
                val recordedMs = now - startTimeMillis
                // Progress is sent at most every 100 ms; it is sent on the first frame as well,
                // because lastProgressAt starts at 0.
                if (now - lastProgressAt >= PROGRESS_INTERVAL_MS) {
                    stateFlow.value = AudioRecorderState.Progress(recordedMs, outputFile)
                    lastProgressAt = now
                }
            }
        } catch (error: Throwable) {
            // The error is not rethrown, so the job completes normally and stop still applies its
            // duration check.
            Timber.tag(LogCategory.UI)
            Timber.e(error, "voice encode crashed")
            stateFlow.value = AudioRecorderState.Failed(error)
        } finally {
            try {
                // Flushing and closing have separate try blocks, so the stream is closed even when
                // the flush fails.
                oggWriter.flush()
            } catch (error: Exception) {
                Timber.tag(LogCategory.UI)
                Timber.w("voice ogg finish fail ex=${error::class.java.simpleName}")
            }
            try {
                fileStream.close()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Being non-suspending, release cannot join the job, so when the job is still running it
     * leaves cleanup to that job's finally block.
     */
    override fun release() {
        val job = recordingJob
        recordingJob = null
        if (job != null && !job.isCompleted) {
            // The running job releases AudioRecord/Opus and the audio route in its finally block.
            job.cancel()
        } else {
            // With no live job, the leftover recorder and encoder are freed here.
            releaseResources()
            audioRouter.reset()
        }
        // After this the scope is cancelled, so a later start launches a job that never runs.
        scope.coroutineContext[Job]?.cancel()
    }

    companion object {
        private const val SAMPLE_RATE = 16000
        /**
         * 320 samples at 16000 Hz make 20 ms, matching FRAME_DURATION_MS, and MIN_DURATION_MS
         * equals 50 such frames.
         */
        private const val FRAME_SAMPLES = 320
        private const val MIN_BUFFER_BYTES = 2560
        private const val BITRATE = 24000
        private const val COMPLEXITY = 5
        private const val FRAME_DURATION_MS = 20L
        private const val PROGRESS_INTERVAL_MS = 100L
        private const val MIN_DURATION_MS = 1000L
    }
}
