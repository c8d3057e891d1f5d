/*
 * Streams the device gallery to a collector and reloads it whenever MediaStore reports a change. A
 * callbackFlow turns content-observer callbacks for external images and videos into Unit signals,
 * debounced by 2000 ms and prefixed with one start signal. GalleryMappedCollector loads the
 * gallery on the repository's io context for each signal and passes the list to
 * GalleryListCollector, which forwards it to the outer collector. Collection suspends until
 * cancelled, and closing the callbackFlow unregisters the observer.
 */
package unnamed

import android.database.ContentObserver
import android.provider.MediaStore
import io.ralravio.core.data.file.FileRepositoryV2
import io.ralravio.core.data.file.loadGallery
import io.ralravio.core.domain.attach.ObserveGalleryUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class ObserveGalleryCoroutine(
    private val useCase: ObserveGalleryUseCase
) : suspend (FlowCollector<List<MediaItem>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<MediaItem>>) {
        val fileRepository = useCase.fileRepository
        // A burst of changes within 2 s yields one reload, made 2 s after the last change.
        val changes = observeGalleryChanges(fileRepository).debounce(2000L)
        val emitOnStart = GalleryEmitCoroutine()
        // onStart is applied after debounce, so the initial load runs at once instead of waiting 2
        // s.
        val changesWithStart = changes.onStart(emitOnStart)
        val galleryFlow = GalleryMappedFlow(changesWithStart, useCase)
        val listCollector = GalleryListCollector(collector)
        galleryFlow.collect(listCollector)
    }

    // MediaStore's change signals for images and videos, while the flow is collected
    private fun observeGalleryChanges(fileRepository: FileRepositoryV2): Flow<Unit> = callbackFlow {
        // With a null handler, onChange runs on whatever thread delivers it, so it uses the
        // non-suspending trySend; a signal that cannot be buffered is dropped, which loses nothing
        // because every signal is the same Unit.
        val observer = object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean) {
                trySend(Unit)
            }
        }
        val resolver = fileRepository.context.contentResolver
        // The true flag also reports changes to descendant URIs of each collection.
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
        resolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, observer)
        // awaitClose keeps the producer alive until collection ends and then removes the observer,
        // so it does not outlive the flow.
        awaitClose { resolver.unregisterContentObserver(observer) }
    }

    // Emits once on start so the gallery is loaded before any change arrives
    class GalleryEmitCoroutine : suspend (FlowCollector<Unit>) -> Unit {

        override suspend fun invoke(collector: FlowCollector<Unit>) {
            collector.emit(Unit)
        }
    }

    /**
     * Forwards each loaded list unchanged to the caller's collector.
     */
    class GalleryListCollector(
        private val collector: FlowCollector<List<MediaItem>>
    ) : FlowCollector<List<MediaItem>> {
        override suspend fun emit(value: List<MediaItem>) {
            collector.emit(value)
        }
    }

    class GalleryMappedFlow(
        private val flow: Flow<Unit>,
        private val useCase: ObserveGalleryUseCase
    ) : Flow<List<MediaItem>> {

        /**
         * Acts as a map from change signals to gallery lists: each upstream Unit becomes one
         * loadGallery call.
         */
        override suspend fun collect(collector: FlowCollector<List<MediaItem>>) {
            flow.collect(GalleryMappedCollector(collector, useCase))
        }

        // Reloads the gallery for every upstream signal
        class GalleryMappedCollector(
            private val collector: FlowCollector<List<MediaItem>>,
            private val useCase: ObserveGalleryUseCase
        ) : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                val fileRepository = useCase.fileRepository
                val downstream = collector
                // Only the load runs under withContext; emit happens after it returns, back in the
                // collector's own context as flows require.
                val result = withContext(fileRepository.scope.io()) {
                    fileRepository.loadGallery()
                }
                downstream.emit(result)
            }
        }
    }
}
