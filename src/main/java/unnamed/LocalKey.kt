package unnamed

/** Why the local key could not be shared: none is stored (or the password does not open it), or the server refused. */
sealed interface LocalKey {
    data object NoLocalKey : LocalKey
    data class RequestError(val error: DefaultError) : LocalKey
}
