/*
 * Continuation object for GetChatFilesUseCase.getChatFiles. label tracks how far the suspended
 * call has progressed, and the saved fields keep its values across a suspension. On resumption,
 * invokeSuspend stores the incoming value and calls getChatFiles again with this object as its
 * continuation.
 */
package io.ralravio.core.domain.file;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


@DebugMetadata(c = "io.ralravio.core.domain.file.GetChatFilesUseCase", f = "GetChatFilesUseCase.kt", l = {25}, m = "invoke", v = 2)
public final class GetChatFilesUseCaseInvokeContinuation extends ContinuationImpl {
    final GetChatFilesUseCase getChatFilesUseCase;
    // Holds the value delivered on resumption, set by invokeSuspend before re-entering
    // getChatFiles.
    Object result;
    int label;
    int savedInt0;
    Object savedObject;
    int savedInt1;
    int savedInt2;
    
    public GetChatFilesUseCaseInvokeContinuation(GetChatFilesUseCase getChatFilesUseCase, Continuation continuation) {
        super(continuation);
        this.getChatFilesUseCase = getChatFilesUseCase;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label, which by Kotlin coroutine convention marks this as a
        // resumption of an existing call rather than a new one.
        label |= 0x80000000;
        return getChatFilesUseCase.getChatFiles(0, null, 0, 0, this);
    }
}
