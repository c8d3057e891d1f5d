/*
 * Coroutine continuation base that stores its own context and caches the continuation produced by
 * the context's interceptor. intercepted() builds that wrapper once and reuses it, and
 * releaseIntercepted() hands it back to the interceptor and leaves a completion marker in the
 * cache, so intercepted() after a release returns the marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class InterceptedContinuation extends BaseContinuationImpl {
    private final CoroutineContext _context;
    private transient Continuation<Object> intercepted;

    public InterceptedContinuation(Continuation<Object> continuation) {
        // Takes the context from the given continuation; a null continuation leaves the context
        // null, and getContext then throws.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        // getClass() turns a null context into a NullPointerException.
        coroutineContext.getClass();
        return coroutineContext;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation3 = this.intercepted;
        if (continuation3 == null) {
            ContinuationInterceptor continuationInterceptor = getContext().get(ContinuationInterceptor.Key);
            if (continuationInterceptor != null) {
                continuation3 = continuationInterceptor.interceptContinuation(this);
            } else {
                // With no interceptor in the context, the continuation is its own intercepted
                // form, and that result is cached too.
                continuation3 = this;
            }
            this.intercepted = continuation3;
        }
        return continuation3;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation3 = this.intercepted;
        // Nothing is handed back when nothing was intercepted or when the cached value is this
        // object.
        if (!(continuation3 == null || continuation3 == this)) {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            CoroutineContext.Element element = getContext().get(key);
            element.getClass();
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation3);
        }
        // The marker is stored even when nothing was released, so a later intercepted() returns
        // CompletedContinuation.INSTANCE rather than intercepting again.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public InterceptedContinuation(Continuation<Object> continuation3, CoroutineContext coroutineContext) {
        super(continuation3);
        this._context = coroutineContext;
    }
}
