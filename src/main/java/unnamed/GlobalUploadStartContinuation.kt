/*
 * Forwards each upload status emitted by the repository to updates.send, in order.
 */
package unnamed

import io.ralravio.core.data.file.GlobalUploadObserver

internal suspend fun GlobalUploadObserver.start() {
    uploadRepository.uploadStatuses.collect(updates::send)
}
