package unnamed

/** A link to a user by unique name. */
class UsernameAppLink(val userName: String) : SerialBase()
