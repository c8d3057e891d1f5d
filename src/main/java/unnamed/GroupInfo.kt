/*
 * Holds a group's identity, names, organization, timestamps and id lists of threads, users and
 * admins; most fields may be null.
 */
package unnamed

import java.time.OffsetDateTime

data class GroupInfo(
    val id: Int,
    val uniqueName: String,
    val name: String?,
    val description: String?,
    val emailDomain: String?,
    val organizationId: Int?,
    val timeUpdated: OffsetDateTime?,
    val timeCreated: OffsetDateTime?,
    val threads: List<Int>?,
    val users: List<Int>?,
    val admins: List<Int>?,
    val adminFlag: Boolean?,
) {
    /**
     * The output is labelled Group, not GroupInfo, and lists every constructor field in
     * declaration order, so update it when fields change.
     */
    override fun toString(): String =
        "Group(id=$id, uniqueName=$uniqueName, name=$name, description=$description, " +
            "emailDomain=$emailDomain, organizationId=$organizationId, timeUpdated=$timeUpdated, " +
            "timeCreated=$timeCreated, threads=$threads, users=$users, admins=$admins, adminFlag=$adminFlag)"
}
