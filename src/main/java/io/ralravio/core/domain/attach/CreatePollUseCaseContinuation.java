/*
 * Resumes a suspended createPoll call. The constructor links the use case and the caller's
 * continuation. Each resumption stores the awaited result and re-enters createPoll with this
 * object, whose fields carry the saved locals and the current step.
 */
package io.ralravio.core.domain.attach;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Holds the state of one suspended createPoll call. The L$ and I$ fields keep values across its
 * suspension points.
 */
@DebugMetadata(c = "io.ralravio.core.domain.attach.CreatePollUseCase", f = "CreatePollUseCase.kt", l = {22, 31}, m = "invoke", v = 2)
public final class CreatePollUseCaseContinuation extends ContinuationImpl {

    Object L$5;

    Object L$4;

    Object L$3;

    Object L$2;

    Object L$1;

    Object L$0;

    int I$0;

    Object result;

    int label;

    final CreatePollUseCase this$0;

    public CreatePollUseCaseContinuation(CreatePollUseCase useCase, Continuation completion) {
        super(completion);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit flags a resumed frame, while the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this$0.createPoll(0, null, this);
    }
}
