/*
 * Passes on to the downstream collector only pairs whose third value equals uploadId; all others
 * are dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class UploadIdFilterCollector(
    private val downstream: FlowCollector<IdItemPair<Int, String>>,
    private val uploadId: Int
) : FlowCollector<IdItemPair<Int, String>> {

    override suspend fun emit(value: IdItemPair<Int, String>) {
        if (value.third == uploadId) downstream.emit(value)
    }
}
