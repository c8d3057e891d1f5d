package unnamed

/** Whether the server refused the request itself (an HTTP 4xx status) rather than failing to answer it. */
fun DefaultError.isClientError(): Boolean = code in 400..499
