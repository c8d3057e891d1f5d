package unnamed

import java.io.Serializable

/** The SSO sign-in page's argument: the URL the web flow starts at. */
data class SsoWebBundle(val url: String) : Serializable
