package unnamed

/**
 * A mapped error for a log line: its kind (noInternet, timeout, ssl, unknown or api; see
 * [ErrorMappingKt.toErrorType]) and code, never its message (which may hold user data).
 */
fun DefaultError.toErrorLogString(): String = ErrorMappingKt.toErrorLogString(this)
