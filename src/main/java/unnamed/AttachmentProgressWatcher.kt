/*
 * Mirrors upload status events into a shared progress state flow. watch collects the upload
 * manager's status stream on the caller's coroutine with a private collector, and each event
 * rebuilds the state. A cancelled upload is recorded under its upload id as true, an errored one
 * as false, and every event bumps version by one.
 */
package unnamed

import io.ralravio.core.domain.attach.SendAttachmentsUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class AttachmentProgressWatcher(
    private val useCase: SendAttachmentsUseCase,
    private val progress: MutableStateFlow<UploadProgressState>
) {
    /**
     * Suspends for as long as statusStream keeps emitting, on the caller's coroutine.
     */
    suspend fun watch() {
        useCase.fileRepository.uploadManager.statusStream
            .collect(ProgressStateUpdater(progress))
    }

    private class ProgressStateUpdater(
        private val progress: MutableStateFlow<UploadProgressState>
    ) : FlowCollector<UploadStatus> {

        override suspend fun emit(value: UploadStatus) {
            progress.update { state ->
                val newStates = when (value) {
                    is UploadStatus.Cancelled -> {
                        // plus replaces any earlier entry for the same id. For example, {} v0 then
                        // Cancelled 7 gives {7:true} v1, and a later Error 7 gives {7:false} v2.
                        state.states.plus(value.uploadInfo.uploadId to true)
                    }

                    is UploadStatus.Error -> {
                        state.states.plus(value.uploadInfo.uploadId to false)
                    }

                    else -> state.states
                }

                // version rises on every event, even when states is unchanged, so successive
                // states always differ in version.
                UploadProgressState(
                    states = newStates,
                    version = state.version + 1,
                )
            }
        }
    }
}
