/*
 * One callback class serves three targets, chosen by kind. Kind 0 rebuilds a CaptureUseCase's
 * capture pipeline, kind 1 updates a StreamUseCase's session, and any other value passes the
 * notification on to every element of a list read from the target. Cases 0 and 1 act only while
 * the use case has an attached camera. The target must match the kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.utils.Threads;

public final class ImageCaptureCallback implements androidx.camera.core.impl.u.d
{
    public final int kind;
    public final Object target;
    
    public ImageCaptureCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(final androidx.camera.core.impl.u captureResult) {
        int index = 0;
        switch (this.kind) {
            default: {
                ArrayList listeners = ((androidx.camera.core.impl.u.g)this.target).n;
                int size = listeners.size();
                while (index < size) {
                    Object o = listeners.get(index);
                    ++index;
                    ((androidx.camera.core.impl.u.d)o).a(captureResult);
                }
                return;
            }
            // Must run on the main thread, which each checkMainThread call asserts. The request
            // queue is paused first and unpaused only after the new pipeline's session config is
            // in place; issueNext then resumes pending requests.
            case 0: {
                final CaptureUseCase useCase = (CaptureUseCase)this.target;
                if (useCase.getAttachedCamera() != null) {
                    RequestQueue queue = (RequestQueue)useCase.requestQueue;
                    queue.getClass();
                    Threads.checkMainThread();
                    queue.paused = true;
                    ActiveRequest active = queue.currentRequest;
                    if (active != null) {
                        Threads.checkMainThread();
                        // An unfinished current request is aborted with ImageCaptureException code
                        // 3. Its pending future is cancelled, its callback gets the error and its
                        // completer is set to null. The same request is then put at the head of
                        // the pending queue, so it is retried before any other.
                        if (!active.captureState.future.isDone()) {
                            ImageCaptureException exception = new ImageCaptureException(3, "The request is aborted silently and retried.", (Throwable)null);
                            Threads.checkMainThread();
                            active.aborted = true;
                            CaptureFuture pendingFuture = active.pendingFuture;
                            Objects.requireNonNull(pendingFuture);
                            pendingFuture.cancel(true);
                            active.callback.onError((Throwable)exception);
                            active.completer.set(null);
                            RequestQueue owner = active.queue;
                            QueuedRequest request = active.request;
                            Threads.checkMainThread();
                            Logger3.debug("TakePictureManagerImpl", "Add a new request for retrying.");
                            owner.pending.addFirst(request);
                            owner.issueNext();
                        }
                    }
                    useCase.clearPipeline(true);
                    final Object[] configs = new Object[1];
                    final String cameraId = useCase.getCameraId();
                    final androidx.camera.core.impl.m config = (androidx.camera.core.impl.m)useCase.currentConfig;
                    final androidx.camera.core.impl.v streamSpec = useCase.streamSpec;
                    streamSpec.getClass();
                    // The new pipeline is kept in sessionBuilder, and what its c() returns becomes
                    // the single entry of the unmodifiable list passed to updateSessionConfigs.
                    configs[0] = (useCase.sessionBuilder = useCase.createPipeline(cameraId, config, streamSpec)).c();
                    final ArrayList list = new ArrayList<>(1);
                    final Object first = configs[0];
                    Objects.requireNonNull(first);
                    list.add(first);
                    useCase.updateSessionConfigs(Collections.unmodifiableList(list));
                    useCase.notifyReset();
                    final RequestQueue resumedQueue = (RequestQueue)useCase.requestQueue;
                    resumedQueue.getClass();
                    Threads.checkMainThread();
                    resumedQueue.paused = false;
                    resumedQueue.issueNext();
                    return;
                }
                return;
            }
            case 1: {
                final StreamUseCase streamUseCase = (StreamUseCase)this.target;
                if (streamUseCase.getAttachedCamera() != null) {
                    // The session is updated from the current config and stream spec, and a reset
                    // is reported afterwards.
                    streamUseCase.updateSession((androidx.camera.core.impl.s)streamUseCase.currentConfig, streamUseCase.streamSpec);
                    streamUseCase.notifyReset();
                    return;
                }
                return;
            }
        }
    }
}
