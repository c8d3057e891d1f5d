package unnamed

/**
 * A mapped error for a log line: its kind and code, never its message (which may hold user data).
 */
fun DefaultError.toErrorLogString(): String = "${this::class.java.simpleName} code=$code"
