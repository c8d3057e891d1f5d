/*
 * Continuation for the suspending runWorker function of WorkerWrapper. It keeps the state label,
 * the resumed result and a saved worker between suspensions. When resumed, it calls runWorker
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.work.impl.WorkerWrapper", f = "WorkerWrapper.kt", l = 296, m = "runWorker")
public final class RunWorkerContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object savedWorker;
    final WorkerWrapper worker;
    public RunWorkerContinuation(WorkerWrapper workerWrapper, Continuation interceptedContinuation) {
        super(interceptedContinuation);
        this.worker = workerWrapper;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // runWorker reads the stored value after it is re-entered.
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return WorkerWrapper.runWorker(this.worker, this);
    }
}
