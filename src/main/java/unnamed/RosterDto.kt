package unnamed

/**
 * The gs9 annotations target the backing fields, not constructor parameters or getters.
 */
data class RosterDto(
    @field:gs9("contact_ids")
    val contactIds: List<Int>,
    @field:gs9("meta")
    val meta: Map<Int, RosterMetaDto>,
    @field:gs9("pm")
    val pm: Map<Int, Int>
)
