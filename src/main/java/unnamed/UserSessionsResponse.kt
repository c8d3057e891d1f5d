/*
 * Holds the session list that Gson reads from the JSON "data" field; toString labels it
 * UserSessionsResponseDto.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserSessionsResponse(
    @SerializedName("data") val data: List<UserSessionDto>,
) {
    override fun toString(): String = "UserSessionsResponseDto(data=$data)"
}
