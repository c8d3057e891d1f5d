package unnamed

import com.google.gson.annotations.SerializedName

/** Body of POST mentions that marks the listed mentions as read. */
data class ReadMentionsRequest(
    @SerializedName("ids") val ids: List<Int>,
)
