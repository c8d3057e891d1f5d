package unnamed

import java.io.Serializable

/**
 * The server list screen's argument (the fragment named it EditServerBundle): whether continue
 * goes on to the auth screen, as when the screen was opened in its place, rather than back.
 */
data class EndpointStore(val isAuthorized: Boolean) : Serializable
