/*
 * Runs the stored callback once each time invoke is called.
 */
package unnamed

class TransitionObserverJob(
    private val callback: () -> Unit,
) {

    public suspend fun invoke() {
        callback()
    }
}
