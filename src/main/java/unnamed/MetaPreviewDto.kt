/*
 * Gson mapping of a url, title, description and image, where every field is nullable and defaults
 * to null, so absent keys stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MetaPreviewDto(
    @SerializedName("url") val url: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image") val image: String? = null
)
