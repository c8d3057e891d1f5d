/*
 * Writes a version from store.g().a() into newVersion, then passes newData to b. Only when
 * updateCache is set does it build an fp2 from the data, its hash and that version, and pass it to
 * store.h.b.
 */
package unnamed

import androidx.datastore.core.DataStoreImpl
import kotlin.jvm.internal.Ref

private suspend fun <T> c3c<T>.writeDataCoroutine(store: DataStoreImpl<T>, newVersion: Ref.IntRef, newData: T, updateCache: Boolean) {
    newVersion.element = store.g().a()
    b(newData)
    if (updateCache) {
        // A null newData contributes a hash of 0.
        val newState = fp2(
            newData,
            newData?.hashCode() ?: 0,
            newVersion.element,
        )
        store.h.b(newState)
    }
}
