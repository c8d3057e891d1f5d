/*
 * Base for coroutine dispatchers that also serves as the context element stored under the
 * continuation interceptor key. interceptContinuation wraps each continuation in a DispatchedCall
 * bound to this dispatcher. releaseContinuation later waits on that call and detaches any reusable
 * child it holds. get and minusKey answer both the plain interceptor key and polymorphic
 * ContextKeyBase keys. Subclasses supply dispatchBlock, and dispatch delegates to DispatchSupport.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ContinuationDispatcher extends ContextElementBase implements ContinuationInterceptorKey {
    /**
     * Polymorphic key whose base is the interceptor key, so a context can be asked for a
     * ContinuationDispatcher specifically.
     */
    public static final Key KEY = new Key((DefaultConstructorMarker) null);

    public static final class Key extends ContextKeyBase<ContinuationInterceptorKey, ContinuationDispatcher> {
        public Key(DefaultConstructorMarker defaultConstructorMarker) {
            super(ContinuationInterceptorKey.InterceptorKey.INSTANCE, new CompositionInfo(15));
        }
    }

    public ContinuationDispatcher() {
        super(ContinuationInterceptorKey.InterceptorKey.INSTANCE);
    }

    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        DispatchSupport.dispatch(this, coroutineContext, runnable);
    }

    public abstract void dispatchBlock(CoroutineContext coroutineContext, Runnable runnable);

    @Override
    public final DispatchedCall interceptContinuation(Continuation continuation) {
        return new DispatchedCall<>(this, continuation);
    }

    /**
     * Returns false only for ImmediateDispatcher instances. Every other subclass reports that
     * dispatch is needed unless it overrides this method.
     */
    public boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        return !(this instanceof ImmediateDispatcher);
    }

    /**
     * The limit is validated by ExceptionUtils before this dispatcher is wrapped in a
     * LimitedParallelismDispatcher with the same limit.
     */
    public ContinuationDispatcher limitedParallelism(int i) {
        ExceptionUtils.checkParallelism(i);
        return new LimitedParallelismDispatcher(this, i, (DefaultConstructorMarker) null);
    }

    @Override
    public final void releaseContinuation(Continuation<?> continuation) {
        continuation.getClass();
        // The cast requires a DispatchedCall, as produced by interceptContinuation. Any other
        // continuation throws ClassCastException here.
        DispatchedCall<?> dispatchedCall = (DispatchedCall) continuation;
        dispatchedCall.awaitReusable();
        ProducerScope2 producerScope2 = dispatchedCall.getReusableChild();
        if (producerScope2 != null) {
            producerScope2.detach();
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        key.getClass();
        if (key instanceof ContextKeyBase) {
            ContextKeyBase keyBase = (ContextKeyBase) key;
            CoroutineContext.Key key2 = getKey();
            key2.getClass();
            // Matches if the key is this element's own key, or a polymorphic key whose base is
            // that key. The safe cast then decides whether this instance fits the requested
            // subtype, and null is returned if it does not.
            if (key2 != keyBase && keyBase.baseKey != key2) {
                return null;
            }
            E e = (E) (CoroutineContext.Element) keyBase.safeCast.invoke(this);
            if (e != null) {
                return e;
            }
            return null;
        } else if (ContinuationInterceptorKey.InterceptorKey.INSTANCE == key) {
            return (E) this;
        } else {
            return null;
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        key.getClass();
        if (key instanceof ContextKeyBase) {
            ContextKeyBase keyBase = (ContextKeyBase) key;
            CoroutineContext.Key key2 = getKey();
            key2.getClass();
            // Removes this element only when the key matches and the safe cast succeeds. Otherwise
            // the context is returned unchanged.
            if (!(key2 == keyBase || keyBase.baseKey == key2)
                    || (CoroutineContext.Element) keyBase.safeCast.invoke(this) == null) {
                return this;
            }
            return EmptyContext.INSTANCE;
        } else if (ContinuationInterceptorKey.InterceptorKey.INSTANCE == key) {
            return EmptyContext.INSTANCE;
        } else {
            return this;
        }
    }
}
