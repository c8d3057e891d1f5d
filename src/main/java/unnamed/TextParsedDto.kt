/*
 * A Gson data transfer object for one parsed text element, whose JSON keys map one-to-one onto its
 * properties.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves its property
 * null instead of failing the parse.
 */
data class TextParsedDto(
    @SerializedName(value = "type") val type: String? = null,
    @SerializedName(value = "value") val value: String? = null,
    @SerializedName(value = "name") val name: String? = null,
    @SerializedName(value = "id") val id: Int? = null,
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "link") val link: String? = null,
    @SerializedName(value = "action") val action: String? = null,
    @SerializedName(value = "params") val params: Map<String, String>? = null,
    @SerializedName(value = "iso") val iso: String? = null,
    @SerializedName(value = "color") val color: String? = null,
    @SerializedName(value = "text") val text: String? = null,
    @SerializedName(value = "description") val description: String? = null,
    @SerializedName(value = "protocol") val protocol: String? = null,
    @SerializedName(value = "domain") val domain: String? = null,
)
