package io.ralravio.core.domain.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Keeps the state of ResolveUserGroupIdsUseCase.resolveGroupIds while it is suspended, so the call can
 * continue from there.
 */
@DebugMetadata(c = "io.ralravio.core.domain.chat.ResolveUserGroupIdsUseCase", f = "ResolveUserGroupIdsUseCase.kt", l = {36}, m = "invoke", v = 2)
public final class ResolveUserGroupIdsContinuation extends ContinuationImpl {
    int I$0;
    Object result;
    Object savedObject0;
    int label;
    final ResolveUserGroupIdsUseCase this$0;

    public ResolveUserGroupIdsContinuation(ResolveUserGroupIdsUseCase inst, Continuation Continuation_impl) {
        super(Continuation_impl);
        this.this$0 = inst;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so resolveGroupIds reuses this object instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveGroupIds(null, this);
    }
}
