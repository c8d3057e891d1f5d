package unnamed

/**
 * A chat, team or organisation named in a post event (moved to or from, or the organisation whose
 * members changed): its id and title as EventOrgDto gives them.
 */
data class EventOrg(
    val id: Int? = null,
    val title: String? = null,
)
