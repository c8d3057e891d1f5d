package unnamed

data class PostsDto(

        @field:gs9("posts")
        val posts: List<PostDto>
)
