/*
 * Gson-mapped user record whose JSON keys come from SerializedName; every field is nullable and
 * defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MetaUserDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("uniq_name")
    val uniqName: String? = null
)
