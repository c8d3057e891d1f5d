/*
 * Gson model whose "users" JSON array maps to users.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class InitialData(
    @SerializedName("users") val users: List<User>
)
