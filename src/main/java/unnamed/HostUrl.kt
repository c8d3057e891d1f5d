package unnamed

/** A host address as a base URL: paths are appended to it, so it ends with a slash. */
fun String.toHostUrl(): String = if (endsWith("/")) this else "$this/"
