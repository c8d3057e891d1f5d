/*
 * Gson maps the JSON "posts" array into this list of PostDto.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PostsDto(

        @field:SerializedName("posts")
        val posts: List<PostDto>
)
