package unnamed

/**
 * The JSON key is "groups", whatever the Kotlin property is named.
 */
internal data class GroupsDto(
    @SerialName("groups") val groups: List<GroupDto>,
)
