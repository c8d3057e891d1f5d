/*
 * Gson maps the JSON "posts" array into a list; toString prints only that list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DeferredPostsDto(
    @SerializedName("posts")
    val posts: List<DeferredPostDto>
) {

    override fun toString(): String {
        return "DeferredPostsDto(posts=$posts)"
    }
}
