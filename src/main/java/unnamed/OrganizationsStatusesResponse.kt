package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of ApiService.getOrganizationsStatuses: the user's status in each organization.
 */
data class OrganizationsStatusesResponse(
    @SerializedName("data") val data: List<OrganizationsStatusDto>,
)
