/*
 * Gson-mapped file record, in which mimeType is the only field allowed to be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RalravioFileDto(
    @SerializedName("guid") val guid: String,
    @SerializedName("mime_type") val mimeType: String?,
    @SerializedName("name") val name: String,
    @SerializedName("size") val size: Int,
)
