package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of KeyringApi.updateKey (`PUT msg/keyring`): the fields to change; a null one is left as it is.
 */
data class KeyUpdateRequest(
    @SerializedName("name") val name: String?,
    @SerializedName("param") val param: String?,
    @SerializedName("revoked") val revoked: Boolean?,
)
