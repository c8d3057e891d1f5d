/*
 * Gson body that carries the new unique name as "unique_name".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChangeUniqueNameRequest(
    @SerializedName("unique_name") val uniqueName: String,
)
