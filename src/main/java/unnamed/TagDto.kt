/*
 * Gson-mapped pairing of a tag with a set of chat ids.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TagDto(
  @field:SerializedName("tag") val tag: String,
  @field:SerializedName("chat_ids") val chatIds: Set<Int>
)
