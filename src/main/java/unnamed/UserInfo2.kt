/*
 * User record that implements UserEntity, with active, deleted and bot flags and nullable profile
 * fields; only avatarUrl and the flags are non-null.
 */
package unnamed

import java.time.OffsetDateTime

data class UserInfo2(
    override val id: Int,
    val active: Boolean,
    val deleted: Boolean,
    val info: String?,
    val name: String?,
    val nameTrans: String?,
    val organizations: List<Int>?,
    val timeCreated: OffsetDateTime?,
    val timeUpdated: OffsetDateTime?,
    val uniqueName: String?,
    val avatarUrl: RalravioUrl,
    val isBot: Boolean = false,
) : UserEntity {
    /**
     * The output is labelled RalravioUser and lists every field, including isBot, which prints
     * false whenever the caller left it at its default.
     */
    override fun toString(): String =
        "RalravioUser(id=$id, active=$active, deleted=$deleted, info=$info, name=$name, " +
            "nameTrans=$nameTrans, organizations=$organizations, timeCreated=$timeCreated, " +
            "timeUpdated=$timeUpdated, uniqueName=$uniqueName, avatarUrl=$avatarUrl, isBot=$isBot)"
}
