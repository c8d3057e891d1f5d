/*
 * Gson-mapped init response; hasAuth is true exactly when user_id arrived non-null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class InitDto(@SerializedName("user_id")val userId: Int?){
    fun hasAuth() = userId != null
}
