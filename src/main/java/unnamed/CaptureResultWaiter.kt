/*
 * Suspends on the listener's c.await() and returns its result, possibly null.
 */
package unnamed

suspend fun ResultListener.waitForResult(): Any? {
return this.c.await()
}
