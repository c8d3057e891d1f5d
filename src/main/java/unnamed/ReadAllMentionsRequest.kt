package unnamed

import com.google.gson.annotations.SerializedName

/** Body of POST mentions that marks all of the user's mentions as read. */
data class ReadAllMentionsRequest(
    @SerializedName("all") val all: Boolean = true,
)
