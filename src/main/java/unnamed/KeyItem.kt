/*
 * Describes one key record with a fallback display name.
 */
package unnamed

import java.io.Serializable

data class KeyItem(
    val agentId: Long,
    val app: String,
    val fp: String?,
    val isActive: Boolean,
    val isCurrent: Boolean,
    val key: String?,
    val name: String,
    val os: String,
    val sessName: String?,
): Serializable {
    /**
     * A blank name falls back to a non-blank sessName, then to fp even if blank, then to an empty
     * string.
     */
    val displayName: String
        get() = if (name.isNotBlank()) name
        else sessName?.takeIf { it.isNotBlank() }
            ?: fp
            ?: ""
}
