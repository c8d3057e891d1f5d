/*
 * Wraps a ContinuationDispatcher and sends each dispatch, dispatchSafely, isDispatchNeeded and
 * limitedParallelism call to getDelegate. getDelegate returns DefaultValues2.fallback while the
 * flag c reads 1, and the wrapped delegate for any other value. The constructor starts the flag at
 * 1, so calls go to the fallback until c is changed through updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;

public final class DeferredDispatcher extends ContinuationDispatcher
{
    public static final AtomicIntegerFieldUpdater updater;
    public final ContinuationDispatcher delegate;
    // Looked up by name through the updater
    public volatile int c;
    
    static {
        updater = AtomicIntegerFieldUpdater.newUpdater(DeferredDispatcher.class, "c");
    }
    
    public DeferredDispatcher(final ContinuationDispatcher delegate) {
        this.delegate = delegate;
        this.c = 1;
    }
    
    @Override
    public final void dispatch(final CoroutineContext coroutineContext, final Runnable runnable) {
        this.getDelegate().dispatch(coroutineContext, runnable);
    }
    
    @Override
    public final void dispatchSafely(final CoroutineContext coroutineContext, final Runnable runnable) {
        this.getDelegate().dispatchSafely(coroutineContext, runnable);
    }
    
    public final ContinuationDispatcher getDelegate() {
        // The flag is read through the updater on every call, so a change to c made by another
        // thread applies from the next forwarded call.
        if (DeferredDispatcher.updater.get(this) == 1) {
            return DefaultValues2.fallback;
        }
        return this.delegate;
    }
    
    @Override
    public final boolean isDispatchNeeded(final CoroutineContext coroutineContext) {
        return this.getDelegate().isDispatchNeeded(coroutineContext);
    }
    
    @Override
    public final ContinuationDispatcher limitedParallelism(final int n) {
        return this.getDelegate().limitedParallelism(n);
    }
    
    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
    }
}
