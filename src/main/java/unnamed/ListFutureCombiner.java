/*
 * Combines a list of futures into one future whose value is a list with one slot per input. The
 * constructor prepares null slots, attaches a FutureCompletionListener carrying each input and its
 * position, and hooks a DispatchRunnable to the combined result; with no inputs the result
 * completes at once with an empty list. Other calls go to resultFuture's delegate, except that
 * cancel first cancels every input and the untimed get first waits on the inputs in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.util.concurrent.ListenableFuture;

public final class ListFutureCombiner<V> implements ListenableFuture {
    public FutureAdapter.Completer<List<V>> completer;
    public ArrayList futures;
    /**
     * When true, the untimed get stops waiting on inputs at the first input failure.
     */
    public final boolean propagateFailure;
    public final FutureAdapter.SafeFuture resultFuture;
    public final AtomicInteger remaining;
    public ArrayList values;

    public ListFutureCombiner(ArrayList arrayList, boolean propagateFailure, DirectExecutor directExecutor) {
        this.futures = arrayList;
        // Only capacity is set here; the later null-filling loop gives the list its size so slots
        // can be addressed by position.
        this.values = new ArrayList<>(arrayList.size());
        this.propagateFailure = propagateFailure;
        this.remaining = new AtomicInteger(arrayList.size());
        this.resultFuture = FutureAdapter.getFuture(new ListFutureCompleter(this));
        addListener(new DispatchRunnable(this, 2), CameraExecutors.directExecutor());
        if (arrayList.isEmpty()) {
            // A copy of values is handed over, so the completed list and values are separate
            // objects.
            this.completer.set(new ArrayList<>(this.values));
            return;
        }
        for (int i = 0; i < arrayList.size(); i++) {
            this.values.add(null);
        }
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            ListenableFuture future = (ListenableFuture) arrayList.get(i2);
            // Input listeners run on the caller's executor, while the DispatchRunnable above uses
            // the direct executor.
            future.addListener(new FutureCompletionListener(this, i2, future), directExecutor);
        }
    }

    @Override // unnamed.ListenableFuture
    public final boolean cancel(boolean z) {
        ArrayList arrayList = this.futures;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((ListenableFuture) it.next()).cancel(z);
            }
        }
        return this.resultFuture.cancel(z);
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        ArrayList arrayList = this.futures;
        if (arrayList != null && !isDone()) {
            Iterator it = arrayList.iterator();
            // Waits for every input; a failure stops the waiting when failures propagate.
            waitLoop:
            while (it.hasNext()) {
                ListenableFuture future = (ListenableFuture) it.next();
                while (!future.isDone()) {
                    try {
                        // Blocks until this input finishes; its value is dropped because the
                        // combined list comes from resultFuture.
                        future.get();
                    } catch (Error e) {
                        throw e;
                    } catch (InterruptedException e2) {
                        throw e2;
                    } catch (Throwable th) {
                        if (this.propagateFailure) {
                            break waitLoop;
                        }
                    }
                }
            }
        }
        return (List) this.resultFuture.delegate.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.resultFuture.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.resultFuture.delegate.isDone();
    }

    @Override // unnamed.ListenableFuture
    public final void addListener(Runnable runnable, Executor executor) {
        this.resultFuture.delegate.addListener(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException, ExecutionException {
        // Skips the per-input waiting and waits only on the combined result, up to the timeout.
        return (List) this.resultFuture.delegate.get(timeout, timeUnit);
    }
}
