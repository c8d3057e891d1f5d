package unnamed

/** This URL with key=value added to its query (UrlQueryBuilder's rule: '?' first, then '&'). */
fun String.withQueryParameter(key: String, value: String): String =
    StringBuilder(this).also { UrlQueryBuilder.appendQuery(it, key, value) }.toString()
