package unnamed

import java.io.Serializable

/** The manual server screen's argument: the endpoints it starts from (the current ones). */
data class EndpointBundle(val endpoints: Endpoint) : Serializable
