/*
 * Holds a user's profile as an immutable UserEntity. Most fields are nullable, while id, active,
 * deleted, twoStepEnabled and hasPassword are non-null.
 */
package unnamed

import java.time.OffsetDateTime

data class Profile(
    override val id: Int,
    val active: Boolean,
    val deleted: Boolean,
    val info: String?,
    val name: String?,
    val translatedName: String?,
    val organizations: List<Int?>?,
    val timeCreated: OffsetDateTime?,
    val timeUpdated: OffsetDateTime?,
    val uniqueName: String?,
    val twoStepEnabled: Boolean,
    val phone: String?,
    val email: String?,
    val hasPassword: Boolean,
    val url: String?
) : UserEntity
