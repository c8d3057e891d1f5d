/*
 * Wraps a source flow so that each collection sees only the pairs whose third value matches
 * uploadId, by collecting the source through UploadIdFilterCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UploadIdFilterFlow2(
    private val source: Flow<IdItemPair<Int, String>>,
    private val uploadId: Int
) : Flow<IdItemPair<Int, String>> {

    override suspend fun collect(collector: FlowCollector<IdItemPair<Int, String>>) =
        source.collect(UploadIdFilterCollector(collector, uploadId))
}
