package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations target the backing fields, not constructor parameters or getters.
 */
data class RosterDto(
    @field:SerializedName("contact_ids")
    val contactIds: List<Int>,
    @field:SerializedName("meta")
    val meta: Map<Int, RosterMetaDto>,
    @field:SerializedName("pm")
    val pm: Map<Int, Int>
)
