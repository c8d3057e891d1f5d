/**
 * Suspendable wrapper that calls f on the stored selection manager.
 */
class TextSelectionMenuLambda(
    private val textFieldSelectionManager: mwa,
) {
    suspend operator fun invoke() {
        textFieldSelectionManager.f()
    }
}
