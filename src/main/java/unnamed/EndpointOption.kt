package unnamed

/** One row of the server list dialog: the endpoint's api address and the name shown for it. */
data class EndpointOption(val api: String, val name: String)
