/*
 * Gson body that registers a device for push messages, pairing its UUID and push token with model,
 * bundle id, OS and versions.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * os defaults to "android", so callers pass the other six fields; Kotlin names differ from the
 * JSON keys, e.g. pushToken is sent as device_token.
 */
data class SubscribeRequest(
    @SerializedName("device_uuid") val uuid: String,
    @SerializedName("device_token") val pushToken: String,
    @SerializedName("device_model") val deviceHuman: String,
    @SerializedName("bundle_id") val appId: String,
    @SerializedName("os") val os: String = "android",
    @SerializedName("os_version") val version: String,
    @SerializedName("app_version") val appVersion: String,
)
