/*
 * Request body that creates a chat, each field under its snake_case JSON name; only the team id
 * and its visibility may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CreateChatRequest(
    @SerializedName("organization_id") val organizationId: Int?,
    @SerializedName("org_visible") val orgVisible: Boolean?,
    @SerializedName("read_only") val readOnly: Boolean,
    @SerializedName("two_step_required") val twoStepRequired: Boolean,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
)
