/*
 * Gson model of an event user with an integer id, where each field is null when missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EventUserDto(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("unique_name")
    val unique_name: String? = null,
)
