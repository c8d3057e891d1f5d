package unnamed

/**
 * The body of a sent or edited post. The property names are the JSON keys.
 */
data class PostRequest @JvmOverloads constructor(
    val text: String,
    val reply_no: Int?,
    val uuid: String? = null,
    val encrypted_key: String?,
    val quote_range: String? = null,
)
