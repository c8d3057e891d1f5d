/*
 * Resumes a suspended prepareFile call. Each resumption stores the awaited value in result and
 * re-enters prepareFile with this object, so its three saved locals and label decide where
 * execution continues.
 */
package io.ralravio.core.domain.attach;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the state of a suspended prepareFile call, which spans three suspension points.
 */
@DebugMetadata(c = "io.ralravio.core.domain.attach.SendAttachmentsUseCase", f = "SendAttachmentsUseCase.kt", l = {96, 99, 100}, m = "prepare", v = 2)
public final class SendAttachmentsPrepareContinuation extends ContinuationImpl {

    Object L$2;

    Object L$1;

    Object L$0;

    Object result;

    int label;

    final SendAttachmentsUseCase this$0;

    public SendAttachmentsPrepareContinuation(SendAttachmentsUseCase useCase, Continuation completion) {
        super(completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit flags a resumed frame, while the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this$0.prepareFile(null, this);
    }
}
