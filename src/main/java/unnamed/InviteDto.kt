package unnamed

import java.time.OffsetDateTime

/**
 * Only the nullable fields may be null; key, meta, the flags and both timestamps never are.
 */
data class InviteDto(
    @gs9("active_to") val activeTo: OffsetDateTime?,
    @gs9("cancelled") val cancelled: Boolean,
    @gs9("email") val email: String?,
    @gs9("key") val key: String,
    @gs9("mailed") val mailed: Boolean,
    @gs9("meta") val meta: InviteMetaDto,
    @gs9("phonenumber") val phoneNumber: String?,
    @gs9("quantity") val quantity: Int?,
    @gs9("time_created") val timeCreated: OffsetDateTime,
    @gs9("time_updated") val timeUpdated: OffsetDateTime,
    @gs9("used") val used: Boolean,
    @gs9("user_id") val userId: Int?,
)
