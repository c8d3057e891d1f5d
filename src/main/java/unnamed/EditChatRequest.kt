package unnamed

import com.google.gson.annotations.SerializedName

/** The chat's editable properties, as core/chat/{id} takes them (the keys of the chat it answers). */
data class EditChatRequest(
    @SerializedName("org_visible") val orgVisible: Boolean,
    @SerializedName("read_only") val readOnly: Boolean,
    @SerializedName("two_step_required") val twoStepRequired: Boolean,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("history_mode") val historyMode: String?,
    @SerializedName("posts_live_time") val postsLiveTime: Int?,
)
