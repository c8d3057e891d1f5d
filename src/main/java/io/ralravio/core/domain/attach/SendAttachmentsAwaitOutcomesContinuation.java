/*
 * Resumes a suspended waitForUploads call on a SendAttachmentsUseCase. Each resumption records the
 * awaited result and re-enters waitForUploads with this object, which carries the saved locals and
 * the step to continue from.
 */
package io.ralravio.core.domain.attach;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the state of one suspended waitForUploads call. The two Object and two int fields survive
 * suspension.
 */
@DebugMetadata(c = "io.ralravio.core.domain.attach.SendAttachmentsUseCase", f = "SendAttachmentsUseCase.kt", l = 76, m = "awaitOutcomes", v = 2)
public final class SendAttachmentsAwaitOutcomesContinuation extends ContinuationImpl {

    Object L$1;

    Object L$0;

    int I$1;

    int I$0;

    Object result;

    int label;

    final SendAttachmentsUseCase this$0;

    public SendAttachmentsAwaitOutcomesContinuation(SendAttachmentsUseCase useCase, Continuation completion) {
        super(completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit marks this as a resumption without losing the step number held in
        // the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this$0.waitForUploads(0, null, null, this);
    }
}
