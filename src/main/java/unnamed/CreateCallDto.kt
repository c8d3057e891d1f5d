/*
 * Maps a Gson JSON object onto seven non-null strings: access key, media server, result, room id,
 * and TURN host, user and password.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CreateCallDto(
    @SerializedName("access_key") val accessKey: String,
    @SerializedName("media_server") val mediaServer: String,
    @SerializedName("result") val result: String,
    @SerializedName("room_id") val roomId: String,
    @SerializedName("turnhost") val turnHost: String,
    @SerializedName("turnuser") val turnUser: String,
    @SerializedName("turnpassword") val turnPassword: String
)
