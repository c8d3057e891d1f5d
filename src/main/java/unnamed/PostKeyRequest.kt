/*
 * Gson request body. @field:SerializedName maps each backing field to its JSON name, such as
 * is_active.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PostKeyRequest(
    @field:SerializedName("key")
    val key: String,
    @field:SerializedName("is_active")
    val isActive: Boolean,
    @field:SerializedName("name")
    val name: String
)
