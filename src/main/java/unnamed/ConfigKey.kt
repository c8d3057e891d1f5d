package unnamed

/** Keys of the remote config values that the app reads. */
object ConfigKey {
    /** JSON map of endpoint name to EndpointDto; blank means the predefined endpoints. */
    const val Endpoints = "endpoints"
}
