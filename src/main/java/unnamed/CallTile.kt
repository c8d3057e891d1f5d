package unnamed

/**
 * A tile of the redesign call screen: the interlocutor's (main) or the user's own (local) picture
 * with its name, video, speaking, network and microphone state. tileId is the user's id, null for
 * the own tile.
 */
data class CallTile(
    val avatar: String,
    val name: String,
    val hasVideo: Boolean,
    val isSpeaking: Boolean = false,
    val networkQuality: QualityTier,
    val isMobileClient: Boolean,
    val isMicEnabled: Boolean? = null,
    val tileId: Int? = null,
)
