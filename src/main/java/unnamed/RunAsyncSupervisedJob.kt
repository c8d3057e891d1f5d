/*
 * Runs the block in the caller's coroutine and returns its result unchanged.
 */
package unnamed

public suspend fun <T> runAsyncSupervisedJob(block: suspend () -> T): T {
    return block()
}
