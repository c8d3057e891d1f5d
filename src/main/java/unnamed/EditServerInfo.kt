/*
 * Holds one server's editable details as an immutable value, where only state marks a new server
 * and the title alone is its text form.
 */
package unnamed

import java.time.OffsetDateTime

data class EditServerInfo(
    val id: Int,
    val coverPath: String?,
    val guestThreadId: Int?,
    val inviterId: Int?,
    val isActive: Boolean,
    val state: String?,
    val timeCreated: OffsetDateTime? = null,
    val timeUpdated: OffsetDateTime? = null,
    val descriptionParsed: List<Any>?,
    val emailDomain: String?,
    val defaultThreadId: Int?,
    val slug: String?,
    val admins: List<Int>,
    val users: List<Int>,
    val guests: List<Int>,
    val groups: List<Int> = emptyList(),
    val title: String,
    val description: String,
    val twoStepRequired: Boolean
) {

    /**
     * A null state is never new.
     */
    fun isNew(): Boolean {
        return state == NEW_STATE
    }

    /**
     * Text views show only the title, but data class equality still compares every field.
     */
    override fun toString(): String {
        return title
    }

    companion object {
        private const val NEW_STATE = "new"
    }
}
