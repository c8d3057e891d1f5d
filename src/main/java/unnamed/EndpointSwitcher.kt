package unnamed

/** Chooses the endpoint the app talks to among the available ones. */
interface EndpointSwitcher {
    fun getAvailableEndpoints(): List<Endpoint>

    fun getCurrentEndpoint(): Endpoint

    fun setCurrentEndpoint(selectedEndpoint: Endpoint, event: EndpointSwitcherEvent = EndpointSwitcherEvent.USER)
}

/** What made the endpoint switch; the tag goes into the switch log. */
enum class EndpointSwitcherEvent(val tag: String) {
    USER("user"),
}
