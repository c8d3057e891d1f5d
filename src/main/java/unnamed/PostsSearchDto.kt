package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of the post search (`msg/post/search`): the posts found, and how many there are in all.
 */
data class PostsSearchDto(
    @SerializedName("posts") val posts: List<PostDto>,
    @SerializedName("count") val count: Int,
)
