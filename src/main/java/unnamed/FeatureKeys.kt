/*
 * Names each debug flag by a constant StringKey. @JvmField exposes each key to Java callers as a
 * plain static field rather than through a getter.
 */
package unnamed

/**
 * The keys of the flags in DebugFeatures, one for each.
 */
object FeatureKeys {
    @JvmField val httpHistory = StringKey("http_history")
    @JvmField val newChatScreen = StringKey("new_chat_screen")
    @JvmField val newCallScreen = StringKey("new_call_screen")
    @JvmField val encryptionKeySharing = StringKey("encryption_key_sharing")
    @JvmField val callPictureInPicture = StringKey("call_picture_in_picture")
    @JvmField val chatSectionsEditor = StringKey("chat_sections_editor")
    @JvmField val serviceHealthIndicator = StringKey("service_health_indicator")
    @JvmField val emojiPanel = StringKey("emoji_panel")
}
