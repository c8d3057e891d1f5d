package unnamed

data class PostKeyRequest(
    @field:gs9("key")
    val key: String,
    @field:gs9("is_active")
    val isActive: Boolean,
    @field:gs9("name")
    val name: String
)
