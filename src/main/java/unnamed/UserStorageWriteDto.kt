/*
 * The body for a user-storage write, whose one field is serialized as "data".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserStorageWriteDto(
    @SerializedName("data")
    val data: String
)
