/*
 * Suspending release that only calls invoke on c.
 */
package unnamed

internal suspend fun WakeLock.release() {
    c.invoke()
}
