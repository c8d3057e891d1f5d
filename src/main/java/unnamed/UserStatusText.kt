package unnamed

/** The status text a user set in their presence; null when there is none. */
fun formatUserStatus(extra: String?): String? = extra?.trim()?.takeIf { it.isNotEmpty() }
