/*
 * Holds one user's record in mutable fields; every field has a default, so an instance can be
 * built empty and filled in field by field.
 */
package unnamed

import java.time.OffsetDateTime

data class RalravioUserEntity(
    var id: Int = 0,
    var active: Boolean = true,
    var deleted: Boolean = false,
    var info: String? = "",
    var infoParsed: List<Any>? = null,
    var name: String? = "",
    var nameTrans: String? = "",
    var organizations: List<Int> = emptyList(),
    var timeCreated: OffsetDateTime? = null,
    var time_updated: OffsetDateTime? = null,
    var unique_name: String? = "",
    var isBot: Boolean = false,
)
