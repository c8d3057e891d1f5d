package io.ralravio.core.network.error

/**
 * An HTTP error status other than 400, 401 and 403 (ErrorResponseInterceptor), or the 401 that
 * the main flow hands to ErrorHandler when the session is gone.
 */
class ServerError(val code: Int) : RuntimeException("HTTP $code")
