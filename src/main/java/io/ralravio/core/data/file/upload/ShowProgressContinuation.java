package io.ralravio.core.data.file.upload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * Saved state for suspending promoteToForeground. The I$ fields hold its int locals between suspensions.
 */
@DebugMetadata(c = "io.ralravio.core.data.file.upload.FileUploadWorker", f = "FileUploadWorker.kt", l = {148}, m = "showProgress", v = 2)
public final class ShowProgressContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final FileUploadWorker this$0;

    public ShowProgressContinuation(FileUploadWorker $receiver, Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks resumption so promoteToForeground continues from label rather than building a new frame.
        this.label |= 0x80000000;
        return this.this$0.promoteToForeground(null, null, this);
    }
}
