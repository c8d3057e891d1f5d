/*
 * Holds one call participant's display and status data as a CallItem; only isMobileClient has a
 * default, so every other field must be passed.
 */
package unnamed

data class CallUserViewModel(
        val avatar: String,
        val id: Int,
        val name: String,
        val uniqueName: String,
        val hasVideo: Boolean,
        val isMicEnabled: Boolean,
        val isHandUp: Boolean,
        val isSpeaking: Boolean,
        val hasErrors: Boolean,
        val networkQuality: QualityTier,
        val isMobileClient: Boolean = false,
        val isFirst: Boolean,
        val isLast: Boolean
) : CallItem()
