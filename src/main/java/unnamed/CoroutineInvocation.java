/*
 * Runs a two-argument suspending block once with the stored receiver, as a continuation state
 * machine driven by label.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineInvocation extends ContinuationImpl {
    private int label;

    final Function2 block;
    final  Object receiver;

    public CoroutineInvocation(Continuation completion, Function2 block, Object receiver) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
        completion.getClass();
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // label moves from 0 to 1 before the block runs, so a resume after suspension takes case 1
        // and returns the delivered result; any later call reaches default and throws
        // IllegalStateException through Intrinsics.
        switch (this.label) {
            case 0:
                this.label = 1;
                ResultKt.throwOnFailure($result);
                this.block.getClass();
                ScreenFactoryBinder.checkArity(2, this.block);
                // This object is passed as the continuation, so if the block suspends, the result
                // comes back later through invokeSuspend with label 1.
                return this.block.invoke(this.receiver, this);
            case 1:
                this.label = 2;
                ResultKt.throwOnFailure($result);
                return $result;
            default:
                Intrinsics.throwIllegalState("This coroutine had already completed");
                return null;
        }
    }
}
