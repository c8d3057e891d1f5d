/*
 * Holds an optional user id; hasAuth is true only when it is present.
 */
package unnamed

data class UserIdDto(
    val userId: Int?,
) {
    fun hasAuth(): Boolean = userId != null

    override fun toString(): String {
        return "Init(userId=$userId)"
    }
}
