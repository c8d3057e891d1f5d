package unnamed

/** Reply and preview texts: a text that is an audio file's name shows as the voice-message label. */
object AudioNames {
    fun replaceAudioFileName(text: String): ErrorMessage =
        if (RalravioFile.isAudioFileName(text)) {
            IdTextResource(StringResourceIds11.audio_voice_message, null)
        } else {
            PlainErrorMessage(text)
        }
}
