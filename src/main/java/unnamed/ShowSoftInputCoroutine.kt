package unnamed

internal class ShowSoftInputCoroutine(
    private val textInputServiceAdapter: TextInputServiceAdapter,
    private val inputMethodManager: SoftInputController,
) {
    suspend fun invoke() {
        // Wait for the next frame before collecting the show requests.
        withFrameNanos { }
        // With no request flow, nothing is collected and this returns right away.
        textInputServiceAdapter.inputMethodRequests()?.collect(InputMethodEmitter(inputMethodManager))
    }
}
