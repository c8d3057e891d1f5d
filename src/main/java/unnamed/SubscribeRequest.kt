package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each field under its snake_case key; os defaults to "android" unless overridden.
 */
data class SubscribeRequest(
    @SerializedName("device_uuid") val deviceUuid: String,
    @SerializedName("device_token") val deviceToken: String,
    @SerializedName("device_model") val deviceModel: String,
    @SerializedName("bundle_id") val bundleId: String,
    @SerializedName("os") val os: String = "android",
    @SerializedName("os_version") val osVersion: String,
    @SerializedName("app_version") val appVersion: String,
)
