package unnamed

sealed interface ApiError {
    /**
     * Only ServerError carries a code; Unknown and ForeignKey carry nothing.
     */
    data class ServerError(val message: ErrorMessage, val code: Int): ApiError
    data class WrongPassword(val message: ErrorMessage): ApiError
    data class NetworkError(val message: ErrorMessage): ApiError
    data object Unknown : ApiError
    data object ForeignKey : ApiError
    /** The key could not be kept on this device (the session ended, or the write failed). */
    data object CacheError : ApiError

}
