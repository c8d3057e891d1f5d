/*
 * Gson model of an event group, where each field is null when its JSON key is missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EventGroupDto(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("unique_name")
    val unique_name: String? = null,
)
