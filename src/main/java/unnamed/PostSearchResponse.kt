package unnamed

import com.google.gson.annotations.SerializedName

/** A page of posts found by text (PostApiRx.searchPosts) and how many there are in all. */
data class PostSearchResponse(
    @SerializedName("posts")
    val posts: List<PostDto>,
    @SerializedName("count")
    val count: Int,
)
