package unnamed

import java.io.File

/**
 * What the voice recorder does: Recording from start until the microphone delivers, then Progress
 * with the time recorded; Finished with the file on stop, Idle after a cancel or a too short
 * recording, Failed when the microphone or the encoder fails.
 */
sealed class AudioRecorderState {
    object Initial : AudioRecorderState()
    object Recording : AudioRecorderState()
    data class Progress(val durationMs: Long, val file: File?) : AudioRecorderState()
    data class Finished(val file: File, val durationMs: Long) : AudioRecorderState()
    data class Failed(val error: Throwable) : AudioRecorderState()
    object Idle : AudioRecorderState()
}
