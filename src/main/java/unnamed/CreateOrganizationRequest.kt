/*
 * Gson request body for creating an organization: title, description and the two_step_required
 * flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CreateOrganizationRequest(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("two_step_required")
    val twoStepRequired: Boolean,
)
