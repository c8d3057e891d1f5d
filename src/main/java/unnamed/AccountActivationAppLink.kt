package unnamed

/** An account activation key from a link. */
class AccountActivationAppLink(val token: String) : SerialBase()
