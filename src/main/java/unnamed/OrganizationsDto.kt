package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of ApiService.getOrganizations (`core/org?ids=`).
 */
data class OrganizationsDto(
    @SerializedName("orgs") val orgs: List<OrgDto>,
)
