/*
 * Holds the resume state of GetPinnedPostsUseCase.invoke: an int and an object saved across its
 * one suspension, the resumed value and the label. invokeSuspend stores the value and re-enters
 * invoke.
 */
package io.ralravio.core.domain.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.domain.chat.GetPinnedPostsUseCase", f = "GetPinnedPostsUseCase.kt", l = {18}, m = "invoke", v = 2)
public final class GetPinnedPostsContinuation extends ContinuationImpl {
    Object result;
    int savedInt0;
    Object savedObject0;
    int label;
    final GetPinnedPostsUseCase this$0;

    public GetPinnedPostsContinuation(GetPinnedPostsUseCase inst, Continuation Continuation_impl) {
        super(Continuation_impl);
        this.this$0 = inst;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, telling invoke to continue from label with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(0, null, this);
    }
}
