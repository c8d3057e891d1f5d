package unnamed

import java.io.File
import kotlinx.coroutines.flow.StateFlow

/**
 * The chat input's voice recorder (OpusOggVoiceRecorder): start records a voice message of a chat
 * into a file, stop hands the file back (null when too short), cancel drops it; state follows it.
 */
interface AudioRecorder {
    val state: StateFlow<AudioRecorderState>
    suspend fun start(chatId: Int, userId: Int)
    suspend fun cancel()
    suspend fun stop(): File?
    fun release()
}
