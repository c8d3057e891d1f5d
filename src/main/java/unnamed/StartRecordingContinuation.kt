/*
 * Suspends while the recorder's record runs for the given chat and user.
 */
package unnamed

import io.ralravio.core.audio.recording.internal.OpusOggVoiceRecorder

internal suspend fun OpusOggVoiceRecorder.startRecording(
    chatId: Int,
    userId: Int
) {
    record(chatId, userId)
}
