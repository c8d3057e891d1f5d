package unnamed

/** A link to a user by id. */
class UserAppLink(val id: Int) : SerialBase()
