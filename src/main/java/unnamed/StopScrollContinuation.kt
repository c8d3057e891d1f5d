/*
 * A suspending call that does nothing and returns at once.
 */
package unnamed

class StopScrollContinuation {
    suspend operator fun invoke() {
        // Intentionally empty.
    }
}
