package unnamed

/** A failure in one line: its class and message, as the socket transport logs it. */
fun Throwable.summary(): String = "${javaClass.simpleName}: ${message ?: "-"}"
