/*
 * Holds one key record read by Gson, mapping the snake_case JSON names onto Kotlin properties;
 * every text field may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Absent agentId, isActive or isCurrent come through as 0 or false.
 */
data class KeyItemDto(
    @SerializedName("agent_id") val agentId: Long,
    @SerializedName("app") val app: String?,
    @SerializedName("fp") val fp: String?,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("is_current") val isCurrent: Boolean,
    @SerializedName("key") val key: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("os") val os: String?,
    @SerializedName("sess_name") val sessName: String?
)
