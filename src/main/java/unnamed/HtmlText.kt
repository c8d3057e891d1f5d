package unnamed

/** The text with its HTML entities replaced by the characters they stand for; null stays null. */
fun String?.unescapeHtml(): String? = TextUtils2.unescapeHtml(this)
