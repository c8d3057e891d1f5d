/*
 * Continuation holding the suspended state of the chain's proceed call: the saved chain and
 * request, a label for the resume point, and the incoming result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil3.intercept.RealInterceptorChain", f = "RealInterceptorChain.kt", l = 31, m = "proceed", v = 1)
public final class ProceedContinuation extends ContinuationImpl {
    Object chainState;
    Object requestState;
    int label;
    Object result;
    final InterceptorChain this$0;

    public ProceedContinuation(InterceptorChain chain, Continuation completion) {
        this.this$0 = chain;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering proceed with this object, marking the call
        // as a resumption rather than a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.proceed(this);
    }
}
