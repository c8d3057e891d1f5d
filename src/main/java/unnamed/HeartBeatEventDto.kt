/*
 * Gson model holding one integer stored under the "hb" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal data class HeartBeatEventDto(
    @SerializedName("hb")
    val hb: Int = 0,
)
