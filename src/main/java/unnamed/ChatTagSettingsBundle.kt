package unnamed

import java.io.Serializable

/**
 * The tag settings screen's argument: the tag's name. Serializable, so it travels in the fragment
 * arguments under "arguments".
 */
data class ChatTagSettingsBundle(val tag: String) : Serializable
