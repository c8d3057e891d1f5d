/*
 * Holds one invite's key, links, optional email or phone, optional end time, state flags and
 * timestamps; it implements Serializable so instances can go through Java serialization.
 */
package unnamed

import java.io.Serializable
import java.time.OffsetDateTime

data class Invite(
    val activeTo: OffsetDateTime?,
    val cancelled: Boolean,
    val email: String?,
    val key: String,
    val mailed: Boolean,
    val meta: InviteMeta,
    val phoneNumber: String?,
    val quantity: Int?,
    val timeCreated: OffsetDateTime,
    val timeUpdated: OffsetDateTime,
    val used: Boolean,
    val userId: Int?,
    val link: String,
    val qrLink: String,
) : Serializable
