package unnamed

/** The debug info screen: the API address in use, and whether diagnostics are being exported. */
data class DebugInfoUiState(
    @JvmField val endpoint: String = "",
    @JvmField val isLoading: Boolean = false,
)
