package unnamed

/**
 * Maps snake_case JSON keys; only agentId, isActive and isCurrent must be non-null.
 */
data class KeyItemDto(
    @JsonFieldName("agent_id") val agentId: Long,
    @JsonFieldName("app") val app: String?,
    @JsonFieldName("fp") val fp: String?,
    @JsonFieldName("is_active") val isActive: Boolean,
    @JsonFieldName("is_current") val isCurrent: Boolean,
    @JsonFieldName("key") val key: String?,
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("os") val os: String?,
    @JsonFieldName("sess_name") val sessName: String?
)
