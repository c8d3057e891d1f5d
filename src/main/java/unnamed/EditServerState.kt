package unnamed

/**
 * The server list screen's state: the endpoints to choose from, the chosen one ([endpoint]; the
 * fragment read it as selected) and whether the app picks the endpoint itself ([autoChoose]; the
 * auto flag's observer wrote it as endpointAuto).
 */
data class EditServerState(
    val endpoints: List<Endpoint> = emptyList(),
    @JvmField val endpoint: Endpoint? = null,
    val autoChoose: Boolean = false,
)
