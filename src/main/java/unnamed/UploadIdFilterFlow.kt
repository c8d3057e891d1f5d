/*
 * Wraps an upload status flow so collectors only receive statuses whose uploadId belongs to one
 * chat. The filtering happens in the collector that each emission passes through.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadIdFilterFlow(
    private val upstream: Flow<UploadStatus>,
    private val chatId: Int,
) : Flow<UploadStatus> {
    override suspend fun collect(collector: FlowCollector<UploadStatus>) {
        upstream.collect(UploadIdFilterCollector(collector, chatId))
    }

    class UploadIdFilterCollector<T>(
        private val downstream: FlowCollector<T>,
        private val chatId: Int,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val status = (value as UploadStatus)
            // The dash keeps chat ids apart: chatId 12 matches "12-a" but not "123-a".
            if (status.uploadInfo.uploadId.startsWith("${chatId}-")) {
                downstream.emit(value)
            }
        }
    }
}
