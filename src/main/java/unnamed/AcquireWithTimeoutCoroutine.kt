/*
 * Calls a() on the pool and stores the result in the caller's reference holder.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun Pool.acquireWithTimeout(connection: Ref.ObjectRef<zc2>) {
    connection.element = a()
}
