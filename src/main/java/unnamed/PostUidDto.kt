/*
 * Reads a post's chat id and number from the JSON keys thread_id and post_no and converts them to
 * PostUid.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PostUidDto(
    @SerializedName("thread_id")
    val chatId: Int,
    @SerializedName("post_no")
    val postNo: Int
) {
    fun toPostUid(): PostUid = PostUid(chatId, postNo)
}
