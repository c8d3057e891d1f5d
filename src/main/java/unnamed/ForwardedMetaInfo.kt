package unnamed

/**
 * Where a forwarded post came from (Meta.forwardedFrom), from MetaForwardedFromDto; any part may be
 * absent.
 */
data class ForwardedMetaInfo(
    val chatId: Int? = null,
    val postNo: Int? = null,
    val userId: Int? = null,
)
