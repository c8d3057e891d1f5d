/*
 * Suspending wrapper that returns the value of the connection's c call.
 */
package unnamed

class ReadDataSuspendLambda() {
    suspend operator fun <T> invoke(connection: hw8<T>, closeConnection: Boolean): T {
        return connection.c()
    }
}
