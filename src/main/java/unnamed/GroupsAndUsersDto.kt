package unnamed

data class GroupsAndUsersDto(
    @gs9("id")
    val id: Int,
    @gs9("name")
    val name: String,
    @gs9("join")
    val join: Long? = null,
    @gs9("leave")
    val leave: Long? = null,
)
