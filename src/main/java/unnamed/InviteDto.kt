/*
 * Holds one invite as Gson maps it from snake_case JSON keys; expiry, email, phone number,
 * quantity and user id may be null, while the rest are declared non-null.
 */
package unnamed

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

/**
 * The three Booleans record whether the invite was cancelled, mailed and used.
 */
data class InviteDto(
    @SerializedName("active_to") val activeTo: OffsetDateTime?,
    @SerializedName("cancelled") val cancelled: Boolean,
    @SerializedName("email") val email: String?,
    @SerializedName("key") val key: String,
    @SerializedName("mailed") val mailed: Boolean,
    @SerializedName("meta") val meta: InviteMetaDto,
    @SerializedName("phonenumber") val phoneNumber: String?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("time_created") val timeCreated: OffsetDateTime,
    @SerializedName("time_updated") val timeUpdated: OffsetDateTime,
    @SerializedName("used") val used: Boolean,
    @SerializedName("user_id") val userId: Int?,
)
