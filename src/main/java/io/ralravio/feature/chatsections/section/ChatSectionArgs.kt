package io.ralravio.feature.chatsections.section

import java.io.Serializable

/**
 * The section screen's argument: the key of the section to edit, or null for a new section.
 * Serializable, so it travels in the fragment arguments under "arguments".
 */
data class ChatSectionArgs(val sectionKey: String?) : Serializable
