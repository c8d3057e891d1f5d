/*
 * Gson maps the JSON keys status, page, count and files onto nullable fields, each null when
 * absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChatFilesDto(
    @field:SerializedName("status")
    val status: String? = null,
    @field:SerializedName("page")
    val page: Int? = null,
    @field:SerializedName("count")
    val count: Int? = null,
    @field:SerializedName("files")
    val files: List<ChatFileDto>? = null
)
