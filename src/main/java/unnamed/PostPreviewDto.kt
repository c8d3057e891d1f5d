/*
 * Gson model whose "data" JSON array maps to TextParsedDto items.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PostPreviewDto(
    @SerializedName("data") val data: List<TextParsedDto>
)
